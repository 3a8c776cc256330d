/*
 * Dagger module mapping the language settings screen's contract interfaces to concrete classes:
 * requests for LanguageContract View, Presenter or Preferences are served by LanguageFragment,
 * LanguagePresenter and LanguagePreferences, which Dagger must be able to construct or be given.
 */
package ru.mirerix.journal.di.modules.activity.fragments.settings

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.settings.language.LanguageContract
import ru.mirerix.journal.ui.settings.language.LanguageFragment
import ru.mirerix.journal.ui.settings.language.LanguagePreferences
import ru.mirerix.journal.ui.settings.language.LanguagePresenter

@Module
abstract class LanguageModule {

    @Binds
    abstract fun bindView(view: LanguageFragment): LanguageContract.View

    @Binds
    abstract fun bindPresenter(presenter: LanguagePresenter): LanguageContract.Presenter

    @Binds
    abstract fun bindPreferences(preferences: LanguagePreferences): LanguageContract.Preferences

}
