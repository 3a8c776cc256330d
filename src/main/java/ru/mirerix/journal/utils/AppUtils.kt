package ru.mirerix.journal.utils

object AppUtils {

    /**
     * Returns the action's result, or null when it throws.
     */
    fun <T> tryDo(action: () -> T): T? = try { action() } catch (e: Exception) { null }
}
