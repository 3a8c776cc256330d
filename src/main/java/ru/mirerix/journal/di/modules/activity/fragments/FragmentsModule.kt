/*
 * Declares one injectable subcomponent per fragment hosted by ApplicationActivity. Each one is a
 * child of the activity subcomponent, so it can also use the activity-scoped serial bindings. The
 * kinetic and single measurement fragments share the GPS, storage, finder and tab modules and
 * differ only in their own module and repository module. Scope annotations set lifetimes:
 * ExperimentScope and FinderScope bindings live as long as the fragment subcomponent that installs
 * them. A module with scoped bindings needs a matching scope on the subcomponent that installs it,
 * otherwise Dagger rejects the graph.
 */
package ru.mirerix.journal.di.modules.activity.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.FinderModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.GPSModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.SaveRepositoryModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.GlobalTabs
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.MeasurementTabs
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.PreviewTabs
import ru.mirerix.journal.di.modules.activity.fragments.experiment.preview.PreviewModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.preview.PreviewRepositoryModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.SensorModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.TypeModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic.KineticModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic.KineticRepositoryModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single.SingleModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single.SingleRepositoryModule
import ru.mirerix.journal.di.modules.activity.fragments.journal.JournalModule
import ru.mirerix.journal.di.modules.activity.fragments.settings.SettingsFragmentsModule
import ru.mirerix.journal.di.scope.ExperimentScope
import ru.mirerix.journal.di.scope.FinderScope
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment
import ru.mirerix.journal.ui.experiment.type.TypeFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment
import ru.mirerix.journal.ui.journal.JournalFragment
import ru.mirerix.journal.ui.main.MainFragment
import ru.mirerix.journal.ui.settings.SettingsFragment

@Module
abstract class FragmentsModule {

    /**
     * Both scopes are required because GPSModule and SaveRepositoryModule bind with
     * ExperimentScope and FinderModule binds with FinderScope. Removing either annotation makes
     * graph compilation fail.
     */
    @ExperimentScope
    @FinderScope
    @ContributesAndroidInjector(
        modules = [
            KineticModule::class,
            GPSModule::class,
            SaveRepositoryModule::class,
            KineticRepositoryModule::class,
            GlobalTabs::class,
            MeasurementTabs::class,
            FinderModule::class
        ])
    abstract fun kineticFragment(): KineticFragment

    /**
     * MainModule holds only unscoped Binds, so this subcomponent needs no scope annotation.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun mainFragment(): MainFragment

    /**
     * Uses the same module set as kineticFragment, with SingleModule and SingleRepositoryModule
     * swapped in. The detector, location service and storage manager are created separately for
     * each single fragment subcomponent and are not shared with the kinetic one.
     */
    @ExperimentScope
    @FinderScope
    @ContributesAndroidInjector(
        modules = [
            SingleModule::class,
            GPSModule::class,
            SaveRepositoryModule::class,
            SingleRepositoryModule::class,
            GlobalTabs::class,
            MeasurementTabs::class,
            FinderModule::class
        ])
    abstract fun singleFragment(): SingleFragment


    /**
     * Only FinderScope is needed here, because FinderModule is installed but none of the
     * ExperimentScope modules are.
     */
    @FinderScope
    @ContributesAndroidInjector(modules = [TypeModule::class, FinderModule::class])
    abstract fun sensorListFragment(): TypeFragment

    /**
     * The sensor page subcomponent installs just SensorModule and carries no scope.
     */
    @ContributesAndroidInjector(modules = [SensorModule::class])
    abstract fun sensorPageFragment(): SensorFragment

    /**
     * SettingsFragmentsModule is installed here for the settings fragment and also in the activity
     * subcomponent's module list.
     */
    @ContributesAndroidInjector(modules = [SettingsFragmentsModule::class])
    abstract fun settingsFragment(): SettingsFragment

    /**
     * Uses SaveRepositoryModule with ExperimentScope but installs neither FinderModule nor
     * GPSModule, so FinderScope is absent. PreviewTabs takes the place of MeasurementTabs.
     */
    @ExperimentScope
    @ContributesAndroidInjector(
        modules = [
            PreviewModule::class,
            PreviewRepositoryModule::class,
            SaveRepositoryModule::class,
            GlobalTabs::class,
            PreviewTabs::class
        ])
    abstract fun previewFragment(): PreviewFragment

    /**
     * The journal fragment installs only JournalModule and needs no scope.
     */
    @ContributesAndroidInjector(modules = [JournalModule::class])
    abstract fun journalFragment(): JournalFragment

}
