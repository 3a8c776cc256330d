/*
 * Contracts for USB serial communication: a Connector exposes the device connection state and
 * writes bytes, and a QueueManager holds QueueItems and reports to a QueueHost. Because Connector
 * extends QueueHost, a connector can be passed to setHost to receive those callbacks. Each
 * DataListener gets either received bytes or an error message, and the manager can pause, resume
 * or cancel queued items per listener.
 */
package ru.mirerix.journal.common.usb

import android.app.PendingIntent
import io.reactivex.Observable
import ru.mirerix.journal.common.usb.connection.DeviceConnectionState
import ru.mirerix.journal.common.usb.connection.SerialManager
import ru.mirerix.journal.common.usb.queue.QueueItem

interface SerialContract {

    interface Connector : SerialManager.Listener, QueueHost {
        fun getDeviceConnectionState(): Observable<DeviceConnectionState>

        fun onDeviceDisconnected()

        fun onDeviceConnected()

        fun requestUsbPermission(permissionIntent: PendingIntent)

        fun writeAsync(data: ByteArray)

        fun pausedActivity()

        fun prepare()

        fun release()
    }

    interface QueueManager {
        fun queue(queueItem: QueueItem)

        fun pauseItems(listener: DataListener)

        fun resumeItems(listener: DataListener)

        fun cancelItems(listener: DataListener)

        fun getCurrent(): QueueItem?

        fun prepareNext()

        fun clear()

        /**
         * Nullable, so the host can be detached by passing null.
         */
        fun setHost(queueHost: QueueHost?)
    }

    interface QueueHost {
        fun onQueueChanged()
        fun onNextPrepared(next: QueueItem?)
    }

    interface DataListener {
        fun onDataReceived(data: ByteArray)
        fun onErrorReceived(message: String)
    }
}
