/*
 * Pairs one sensor with the list of result values it produced.
 */
package ru.mirerix.journal.data.entities.experiment.measurement

import ru.mirerix.journal.data.entities.sensor.Sensor

data class MeasurementResult(
    val sensor: Sensor,
    val values: ArrayList<ResultValue>
)
