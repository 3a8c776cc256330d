/*
 * Sets out the language screen's contract. The presenter reads the stored code through Preferences
 * and hands it to the View. On save or back it compares that code with View.selectedLanguage to
 * choose which View callback to call.
 */
package ru.mirerix.journal.ui.settings.language

import com.cydero.navigation.core.NavigationContract

interface LanguageContract {

    interface View : NavigationContract.BackPressController {
        val selectedLanguage: String?
        fun showRestartDialog(onConfirm: () -> Unit)
        fun onCurrentLanguageLoaded(language: String?)
        fun onLanguageConflict()
        fun onNewLanguageSaved()
        fun showBackPressDialog()
        fun onBackPressAllowed()
    }

    interface Presenter {
        fun prepare()
        fun saveSelectedLanguage()
        fun onRequestBackPress()
    }

    interface Preferences {
        fun getCurrentLanguage(): String?
        fun setCurrentLanguage(string: String)
    }
}
