/*
 * Experiment record with optional measurement info, name and comment, a type code and a start
 * flag. Both timestamps default to DateUtils.currentUnix, read when the object is built.
 */
package ru.mirerix.journal.data.entities.experiment

import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo
import ru.mirerix.journal.utils.DateUtils

data class Experiment(
    val id: Long? = null,
    var measurementInfo: MeasurementInfo? = null,
    var name: String? = null,
    var comment: String? = null,
    var type: Int,
    var isStarted: Boolean = false,
    val creationDate: Long = DateUtils.currentUnix,
    var lastModified: Long = DateUtils.currentUnix
) {
    /**
     * Codes for the type field, which is a plain Int.
     */
    object Types {
        const val KINETIC = 0
        const val SINGLE = 1
    }
}
