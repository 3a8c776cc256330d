package ru.mirerix.journal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Seconds since the epoch.
     */
    val currentUnix: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    /**
     * Appends the current date and time to a file name: "name_2020-05-14_13-45-10".
     */
    fun addFileDate(name: String) = name + "_" + longToStringDate(System.currentTimeMillis(), "yyyy-MM-dd_HH-mm-ss")

    /**
     * Milliseconds as "mm:ss", or "H:mm:ss" from an hour on.
     */
    fun formatTime(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        val hours = seconds / 3600
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    fun longToStringDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun unixToStringDate(seconds: Long, pattern: String) =
        longToStringDate(TimeUnit.SECONDS.toMillis(seconds), pattern)
}
