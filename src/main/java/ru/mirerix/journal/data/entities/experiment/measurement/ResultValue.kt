/*
 * One sensor reading at an experiment point, with nullable value and message.
 */
package ru.mirerix.journal.data.entities.experiment.measurement

import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.utils.roundValue

data class ResultValue(
    val id: Long = System.currentTimeMillis(),
    val experimentId: Long,
    val sensorNumber: Byte,
    val value: Float?,
    val message: String?,
    val point: Int
) {
    /**
     * Null value gives null; otherwise rounds to format digits, two by default.
     */
    fun getRoundValue(format: Int = Sensor.DEFAULT_FORMAT): String? {
        return value?.roundValue(format)
    }
}
