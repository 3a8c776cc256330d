/*
 * Language codes for the picker; DEFAULT is English.
 */
package ru.mirerix.journal.ui.settings.language

object LanguageValues {
    const val EN = "en"
    const val RU = "ru"
    const val DEFAULT = EN
}
