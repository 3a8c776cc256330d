/*
 * Uses the stored language read in prepare as the baseline and compares the view's selection
 * against it. Saving a different language shows the restart dialog, and only its confirmation
 * writes preferences and restarts. Saving the same language reports a conflict. Back shows the
 * discard dialog only if the selection differs.
 */
package ru.mirerix.journal.ui.settings.language

import javax.inject.Inject

import ru.mirerix.journal.ui.base.BasePresenter

class LanguagePresenter @Inject constructor(
    view: LanguageContract.View,
    private val preferences: LanguageContract.Preferences,
) : BasePresenter<LanguageContract.View>(view = view), LanguageContract.Presenter {

    /**
     * Stays null until prepare runs, so before that any selection counts as changed.
     */
    private var currentLanguage: String? = null

    override fun prepare() {
        currentLanguage = preferences.getCurrentLanguage()
        view?.also {
            it.onCurrentLanguageLoaded(currentLanguage)
        }
    }

    override fun saveSelectedLanguage() {
        view?.also {
            val language = it.selectedLanguage
            // With "en" stored, a Russian selection gives "ru" and opens the restart dialog, while
            // an English selection reports a conflict.
            if (language != null && language != currentLanguage) {
                it.showRestartDialog {
                    preferences.setCurrentLanguage(language)

                    it.onNewLanguageSaved()
                }
            } else {
                it.onLanguageConflict()
            }
        }
    }

    override fun onRequestBackPress() {
        view?.also {
            if (it.selectedLanguage != currentLanguage) it.showBackPressDialog()
            else it.onBackPressAllowed()
        }
    }
}
