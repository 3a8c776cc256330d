/*
 * Publishes SingleExperimentService under both the single-specific and the generic experiment
 * service interfaces. Each @ExperimentScope binding keeps its own cached result in a component of
 * that scope, so the two keys share one object only if SingleExperimentService is scoped itself.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.experiment.experiment.SingleExperimentService
import ru.mirerix.journal.di.scope.ExperimentScope

@Module
abstract class SingleRepositoryModule {
    @Binds
    @ExperimentScope
    abstract fun bindRepository(measurementService: SingleExperimentService):
            DataContract.ISingleExperimentService


    @Binds
    @ExperimentScope
    abstract fun bindMeasurementRepository(measurementService: SingleExperimentService):
            DataContract.IExperimentService
}
