/*
 * Wires the single settings screen. SingleSettingsFragment fills both its own view contract and
 * the general measurement settings view, and the adapter contract reuses
 * MeasurementSettingsAdapter, so shared settings logic works for single measurements as for
 * kinetic ones.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsAdapter
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsContract
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsContract
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsPresenter

@Module
abstract class SingleSettingsModule {
    @Binds
    abstract fun bindView(view: SingleSettingsFragment): SingleSettingsContract.View

    @Binds
    abstract fun bindPresenter(presenter: SingleSettingsPresenter): SingleSettingsContract.Presenter

    /**
     * Goes through the same fragment binding as bindView, so calls made via the generic settings
     * view reach the single settings screen.
     */
    @Binds
    abstract fun bindMeasurementView(view: SingleSettingsFragment):
            MeasurementSettingsContract.View

    @Binds
    abstract fun bindAdapter(adapter: MeasurementSettingsAdapter): MeasurementSettingsContract.Adapter
}
