/*
 * Builds semicolon-separated column titles for a Sensor, each starting with its number in hex.
 */
package ru.mirerix.journal.utils

import ru.mirerix.journal.data.entities.sensor.Sensor

object SensorUtils {
    fun Sensor.getCSVColumnTitle(): String {
        return "№${Utilities.bytesToHex(number)};${parameter};${unit};"
    }

    fun Sensor.getTXTColumnTitle(): String {
        // A null unit leaves the type followed straight by the semicolon.
        return "№${Utilities.bytesToHex(number)};${type}${if (unit == null) ";" else ", ${unit};"}"
    }
}
