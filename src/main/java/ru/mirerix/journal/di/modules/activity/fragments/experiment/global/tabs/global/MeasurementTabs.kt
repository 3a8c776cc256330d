/*
 * Gives MeasurementSaveFragment an injector subcomponent that holds SaveModule and is nested under
 * the component that installs this module, so the save fragment also sees that parent's bindings.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.SaveModule
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment

@Module
abstract class MeasurementTabs {
    @ContributesAndroidInjector(
        modules = [
            SaveModule::class
        ]
    )
    abstract fun saveFragment(): MeasurementSaveFragment
}
