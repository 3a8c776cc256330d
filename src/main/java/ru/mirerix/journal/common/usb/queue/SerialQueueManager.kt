/*
 * Holds a first-in, first-out queue of serial requests for one activity scope. Callers queue
 * items, the host hears onQueueChanged and pulls work with prepareNext, which makes the head
 * current and reports it through onNextPrepared. Items can be parked per listener, then resumed or
 * cancelled.
 */
package ru.mirerix.journal.common.usb.queue

import java.util.ArrayList

import javax.inject.Inject

import ru.mirerix.journal.common.usb.SerialContract
import ru.mirerix.journal.di.scope.ActivityScope

@ActivityScope
class SerialQueueManager @Inject constructor() : SerialContract.QueueManager {

    private val items by lazy { ArrayList<QueueItem>() }
    private val pausedItems by lazy { ArrayList<QueueItem>() }
    private var current: QueueItem? = null

    private var queueHost: SerialContract.QueueHost? = null

    override fun setHost(queueHost: SerialContract.QueueHost?) {

        this.queueHost = queueHost
    }

    override fun queue(queueItem: QueueItem) {

        items += queueItem

        queueHost?.onQueueChanged()
    }

    override fun cancelItems(listener: SerialContract.DataListener) {

        val itemsToRemove = items.filter { it.listener == listener }
        items.removeAll(itemsToRemove)
        val pausedItemsToRemove = pausedItems.filter { it.listener == listener }
        pausedItems.removeAll(pausedItemsToRemove)
    }

    override fun pauseItems(listener: SerialContract.DataListener) {

        val itemsToPause = items.filter { it.listener == listener }
        pausedItems.addAll(itemsToPause)
        items.removeAll(itemsToPause)
    }

    override fun resumeItems(listener: SerialContract.DataListener) {

        val itemsToResume = pausedItems.filter { it.listener == listener }
        // Resumed items go to the tail, behind anything queued while they were paused, and keep
        // their own relative order.
        items.addAll(itemsToResume)
        pausedItems.removeAll(itemsToResume)

        queueHost?.onQueueChanged()
    }

    override fun getCurrent() = current

    override fun prepareNext() {

        // Takes the head, or null on an empty queue; the host hears onNextPrepared either way, so
        // a null tells it nothing is left to send.
        current = if (items.isNotEmpty()) items.removeAt(0) else null

        queueHost?.onNextPrepared(current)
    }

    override fun clear() {

        current = null

        items.clear()
        pausedItems.clear()

        queueHost?.onQueueChanged()
    }
}
