/*
 * Sends framed requests to a sensor through the serial queue and tracks what is still pending so
 * it can be paused, resumed or dropped. prepareRequest wraps the queueing in a Callback whose
 * action puts a QueueItem on the queue, pairing the request bytes with a listener from
 * createListener. Each callback and listener stays in its list until the callback completes, when
 * a complete listener removes it. Incoming bytes must pass dataIsValid before the caller's
 * onSuccess sees them.
 */
package ru.mirerix.journal.data.sensor.communication.global

import ru.mirerix.journal.common.usb.SerialContract
import ru.mirerix.journal.common.usb.queue.QueueItem
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.repository.global.Callback
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.FIRST_ANSWER_BYTE
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.FIRST_REQUEST_BYTE
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.FIRST_REQUEST_BYTE_RAW_POSITION
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.LAST_ANSWER_BYTES_COUNT
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.REQUEST_BYTES_COUNT

abstract class BaseRequestSource(protected var queueManager: SerialContract.QueueManager) :
    DataContract.IBaseDataSource {

    /**
     * Created on first access; holds callbacks that have not completed yet, so stopListening can
     * cancel them.
     */
    protected val callbacks: ArrayList<DataContract.IBaseCallback<*>> by lazy { ArrayList() }
    protected val listeners: ArrayList<SerialContract.DataListener> by lazy { ArrayList() }

    // *** PROTECT ***
    // The response echoes the sent request, followed by the answer bytes
    protected fun dataIsValid(data: ByteArray, sentDataSize: Int): Boolean =
        data.size > sentDataSize + REQUEST_BYTES_COUNT + LAST_ANSWER_BYTES_COUNT &&
                data[FIRST_REQUEST_BYTE_RAW_POSITION] == FIRST_REQUEST_BYTE &&
                data[sentDataSize] == FIRST_ANSWER_BYTE

    // *** PAUSE ***
    override fun onPause() {
        listeners.forEach { queueManager.pauseItems(it) }
    }

    // *** RESUME ***
    override fun onResume() {
        listeners.forEach { queueManager.resumeItems(it) }
    }

    // *** DESTROY ***
    override fun stopListening() {
        // The lists are the only record of what is pending, so each is emptied only after its loop
        // has cancelled the entries.
        listeners.forEach { queueManager.cancelItems(it) }
        listeners.clear()
        callbacks.forEach { it.cancel() }
        callbacks.clear()
    }

    // *** REQUEST ***
    protected fun <T> prepareRequest(buffer: ByteArray, onSuccess: (ByteArray, Callback<T>) -> Unit): DataContract.IBaseCallback<T> =
        createCallback { callback ->
            queueManager.queue(
                QueueItem(
                    buffer,
                    createListener(callback, buffer.size) { onSuccess(it, callback) }
                )
            )
        }

    /**
     * The action is only stored here, not run; when it runs is up to Callback.
     */
    protected fun <T> createCallback(action: (Callback<T>) -> Unit): DataContract.IBaseCallback<T> =
        Callback<T>().also { callback ->
            callback.action = action
            callbacks.run {
                add(callback)
                callback.addOnCompleteListener {
                    callbacks.remove(callback)
                }
            }
        }

    /**
     * sentDataSize is the full request length, checksum included. The device echoes those bytes
     * first, so the answer marker is expected at that index. The listener is tracked until its
     * callback completes, like the callback itself.
     */
    protected fun createListener(callback: Callback<*>, sentDataSize: Int, onSuccess: (ByteArray) -> Unit): SerialContract.DataListener =
        object : SerialContract.DataListener {
            // For a 4-byte request (3 header bytes plus checksum) the reply must be at least 9
            // bytes long, start with FIRST_REQUEST_BYTE and have FIRST_ANSWER_BYTE at index 4.
            // Anything else is reported as a failure and never reaches onSuccess.
            override fun onDataReceived(data: ByteArray) =
                if (dataIsValid(data, sentDataSize))
                    onSuccess(data)
                else
                    callback.notifyFailure("Analysis failed: Invalid data")

            // Serial errors go straight to the failure path, with the message unchanged.
            override fun onErrorReceived(message: String) = callback.notifyFailure(message)
        }.also { listener ->
            listeners.add(listener)
            callback.addOnCompleteListener { listeners.remove(listener) }
        }

}
