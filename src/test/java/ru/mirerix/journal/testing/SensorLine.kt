package ru.mirerix.journal.testing

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.Looper
import java.time.Duration
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowUsbDeviceConnection
import ru.mirerix.journal.data.DataContract
import sensordevice.SensorDevice

/**
 * The serial line between the app and the attached [SensorDevice] (use with
 * `@Config(shadows = [ShadowSerialLine::class])`). Robolectric's shadow puts every bulk transfer on
 * its outgoing stream; here a bulk IN transfer takes instead what the far end wrote with
 * writeIncomingData, and what goes out is handed to the device at once, its reply written back.
 */
@Implements(UsbDeviceConnection::class)
class ShadowSerialLine : ShadowUsbDeviceConnection() {

    private val incoming = LinkedBlockingDeque<ByteArray>()

    @Implementation
    public override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
        if (endpoint.direction == UsbConstants.USB_DIR_IN) {
            val chunk = incoming.poll(timeout.toLong(), TimeUnit.MILLISECONDS) ?: return -1
            val count = minOf(length, chunk.size)
            chunk.copyInto(buffer, 0, 0, count)
            if (count < chunk.size) incoming.addFirst(chunk.copyOfRange(count, chunk.size))
            return count
        }
        val sent = super.bulkTransfer(endpoint, buffer, length, timeout)
        val written = outgoingDataStream.let { stream -> ByteArray(stream.available()).also { stream.read(it) } }
        device?.receive(written)?.takeIf { it.isNotEmpty() }?.let(::writeIncomingData)
        return sent
    }

    override fun writeIncomingData(data: ByteArray) {
        incoming.put(data)
    }

    companion object {
        @Volatile
        var device: SensorDevice? = null

        @Resetter
        @JvmStatic
        fun reset() {
            device = null
        }
    }
}

/** Plugs the device in, its USB permission given. */
fun SensorDevice.attach(context: Context) {
    ShadowSerialLine.device = this
    shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(usbDevice, true)
}

fun SensorDevice.detach(context: Context) {
    shadowOf(context.getSystemService(UsbManager::class.java)).removeUsbDevice(usbDevice)
    ShadowSerialLine.device = null
}

/**
 * Runs the main looper until the condition holds, its clock moving 5 ms for each pass (a pass
 * takes a millisecond or more), so the connector's 15 ms quiet timer and 5 s time-out fire.
 */
fun awaitLine(timeoutMillis: Long = 20000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        Thread.sleep(1)
    }
}

/** Starts the callback and returns its result or its failure message, running the line meanwhile. */
fun <T> DataContract.IBaseCallback<T>.awaitLine(): Result<T> {
    var result: Result<T>? = null
    addOnSuccessListener { result = Result.success(it) }
        .addOnFailureListener { result = Result.failure(Exception(it)) }
        .start()
    awaitLine { result != null }
    return result!!
}
