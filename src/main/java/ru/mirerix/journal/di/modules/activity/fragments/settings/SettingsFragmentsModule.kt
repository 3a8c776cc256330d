/*
 * Dagger module that generates an Android injector subcomponent for LanguageFragment, with
 * LanguageModule installed so the fragment's contract bindings resolve inside it.
 */
package ru.mirerix.journal.di.modules.activity.fragments.settings

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.ui.settings.language.LanguageFragment

@Module
abstract class SettingsFragmentsModule {

    @ContributesAndroidInjector(
        modules = arrayOf(
            LanguageModule::class
        )
    )
    abstract fun languageFragment(): LanguageFragment

}
