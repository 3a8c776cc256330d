package ru.mirerix.journal.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.data.DataContract

/**
 * Runs the main looper until the condition holds, as the app's main thread would while
 * background work (Async, Room, the serial line) reports back; fails after five seconds.
 */
fun awaitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * Starts the callback and returns its result, or throws with its failure message.
 */
fun <T> DataContract.IBaseCallback<T>.await(): T {
    var result: Result<T>? = null
    addOnSuccessListener { result = Result.success(it) }
        .addOnFailureListener { result = Result.failure(AssertionError(it)) }
        .start()
    awaitUntil { result != null }
    return result!!.getOrThrow()
}
