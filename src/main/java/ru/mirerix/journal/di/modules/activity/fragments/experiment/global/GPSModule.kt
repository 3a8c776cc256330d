/*
 * Supplies the location service interface through GPSLocationService, held once per
 * ExperimentScope subcomponent. A fragment's presenters and repositories therefore read from the
 * same service instance.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.sensor.experiment.experiment.GPSLocationService
import ru.mirerix.journal.di.scope.ExperimentScope

@Module
abstract class GPSModule {

    @Binds
    @ExperimentScope
    abstract fun bindLocationRepository(locationRepository: GPSLocationService): DataContract.IGPSLocationService
}
