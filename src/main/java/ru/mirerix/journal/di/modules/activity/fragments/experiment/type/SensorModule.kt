/*
 * Binds the sensor screen's view and presenter contracts to SensorFragment and SensorPresenter, so
 * each side depends only on the other's interface.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.type.sensor.SensorContract
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment
import ru.mirerix.journal.ui.experiment.type.sensor.SensorPresenter

@Module
abstract class SensorModule {
    @Binds
    abstract fun bindView(view: SensorFragment): SensorContract.View

    @Binds
    abstract fun bindPresenter(presenter: SensorPresenter): SensorContract.Presenter
}
