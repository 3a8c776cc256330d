/*
 * Builds a context whose resources use a requested language. It reads and writes the locale
 * through the API 24+ locale list, or through the older single-locale field on earlier versions.
 */
package ru.mirerix.journal.ui.main

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import java.util.Locale

object ContextWrapper {

    fun wrap(appContext: Context, language: String?): android.content.ContextWrapper {
        var context: Context = appContext
        val config = context.resources.configuration
        val systemLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                getSystemLocaleLegacy(config)
            }
        // The override applies only when a language is given and differs from the first configured
        // locale's language, for example ru requested on an en device. It also replaces the
        // process default Locale.
        if (!language.isNullOrEmpty() && systemLocale.language != language) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                setSystemLocale(config, locale)
            } else {
                setSystemLocaleLegacy(config, locale)
            }
        }
        // A new configuration context is created even when nothing changed, so callers always get
        // a fresh wrapper.
        context = context.createConfigurationContext(config)
        return android.content.ContextWrapper(context)
    }

    @Suppress("DEPRECATION")
    private fun getSystemLocaleLegacy(config: Configuration): Locale = config.locale

    fun getSystemLocale(config: Configuration): Locale = config.locales[0]

    @Suppress("DEPRECATION")
    private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
        config.locale = locale
    }

    fun setSystemLocale(config: Configuration, locale: Locale) {
        config.setLocale(locale)
    }
}
