/*
 * Injectable directory named by NAME, whose path FileUtils.getFolderPath resolves, that
 * StorageManager uses as the root for experiment zip archives.
 */
package ru.mirerix.journal.data.sensor.experiment.storage

import android.content.Context

import java.io.File

import javax.inject.Inject

import ru.mirerix.journal.utils.FileUtils

class ZipFolder @Inject constructor(
    context: Context
) : File(FileUtils.getFolderPath(context, NAME)){
    companion object {
        const val NAME = "Experiment_ZIP"
    }
}
