package ru.mirerix.journal.ui.settings.language

object LanguageValues {
    /**
     * Must match LanguagePreferences.DEFAULT, the fallback for an unset preference.
     */
    const val DEFAULT = EN
    const val EN = "en"
    const val RU = "ru"
}
