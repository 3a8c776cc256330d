/*
 * Checks the order in which the serial queue hands out items, recording each one passed to the
 * host's onNextPrepared.
 */
package ru.mirerix.journal.common.usb.queue

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.mirerix.journal.common.usb.SerialContract

class SerialQueueManagerTest {

    private fun listener() = object : SerialContract.DataListener {
        override fun onDataReceived(data: ByteArray) {}
        override fun onErrorReceived(message: String) {}
    }

    @Test
    fun servesInOrderResumesPausedAtTheTailAndDropsCancelled() {
        val queue = SerialQueueManager_Factory.create().get()
        val prepared = ArrayList<QueueItem?>()
        queue.setHost(object : SerialContract.QueueHost {
            override fun onQueueChanged() {}
            override fun onNextPrepared(next: QueueItem?) { prepared += next }
        })
        val (a, b, c) = listOf(listener(), listener(), listener())
        val items = listOf(QueueItem(byteArrayOf(1), a), QueueItem(byteArrayOf(2), b), QueueItem(byteArrayOf(3), a), QueueItem(byteArrayOf(4), c))
        items.forEach(queue::queue)

        queue.pauseItems(a)
        queue.cancelItems(c)
        queue.prepareNext()
        queue.resumeItems(a)
        repeat(3) { queue.prepareNext() }

        // Pausing a holds items 1 and 3, and cancelling c drops 4, so the first prepare gives 2.
        // Resuming puts 1 and 3 at the tail in their order, and a fourth prepare on the empty
        // queue gives null.
        assertEquals(listOf(items[1], items[0], items[2], null), prepared)
    }
}
