/*
 * Keeps the chosen language code as a string under one SharedPreferences key, and reads fall back
 * to "en" when the key is absent.
 */
package ru.mirerix.journal.ui.settings.language

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

class LanguagePreferences @Inject constructor(
    private val preferences: SharedPreferences,
) : LanguageContract.Preferences {

    override fun getCurrentLanguage(): String? = preferences.getString(KEY, DEFAULT)

    override fun setCurrentLanguage(string: String) {
        // Without commit set to true, the androidx edit helper applies the change, so the disk
        // write is queued asynchronously.
        preferences.edit {
            putString(KEY, string)
        }
    }

    companion object {
        const val KEY = "app-localization-language-key"
        const val DEFAULT = "en"
    }
}
