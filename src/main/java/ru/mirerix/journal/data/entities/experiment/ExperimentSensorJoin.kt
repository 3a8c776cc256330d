/*
 * Links one experiment to one sensor number, held as a Byte.
 */
package ru.mirerix.journal.data.entities.experiment

data class ExperimentSensorJoin(
    val experimentId: Long,
    val sensorNumber: Byte
)
