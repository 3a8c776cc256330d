/*
 * Latitude and longitude of a numbered point within one experiment.
 */
package ru.mirerix.journal.data.entities.experiment

data class ExperimentLocation (
    val id: Long = System.currentTimeMillis(),
    val experimentId: Long,
    val point: Int,
    val latitude: Double,
    val longitude: Double
)
