/*
 * Holds a measurement plan as a count of points and an interval.
 */
package ru.mirerix.journal.data.entities.experiment.measurement

data class MeasurementInfo(
    val points: Int,
    val interval: Int
)
