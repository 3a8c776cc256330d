/*
 * Wires the kinetic settings screen. KineticSettingsFragment fills both its own view contract and
 * the general measurement settings view, and the shared MeasurementSettingsAdapter fills the
 * adapter contract, so generic settings code runs unchanged for the kinetic case.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsAdapter
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsContract
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsContract
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsPresenter

@Module
abstract class KineticSettingsModule {
    @Binds
    abstract fun bindView(view: KineticSettingsFragment): KineticSettingsContract.View

    @Binds
    abstract fun bindPresenter(presenter: KineticSettingsPresenter): KineticSettingsContract.Presenter

    /**
     * Uses the same fragment binding as bindView, so calls made through the generic settings view
     * land on the kinetic settings screen.
     */
    @Binds
    abstract fun bindMeasurementView(view: KineticSettingsFragment):
            MeasurementSettingsContract.View

    @Binds
    abstract fun bindAdapter(adapter: MeasurementSettingsAdapter): MeasurementSettingsContract.Adapter
}
