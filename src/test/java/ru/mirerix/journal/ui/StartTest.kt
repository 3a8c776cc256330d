/*
 * Launches the app under Robolectric with the sensor device present or absent and checks the main
 * screen. It checks the status text, whether the experiment button is enabled, that refresh finds
 * a device plugged in later, and that each main button opens its screen with back returning. Waits
 * use awaitLine, which moves the main looper's clock in 5 ms steps, so the serial link's timers
 * fire while the condition is polled.
 */
package ru.mirerix.journal.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.attach
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.launchApp
import ru.mirerix.journal.testing.text
import sensordevice.SensorDevice

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsOnMainScreenWithDeviceReady() {
        val activity = launchApp()
        // The ready status arrives only after looper work has run, so it is polled rather than
        // read once.
        awaitLine { activity.text(R.id.status) == activity.getString(R.string.device_is_ready) }
        assertTrue(activity.findViewById<android.view.View>(R.id.experiment).isEnabled)
    }

    @Test
    fun showsOfflineWithoutDeviceAndReconnectsOnRefresh() {
        val activity = launchApp(device = null)
        // With no device, the offline text is expected at once, with no waiting.
        assertEquals(activity.getString(R.string.device_is_offline), activity.text(R.id.status))
        assertFalse(activity.findViewById<android.view.View>(R.id.experiment).isEnabled)

        // The device is plugged in after launch. The refresh click is what makes the app look
        // again, and readiness is then awaited as at startup.
        SensorDevice().attach(activity)
        activity.click(R.id.refresh)
        awaitLine { activity.text(R.id.status) == activity.getString(R.string.device_is_ready) }
    }

    @Test
    fun mainScreenOpensEachScreenAndBackReturns() {
        val activity = launchApp()
        awaitLine { activity.text(R.id.status) == activity.getString(R.string.device_is_ready) }
        // Each pair maps a main-screen button to the fragment class it must show. Back must return
        // to MainFragment before the next pair, so each click starts from the main screen.
        for ((button, screen) in listOf(
            R.id.experiment to ru.mirerix.journal.ui.experiment.type.TypeFragment::class,
            R.id.dairy to ru.mirerix.journal.ui.journal.JournalFragment::class,
            R.id.settings to ru.mirerix.journal.ui.settings.SettingsFragment::class
        )) {
            activity.click(button)
            // The current fragment is checked directly after the click, with no wait in between.
            assertEquals(screen, activity.currentFragment!!::class)
            activity.onBackPressed()
            // Returning to the main screen is awaited rather than asserted, since back does not
            // take effect within the call.
            awaitLine { activity.currentFragment is ru.mirerix.journal.ui.main.MainFragment }
        }
    }
}
