/*
 * Wires the kinetic measurement screen. KineticFragment stands in for the navigation fragment, the
 * shared measurement host view, its own view and the tab manager, while presenter and tab helper
 * map to kinetic classes. The settings fragment's injector is nested beneath this module's
 * component.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementContract
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticContract
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticHelper
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticPresenter
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment
import ru.mirerix.journal.ui.tabs.TabContract

@Module
abstract class KineticModule {
    @Binds
    abstract fun bindNavigationFragment(fragment: KineticFragment): DaggerNavigationFragment

    /**
     * Lets measurement code that only knows MeasurementContract.View talk to the kinetic fragment.
     * SingleModule binds the same key to SingleFragment, so installing both modules in one
     * component would be a duplicate binding.
     */
    @Binds
    abstract fun bindHost(view: KineticFragment): MeasurementContract.View

    @Binds
    abstract fun bindView(view: KineticFragment): KineticContract.View

    @Binds
    abstract fun bindPresenter(presenter: KineticPresenter): KineticContract.Presenter

    @Binds
    abstract fun bindTabManager(kineticFragment: KineticFragment): TabContract.Manager

    @Binds
    abstract fun bindHelper(helper: KineticHelper): TabContract.Helper

    /**
     * Declared here, the settings subcomponent becomes a child of the component installing
     * KineticModule. KineticSettingsFragment's graph can therefore reach the host view, presenter
     * and helper bound above.
     */
    @ContributesAndroidInjector(modules = [KineticSettingsModule::class])
    abstract fun kineticSettingsFragment(): KineticSettingsFragment
}
