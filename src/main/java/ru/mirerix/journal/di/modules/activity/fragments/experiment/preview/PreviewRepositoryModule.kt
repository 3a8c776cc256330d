/*
 * Exposes ExperimentPreviewService under both the preview-specific and the general experiment
 * service interfaces. Neither binding is scoped, so whether the two keys share one instance
 * depends on how ExperimentPreviewService is provided.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.preview

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.experiment.global.ExperimentPreviewService

@Module
abstract class PreviewRepositoryModule {
    @Binds
    abstract fun bindPreview(experimentPreviewService: ExperimentPreviewService):
            DataContract.IExperimentPreviewService

    @Binds
    abstract fun bindMeasurement(experimentPreviewService: ExperimentPreviewService):
            DataContract.IExperimentService
}
