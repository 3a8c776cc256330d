/*
 * File attached to an experiment through experimentId, with its stored path and a type string
 * drawn from Types.
 */
package ru.mirerix.journal.data.entities.experiment

import ru.mirerix.journal.utils.DateUtils

data class ExperimentFile(
    val id: Long = System.currentTimeMillis(),
    val experimentId: Long,
    val name: String,
    val path: String,
    val type: String,
    val creationDate: Long = DateUtils.currentUnix,
) {
    object Types {
        const val ZIP = "zip"
        const val MP4 = "mp4"
        const val AAC = "aac"
        const val JPEG = "jpeg"
        const val TXT = "txt"
        const val CSV = "csv"
    }
}
