/*
 * Publishes KineticExperimentService as both the kinetic-specific and the generic experiment
 * service. Each @ExperimentScope binding caches its own result inside a component carrying that
 * scope, and such a component must exist for this to compile. The two keys yield one object only
 * if KineticExperimentService is scoped itself.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.experiment.experiment.KineticExperimentService
import ru.mirerix.journal.di.scope.ExperimentScope

@Module
abstract class KineticRepositoryModule {
    @Binds
    @ExperimentScope
    abstract fun bindRepository(measurementService: KineticExperimentService):
            DataContract.IKineticExperimentService


    @Binds
    @ExperimentScope
    abstract fun bindMeasurementRepository(measurementService: KineticExperimentService):
            DataContract.IExperimentService
}
