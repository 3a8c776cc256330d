/*
 * Stand-in for the sensor hardware (a USB serial adapter with sensors on its line), written from the
 * frames this project sends and parses. All written bytes come back first, as the line echoes them;
 * a request [0x69, number, function, payload.., check byte] to one of its sensors is then answered
 * with [0x96, number, function, data.., check byte] (check byte: low byte of the inverted sum):
 *   0 configuration file: a length byte, then Windows-1251 text ending in k= and b= lines whose
 *     values are the 4 raw bytes of the floats (a sensor without coefficients has no such lines);
 *   1 current value: a 4-byte float, k * value + b, the value rising by 0.5 after each read;
 *   4 calibration: the new k and b (4-byte floats) are stored and sent back (while calibration is
 *     refused, the old ones are kept and sent back).
 * Other requests get the echo only.
 */
package sensordevice

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections

class SensorDevice(sensors: List<Sensor> = defaultSensors()) {

    class Sensor(val number: Byte, val configuration: String, var value: Float = 20f, var k: Float = 1f, var b: Float = 0f,
                 val hasCoefficients: Boolean = true)

    private val sensors = sensors.associateBy { it.number }

    /** Every request received, in order. */
    val requests: MutableList<ByteArray> = Collections.synchronizedList(ArrayList())

    /** While set, nothing comes back, not even the echo. */
    @Volatile
    var silent = false

    /** While unset, calibrations are refused. */
    @Volatile
    var confirmsCalibration = true

    /** The device as USB shows it: one vendor-specific interface with a bulk IN and a bulk OUT endpoint. */
    val usbDevice: UsbDevice = UsbInterface(0, 0, null, UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0).let { serial ->
        serial.setEndpoints(arrayOf(
            UsbEndpoint(UsbConstants.USB_DIR_IN or 1, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            UsbEndpoint(UsbConstants.USB_DIR_OUT or 2, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        val configuration = UsbConfiguration(1, null, 0x80, 50).apply { setInterfaces(arrayOf(serial)) }
        UsbDevice.Builder("/dev/bus/usb/001/002", 0x1209, 0x0001, 0, 0, 0, "Sensor line", "Sensor line", "1.0",
            arrayOf(configuration), "1", false, false, false, false, false).build(IUsbSerialReader.Default())
    }

    /** Takes what was written to the line and returns what comes back. */
    @Synchronized
    fun receive(request: ByteArray): ByteArray {
        requests += request
        if (silent) return ByteArray(0)
        val sensor = sensors[request.getOrNull(1)]
        val valid = request.size >= 4 && checkByte(request.copyOf(request.size - 1)) == request.last()
        val data = if (valid && sensor != null) answer(sensor, request[2].toInt(), request.copyOfRange(3, request.size - 1)) else null
        if (data == null) return request
        val frame = byteArrayOf(0x96.toByte(), request[1], request[2]) + data
        return request + frame + checkByte(frame)
    }

    private fun answer(sensor: Sensor, function: Int, payload: ByteArray): ByteArray? = when {
        function == 0 -> configurationFile(sensor).let { byteArrayOf(it.size.toByte()) + it }
        function == 1 -> floatBytes(sensor.k * sensor.value + sensor.b).also { sensor.value += 0.5f }
        function == 4 && payload.size == 8 && !confirmsCalibration -> floatBytes(sensor.k) + floatBytes(sensor.b)
        function == 4 && payload.size == 8 -> {
            sensor.k = ByteBuffer.wrap(payload).float
            sensor.b = ByteBuffer.wrap(payload, 4, 4).float
            floatBytes(sensor.k) + floatBytes(sensor.b)
        }
        else -> null
    }

    private fun configurationFile(sensor: Sensor) = if (!sensor.hasCoefficients) text(sensor.configuration) else
        text(sensor.configuration + "\nk=") + floatBytes(sensor.k) + text("\nb=") + floatBytes(sensor.b)

    private fun text(string: String) = string.toByteArray(Charset.forName("Windows-1251"))

    private fun floatBytes(value: Float) = ByteBuffer.allocate(4).putFloat(value).array()

    private fun checkByte(bytes: ByteArray) = bytes.sumOf { it.toInt() and 0xFF }.inv().toByte()

    companion object {
        fun defaultSensors() = listOf(
            Sensor(-2, "Type=Давление\nParam=P\nUnit=кПа\nformat=1", value = 101f),
            Sensor(1, "Type=Температура\nParam=t\nUnit=°C\nformat=1", value = 21f),
            Sensor(2, "Type=pH-метр\nParam=pH\nUnit=pH\nformat=2", value = 7f),
            Sensor(5, "Type=Термостат\nParam=t\nUnit=°C\nformat=0", value = 37f))
    }
}
