/*
 * Checks the settings screen's version line and the language screen. Saving the current language
 * shows a conflict error, and saving another asks to restart and relaunches in that language.
 * Leaving with an unsaved choice asks before dropping it. storedLanguage reads the saved choice
 * straight from the app's preferences, outside the UI.
 */
package ru.mirerix.journal.ui.settings

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.BuildConfig
import ru.mirerix.journal.R
import ru.mirerix.journal.di.modules.application.ApplicationModule
import ru.mirerix.journal.testing.LatestActivity
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.dialog
import ru.mirerix.journal.testing.launchApp
import ru.mirerix.journal.testing.text
import ru.mirerix.journal.testing.visibleTexts
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.settings.language.LanguageFragment
import ru.mirerix.journal.ui.settings.language.LanguagePreferences

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun storedLanguage() = LanguagePreferences(ApplicationModule.providePreferences(app)).getCurrentLanguage()

    /**
     * Idling runs the back navigation, and any dialog it opens, before the test looks.
     */
    private fun ApplicationActivity.back() {
        onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openLanguage() = launchApp().apply {
        click(R.id.settings)
        click(R.id.language)
    }

    @Test
    fun showsVersionFromBuildAndOpensLanguage() {
        launchApp().run {
            click(R.id.settings)
            // The version line is the version label, then the build's version name, then its code
            // in brackets.
            assertEquals("${getString(R.string.version)} ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", text(R.id.version_text))
            click(R.id.language)
            assertTrue(currentFragment is LanguageFragment)
        }
    }

    @Test
    fun savingAnotherLanguageRestartsInIt() {
        // Made before the restart so the relaunched activity can be taken from it afterwards.
        val latest = LatestActivity(app)
        openLanguage().run {
            assertTrue(findViewById<RadioButton>(R.id.english).isChecked)
            click(R.id.save)
            // English is already chosen, so saving it is refused with language_conflict_error.
            assertTrue(window.decorView.visibleTexts().contains(getString(R.string.language_conflict_error)))

            click(R.id.russian)
            click(R.id.save)
            dialog().run {
                assertEquals(getString(R.string.restart_application), findViewById<TextView>(R.id.label).text)
                click(R.id.confirm)
            }
        }
        assertEquals("ru", storedLanguage())
        (latest.activity as ApplicationActivity).run {
            assertTrue(findViewById<RadioButton>(R.id.russian).isChecked)
            assertEquals("Язык", text(R.id.title))
            back()
            assertEquals("Настройки", text(R.id.title))
        }
    }

    @Test
    fun leavingAsksOnlyWithUnsavedChange() {
        openLanguage().run {
            back()
            assertTrue(currentFragment is SettingsFragment)

            click(R.id.language)
            click(R.id.russian)
            back()
            dialog().run {
                assertEquals(getString(R.string.ignore_changes), findViewById<TextView>(R.id.label).text)
                click(R.id.cancel)
            }
            assertTrue(currentFragment is LanguageFragment)
            back()
            dialog().click(R.id.confirm)
            assertTrue(currentFragment is SettingsFragment)
        }
        // Russian was never saved, so "en" stays.
        assertEquals("en", storedLanguage())
    }
}
