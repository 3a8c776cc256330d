/*
 * Wires the single measurement screen. SingleFragment acts as measurement host view, navigation
 * fragment, its own view and tab manager. Presenter and tab helper map to single-mode classes, and
 * a nested injector serves its settings fragment.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementContract
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleContract
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleHelper
import ru.mirerix.journal.ui.experiment.type.measurement.single.SinglePresenter
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsFragment
import ru.mirerix.journal.ui.tabs.TabContract

@Module
abstract class SingleModule {
    /**
     * Generic measurement code sees SingleFragment through this key. KineticModule binds the same
     * key to KineticFragment, so the two modules cannot share one component without a duplicate
     * binding error.
     */
    @Binds
    abstract fun bindHost(view: SingleFragment): MeasurementContract.View

    @Binds
    abstract fun bindNavigationFragment(fragment: SingleFragment): DaggerNavigationFragment

    @Binds
    abstract fun bindView(view: SingleFragment): SingleContract.View

    @Binds
    abstract fun bindPresenter(presenter: SinglePresenter): SingleContract.Presenter

    @Binds
    abstract fun bindTabManager(fragment: SingleFragment): TabContract.Manager

    @Binds
    abstract fun bindHelper(helper: SingleHelper): TabContract.Helper

    /**
     * Because it is declared here, the settings subcomponent is a child of the component
     * installing SingleModule. SingleSettingsFragment can then be injected with the host,
     * presenter or helper bound above.
     */
    @ContributesAndroidInjector(
        modules = [
            SingleSettingsModule::class
        ]
    )
    abstract fun singleSettingsFragment(): SingleSettingsFragment
}
