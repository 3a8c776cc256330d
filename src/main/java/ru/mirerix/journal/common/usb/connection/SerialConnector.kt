/*
 * Connects to the first USB serial port found and runs a request queue over it, one request at a
 * time. requestUsbPermission picks the port and builds a SerialManager with this connector as its
 * listener. onDeviceConnected then opens and configures the port on an IO coroutine, and on the
 * main thread emits Ready and starts the SerialManager loop. Each request is written with a 5000
 * ms timeout, and incoming chunks are gathered until 15 ms pass with no new data. The gathered
 * bytes go to the current item's listener before the next item is prepared, and states and errors
 * are published through a BehaviorSubject.
 */
package ru.mirerix.journal.common.usb.connection

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.hardware.usb.UsbManager
import android.os.Handler
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.mirerix.journal.common.usb.SerialContract
import ru.mirerix.journal.common.usb.queue.QueueItem
import ru.mirerix.journal.di.scope.ActivityScope
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.Logger

@ActivityScope
class SerialConnector @Inject constructor(
        private val context: Activity,
        private val queueManager: SerialContract.QueueManager) : SerialContract.Connector {

    override fun getDeviceConnectionState(): Observable<DeviceConnectionState> = _deviceState

    /**
     * Bytes gathered for the current response; resetData replaces the array with a new empty one,
     * and writeAsync and onNewData touch it only under this object's lock.
     */
    private var receivedData: ByteArray = byteArrayOf()
    /**
     * Replays the last state to each new subscriber; it has no initial value, so nothing is
     * emitted before the first state change.
     */
    private val _deviceState: BehaviorSubject<DeviceConnectionState> = BehaviorSubject.create()
    private val usbManager get() = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * True while a queue item is in flight; onQueueChanged starts the queue only when this is
     * false, so a new item waits for the current one.
     */
    private var isWorking = false
    private val handler = Handler()

    private fun openConnection(port: UsbSerialPort) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null connection is reported as NO_PERMISSION_ERROR and nothing is opened.
            val connection = usbManager.openDevice(port.driver.device) ?: run {
                notifyFailure(NO_PERMISSION_ERROR)
                return@launch
            }
            try {
                port.apply {
                    open(connection)
                    // 115200 baud, 8 data bits, 1 stop bit, no parity; these must match the
                    // device's settings.
                    setParameters(BAUD_RATE, DATA_BITS, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
                    notifySuccess()
                }
            } catch (e: Exception) {
                // The port closes the connection it opened; the connection is closed as well in
                // case open itself failed.
                AppUtils.tryDo { port.close() }
                connection.close()
                notifyFailure(DEVICE_SETUP_ERROR)
            }
        }
    }

    private suspend fun notifySuccess() {
        // Runs on the main thread, after the port is configured, so the Ready emission and the
        // start of the IO loop happen there.
        withContext(Dispatchers.Main) {
            Logger.e(TAG, "Connected successfully")
            _deviceState.onNext(DeviceConnectionState.Ready)
            startIOManager()
        }
    }

    private suspend fun notifyFailure(error: String) {
        withContext(Dispatchers.Main) {
            _deviceState.onNext(DeviceConnectionState.Error(error))
            // This also drops serialIOManager, so writeAsync does nothing until hasAvailablePorts
            // builds a new one.
            stopIOManager()
        }
    }

    /* work */

    private fun postSendData() {
        // Each new chunk cancels and re-posts this, so delivery comes 15 ms after the last chunk;
        // chunks of 64 and 32 bytes arriving 5 ms apart are delivered once, as one 96-byte array.
        handler.postDelayed({ sendData(receivedData) }, waitTime)
    }

    private fun stopHandler() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun resetData() {
        receivedData = byteArrayOf()
    }

    private fun sendData(data: ByteArray) {
        context.runOnUiThread {
            // Hands the whole response to the current item's listener, then asks the queue for the
            // next item.
            queueManager.getCurrent()?.listener?.onDataReceived(data)
            queueManager.prepareNext()
        }
    }

    override fun writeAsync(data: ByteArray) {
        // Drops any pending delivery, timeout and bytes from the previous request, so late data is
        // not merged into the next response. The lock keeps onNewData, on the IO thread, from
        // adding a chunk in between.
        synchronized(this) {
            stopHandler()
            resetData()
        }
        serialIOManager?.run {
            // The error is emitted and handed to the pending request only if no data arrives
            // within 5000 ms, because onNewData removes this callback; the queue then goes on.
            handler.postDelayed({
                _deviceState.onNext(DeviceConnectionState.Error(TIME_OUT_ERROR))
                queueManager.getCurrent()?.listener?.onErrorReceived(TIME_OUT_ERROR)
                queueManager.prepareNext()
            }, timeOut)
            writeAsync(data)
        }
    }

    override fun onNewData(data: ByteArray) {
        // Called from the SerialManager loop thread; removing all callbacks cancels both the
        // earlier delivery and the writeAsync timeout, so once any byte arrives, the response ends
        // only after 15 ms of silence.
        synchronized(this) {
            stopHandler()
            receivedData += data
            postSendData()
        }
    }

    override fun onQueueChanged() {
        if (!isWorking) {
            queueManager.prepareNext()
        }
    }

    /**
     * A null item means the queue is empty; clearing isWorking lets the next onQueueChanged start
     * it again.
     */
    override fun onNextPrepared(next: QueueItem?) {
        isWorking = next != null
        next?.request?.let(::writeAsync)
    }

    /* usb */

    private var serialPort: UsbSerialPort? = null
    private fun hasAvailablePorts(): Boolean {
        // Only the first driver and its first port are used; an empty driver list, or a driver
        // with no ports, returns false.
        val driver = UsbSerialProber.getDefaultProber()
                .findAllDrivers(usbManager).takeIf { it.isNotEmpty() }?.get(0)
                ?: return false
        val ports = driver.ports
        if (ports.isEmpty()) return false
        serialPort = ports[0]
        // A new SerialManager is built on each call; it is started only later, in startIOManager.
        serialIOManager = SerialManager(serialPort!!, this)
        Logger.e(TAG, "PortReceived")
        return true
    }

    override fun onDeviceConnected() {
        // Does nothing when no port was found or resetPort has cleared it.
        serialPort?.let(::openConnection)
    }

    override fun requestUsbPermission(permissionIntent: PendingIntent) {
        if (hasAvailablePorts()) {
            // The user's answer arrives through permissionIntent; the port is opened only later,
            // in onDeviceConnected.
            usbManager.requestPermission(serialPort!!.driver.device, permissionIntent)
        } else {
            _deviceState.onNext(DeviceConnectionState.Error(DEVICE_NOT_FOUND_ERROR))
        }
    }

    /**
     * Closes the port without emitting a new state; a later onDeviceConnected does nothing until
     * requestUsbPermission finds the port again.
     */
    override fun pausedActivity() {
        Logger.e(TAG, "pausedActivity")
        stopIOManager()
        resetPort()
    }

    private fun resetPort() {
        AppUtils.tryDo {
            serialPort?.close()
        }
        serialPort = null
    }

    private fun stopIOManager() {
        Logger.e(TAG, "stopIOManager")
        isWorking = false
        serialIOManager?.stop()
        serialIOManager = null
        // Cancelling does not interrupt the blocking loop; the loop ends because stop changed its
        // state.
        job?.cancel()
    }

    private var job: Job? = null
    private fun startIOManager() {
        Logger.e(TAG, "startIOManager")
        job = GlobalScope.launch(Dispatchers.IO) {
            // start blocks this IO thread until stop is called or the loop throws.
            serialIOManager!!.start()
        }
    }

    /**
     * Unlike pausedActivity, this also removes the pending delivery and timeout callbacks.
     */
    override fun onDeviceDisconnected() {
        Logger.e(TAG, "onDeviceDisconnected")
        _deviceState.onNext(DeviceConnectionState.Disconnected)
        stopHandler()
        stopIOManager()
        resetPort()
    }

    override fun onRunError(exception: Exception) {
        _deviceState.onNext(DeviceConnectionState.Error(CONNECTOR_ERROR))
    }

    private var serialIOManager: SerialManager? = null

    override fun prepare() {
        queueManager.setHost(this)
    }

    override fun release() {
        queueManager.setHost(null)
        queueManager.clear()
    }

    companion object {
        private const val waitTime = 15L
        /**
         * Limit, in ms, for the first byte of a response; waitTime is the quiet gap, in ms, that
         * ends one.
         */
        private const val timeOut = 5 * 1000L
        val TAG = SerialConnector::class.java.simpleName

        private const val BAUD_RATE = 115200
        private const val DATA_BITS = 8

        const val TIME_OUT_ERROR = "TIME_OUT"
        const val CONNECTOR_ERROR = "CONNECTOR_ERROR"
        const val DEVICE_NOT_FOUND_ERROR = "DEVICE_NOT_FOUND_ERROR"
        const val NO_PERMISSION_ERROR = "NO_PERMISSION_ERROR"
        const val DEVICE_SETUP_ERROR = "DEVICE_SETUP_ERROR"

        val ERRORS = arrayOf(
                TIME_OUT_ERROR,
                CONNECTOR_ERROR,
                DEVICE_NOT_FOUND_ERROR,
                DEVICE_SETUP_ERROR
        )
    }
}
