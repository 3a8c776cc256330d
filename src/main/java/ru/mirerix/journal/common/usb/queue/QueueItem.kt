/*
 * Pairs a raw request with the listener awaiting its reply and stamps it with its creation time;
 * equality and hashing use the listener, the request bytes by content, and that time.
 */
package ru.mirerix.journal.common.usb.queue

import java.util.Arrays

import ru.mirerix.journal.common.usb.SerialContract

data class QueueItem(val request: ByteArray, val listener: SerialContract.DataListener) {

    /**
     * Set once when the item is built and left out of the constructor, so copy() gives the copy a
     * fresh time.
     */
    val time = System.currentTimeMillis()

    // Compares the request by content and includes the creation time
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QueueItem

        if (listener != other.listener) return false
        if (!Arrays.equals(request, other.request)) return false
        return time == other.time
    }

    override fun hashCode(): Int {
        var result = listener.hashCode()
        result = 31 * result + Arrays.hashCode(request)
        result = 31 * result + time.hashCode()
        return result
    }
}
