/*
 * Builds sensor request frames and holds the byte positions and sizes that the other classes use
 * to check and slice replies. It also converts floats, Windows-1251 text and unsigned bytes. Every
 * request is the start byte, the sensor number and a function byte, then any payload, then a
 * one-byte checksum over all of those.
 */
package ru.mirerix.journal.data.sensor.communication.global

import java.nio.ByteBuffer
import java.nio.charset.Charset

import ru.mirerix.journal.data.DataContract

object SensorUtils : DataContract.ISensorValuesHelper {

    private const val CURRENT_VALUE_BYTE: Byte = 1
    private const val CALIBRATION_BYTE: Byte = 4

    const val CURRENT_VALUE_RESPONSE_SIZE = 4
    const val CALIBRATION_RESPONSE_SIZE = 8

    const val FIRST_REQUEST_BYTE: Byte = 105
    const val FIRST_ANSWER_BYTE: Byte = -106
    const val FIRST_REQUEST_BYTE_RAW_POSITION = 0
    const val SENSOR_NUMBER_RAW_POSITION = 1
    const val FUNCTION_BYTE_RAW_POSITION = 2
    const val FIRST_ANSWER_BYTE_RAW_POSITION = 4
    const val FILE_SIZE_RAW_POSITION = 7
    const val CONFIGURATION_FILE_RAW_OFFSET = 8
    const val CALIBRATION_REQUEST_RAW_OFFSET = 3
    const val CALIBRATION_ANSWER_RAW_OFFSET = 15
    const val REQUEST_BYTES_COUNT = 3
    const val REQUEST_BYTES_COUNT_CRC = 4
    const val LAST_ANSWER_BYTES_COUNT = 1
    const val FIRST_ANSWER_BYTES_COUNT = 3
    const val DEFAULT_BYTE_SIZE = 4

    private const val CONFIGURATION_FILE_BYTE: Byte = 0x0

    private const val ENTRY_VALUES_BYTE: Byte = 2

    override fun getCurrentValueRequest(sensorNumber: Byte) =
        getRequest(sensorNumber, CURRENT_VALUE_BYTE)

    override fun getConfigurationFileRequest(sensorNumber: Byte) =
        getRequest(sensorNumber, CONFIGURATION_FILE_BYTE)

    override fun getEntryValuesRequest(sensorNumber: Byte, buffer: ByteArray) =
        getRequest(sensorNumber, ENTRY_VALUES_BYTE, buffer)

    override fun getCalibrationRequest(sensorNumber: Byte, buffer: ByteArray) =
        getRequest(sensorNumber, CALIBRATION_BYTE, buffer)

    /**
     * Example: a current value request for sensor 2 is 105, 2, 1, which sum to 108. Inverting
     * gives -109, so the frame ends with 0x93, and all four unsigned bytes add up to 255.
     */
    private fun getRequest(number: Byte, functionByte: Byte, additionalBytes: ByteArray = byteArrayOf()) =
        byteArrayOf(
            FIRST_REQUEST_BYTE,
            number,
            functionByte
        ).let { request -> request + additionalBytes + getRequestCRC(request + additionalBytes) }

    // Inverted sum of the unsigned request bytes
    private fun getRequestCRC(request: ByteArray) =
        request.sumOf { signedByteToInt(it) }.inv().toByte()

    /**
     * ByteBuffer is big-endian by default, so the sign and exponent byte comes first;
     * byteArrayToFloat reads the same order.
     */
    fun floatToByteArray(value: Float): ByteArray =
        ByteBuffer.allocate(DEFAULT_BYTE_SIZE).putFloat(value).array()

    /**
     * copyOf pads a shorter input with trailing zeros and cuts a longer one down to its first 4
     * bytes, so a slice of any length decodes.
     */
    fun byteArrayToFloat(byteArray: ByteArray): Float =
        ByteBuffer.wrap(byteArray.copyOf(DEFAULT_BYTE_SIZE)).float

    fun decodeBytesToStringW1251(bytes: ByteArray) =
        String(bytes, Charset.forName("Windows-1251"))

    fun decodeStringW1251ToBytes(string: String) =
        string.toByteArray(Charset.forName("Windows-1251"))

    /**
     * Maps -128..-1 to 128..255; for example, -106 becomes 150.
     */
    fun signedByteToInt(byte: Byte) = byte.toInt().let { if (it < 0) it + 256 else it }

}
