/*
 * Formats a Float as text, with a dot-separated fixed count of decimals or as a whole number.
 */
package ru.mirerix.journal.utils

import java.util.Locale
import kotlin.math.roundToInt

fun Float.roundValue(digits: Int): String {
    return if (digits > 0) {
        String.format(Locale.US,"%.${digits}f", this)
    } else {
        // Zero or negative digits round to the nearest integer, ties upward, so 2.5f gives "3".
        this.roundToInt().toString()
    }
}
