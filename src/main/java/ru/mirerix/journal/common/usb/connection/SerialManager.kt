/*
 * Runs a blocking loop on the calling thread that polls a USB serial port and sends bytes queued
 * from other threads. writeAsync only copies data into a locked 8 KB buffer. Between start and
 * stop, each step reads with a 1 ms wait, passes any bytes to the listener as a new array, then
 * sends everything queued since the previous step in one write.
 */
package ru.mirerix.journal.common.usb.connection

import com.hoho.android.usbserial.driver.UsbSerialPort
import java.io.IOException
import java.nio.ByteBuffer
import ru.mirerix.journal.utils.Logger

class SerialManager @JvmOverloads constructor(
        private val usbSerialPort: UsbSerialPort,
        private val listener: Listener? = null) {

    private enum class State { STOPPED, RUNNING }

    private val readBuffer: ByteBuffer = ByteBuffer.allocate(BUFFER_SIZE)
    private val writeBuffer: ByteBuffer = ByteBuffer.allocate(BUFFER_SIZE)
    // Volatile, so the read loop sees a stop() made on another thread.
    @Volatile
    private var state: State = State.STOPPED

    interface Listener {
        fun onNewData(data: ByteArray)
        fun onRunError(exception: Exception)
    }

    fun writeAsync(data: ByteArray) {
        synchronized(writeBuffer) {
            // If data doesn't fit in the buffer's remaining space, put throws
            // BufferOverflowException in the caller.
            writeBuffer.put(data)
        }
    }

    @Synchronized
    fun stop() {
        if (state != State.RUNNING) return
        Logger.i(TAG, "Stop requested")
        // Only changes the state; the loop exits after its current step.
        state = State.STOPPED
    }

    fun start() {
        synchronized(this) {
            if (state != State.STOPPED) {
                throw IllegalStateException("Already running.")
            }
            state = State.RUNNING
        }
        Logger.i(TAG, "Running ..")
        try {
            while (state == State.RUNNING) {
                step()
            }
            Logger.i(TAG, "State=$state")
        } catch (e: Exception) {
            Logger.w(TAG, "Run ending due to exception: ${e.message}", e)
            listener?.onRunError(e)
            state = State.STOPPED
        }
    }

    private fun step() {
        // handle incoming data.
        var len = usbSerialPort.read(readBuffer.array(), READ_WAIT_MILLIS)
        if (len > 0) {
            Logger.d(TAG, "Read data len=$len")
            listener?.run {
                val data = ByteArray(len)
                readBuffer.get(data, 0, len)
                onNewData(data)
            }
            readBuffer.clear()
        }

        // handle outgoing data.
        val outBuff: ByteArray? = synchronized(writeBuffer) {
            len = writeBuffer.position()
            if (len > 0) {
                ByteArray(len).also {
                    // After writes of 3 and then 2 bytes the position is 5, so 5 bytes are copied
                    // from index 0 and the buffer is emptied.
                    writeBuffer.rewind()
                    writeBuffer.get(it, 0, len)
                    writeBuffer.clear()
                }
            } else {
                null
            }
        }

        if (outBuff != null) {
            Logger.d(TAG, "Writing data len=$len")
            try {
                // A failed write is only logged; those bytes are not sent again.
                usbSerialPort.write(outBuff, READ_WAIT_MILLIS)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val TAG = SerialManager::class.java.simpleName
        private const val BUFFER_SIZE = 1024 * 8
        private const val READ_WAIT_MILLIS = 1
    }
}
