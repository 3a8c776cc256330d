/*
 * Offers debug, error, warning and info calls, each taking a tag, a message and an optional
 * throwable.
 */
package ru.mirerix.journal.utils

object Logger {
    // Заглушка

    fun d(tag: String, message: String, throwable: Throwable? = null) {
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
    }
}
