/*
 * Turns checked sensor replies into results: a float, a Sensor parsed from a configuration file,
 * or a calibration match. Each analyze method slices the reply inside a try and reports on the
 * given Callback, so a short or malformed reply becomes a failure instead of an exception. Every
 * position comes from SensorUtils and counts from the start of the echoed request.
 */
package ru.mirerix.journal.data.sensor.communication.global

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.global.Callback
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.CALIBRATION_ANSWER_RAW_OFFSET
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.CALIBRATION_REQUEST_RAW_OFFSET
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.CALIBRATION_RESPONSE_SIZE
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.CONFIGURATION_FILE_RAW_OFFSET
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.FILE_SIZE_RAW_POSITION
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.LAST_ANSWER_BYTES_COUNT
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.SENSOR_NUMBER_RAW_POSITION

object SensorAnalyzer : DataContract.ISensorAnalyzeHelper {

    const val ERROR_CONFIGURATION = "CONFIGURATION_FILE_ERROR: "

    /**
     * With a 4-byte request and a 12-byte reply, the value is indices 7..10, decoded as a
     * big-endian float.
     */
    override fun analyzeCurrentValue(rawData: ByteArray, callback: Callback<Float>) {
        try {
            callback.notifySuccess(
                SensorUtils.byteArrayToFloat(getResponseData(rawData))
            )
        } catch (throwable: Exception) {
            callback.notifyFailure(throwable.localizedMessage ?: throwable.message ?: throwable.toString())
        }
    }

    override fun analyzeConfigurationFile(rawData: ByteArray, callback: Callback<Sensor>) {
        try {
            callback.notifySuccess(getSensor(rawData))
        } catch (throwable: Exception) {
            // Every parse error maps to the same ERROR_CONFIGURATION text, including a length byte
            // that points past the end of the reply. The exception's own message is dropped.
            callback.notifyFailure(ERROR_CONFIGURATION)
        }
    }

    override fun analyzeEntryValue(rawData: ByteArray, callback: Callback<Float>) {
        try {
            callback.notifySuccess(
                SensorUtils.byteArrayToFloat(getResponseData(rawData))
            )
        } catch (throwable: Exception) {
            callback.notifyFailure(throwable.localizedMessage ?: throwable.message ?: throwable.toString())
        }
    }

    override fun analyzeCalibration(rawData: ByteArray, callback: Callback<Boolean>) {
        try {
            // With an 8-byte payload the request is 12 bytes long, so its payload is at 3..10 and
            // the answer data starts at 15. A mismatch gives success with false, not a failure.
            val request = getCalibrationRequest(rawData)
            val answer = getCalibrationAnswer(rawData)
            callback.notifySuccess(request.contentEquals(answer))
        } catch (throwable: Exception) {
            callback.notifyFailure(throwable.localizedMessage ?: throwable.message ?: throwable.toString())
        }
    }

    /**
     * A reply shorter than 8 bytes makes copyOfRange throw, and the callers turn that into a
     * failure.
     */
    override fun getResponseData(rawData: ByteArray): ByteArray =
        rawData.copyOfRange(FILE_SIZE_RAW_POSITION, rawData.size - LAST_ANSWER_BYTES_COUNT)

    override fun getSensor(rawData: ByteArray): Sensor =
        parseSensor(
            rawData[SENSOR_NUMBER_RAW_POSITION],
            SensorUtils.decodeBytesToStringW1251(getConfigurationFile(rawData))
        )

    private fun parseSensor(number: Byte, fileString: String): Sensor =
        Sensor.Factory.fromConfigurationFile(number, fileString)

    /**
     * The byte at index 7 is read as an unsigned length. For example, a length byte of -56 means
     * 200 bytes, at indices 8..207.
     */
    private fun getConfigurationFile(rawData: ByteArray) =
        rawData.copyOfRange(
            CONFIGURATION_FILE_RAW_OFFSET,
            CONFIGURATION_FILE_RAW_OFFSET + SensorUtils.signedByteToInt(rawData[FILE_SIZE_RAW_POSITION])
        )

    private fun getCalibrationAnswer(rawData: ByteArray) =
        rawData.copyOfRange(CALIBRATION_ANSWER_RAW_OFFSET, CALIBRATION_ANSWER_RAW_OFFSET + CALIBRATION_RESPONSE_SIZE)

    private fun getCalibrationRequest(rawData: ByteArray) =
        rawData.copyOfRange(CALIBRATION_REQUEST_RAW_OFFSET, CALIBRATION_REQUEST_RAW_OFFSET + CALIBRATION_RESPONSE_SIZE)

}
