/*
 * Registers ApplicationActivity for Android injection. Dagger generates an ActivityScope
 * subcomponent for it that holds the fragment, serial, settings and activity bindings, so fragment
 * subcomponents created inside it can reuse activity-scoped objects.
 */
package ru.mirerix.journal.di.modules.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule
import ru.mirerix.journal.di.modules.activity.fragments.settings.SettingsFragmentsModule
import ru.mirerix.journal.di.scope.ActivityScope
import ru.mirerix.journal.ui.ApplicationActivity

@Module
abstract class ActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FragmentsModule::class,
            SerialModule::class,
            SettingsFragmentsModule::class,
            AppActivityModule::class
        ])
    abstract fun appActivity(): ApplicationActivity
}
