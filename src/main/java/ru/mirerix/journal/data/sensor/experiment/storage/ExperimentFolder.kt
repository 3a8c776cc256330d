/*
 * Injectable directory named by NAME, whose path FileUtils.getFolderPath resolves from the given
 * Context, serving as the experiment file root.
 */
package ru.mirerix.journal.data.sensor.experiment.storage

import android.content.Context

import java.io.File

import javax.inject.Inject

import ru.mirerix.journal.utils.FileUtils

class ExperimentFolder @Inject constructor(
    context: Context
) : File(FileUtils.getFolderPath(context, NAME)) {
    companion object {
        const val NAME = "Experiment"
    }
}
