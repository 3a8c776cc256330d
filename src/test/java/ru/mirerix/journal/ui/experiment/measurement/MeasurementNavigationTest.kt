/*
 * Checks back-press and restart handling on the kinetic measurement screen. A finished two-point
 * run leaves back presses going to the first tab and then to an exit confirmation. Restart, once
 * confirmed, gives a fresh KineticFragment and a new experiment row. The run helper and
 * tabsEnabled read the bottom navigation menu, whose fourth item is treated as the signal that a
 * run has ended.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.awaitSensors
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.clickInDialog
import ru.mirerix.journal.testing.idle
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.texts
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.custom.views.MaterialNumberPicker
import ru.mirerix.journal.ui.experiment.type.TypeFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment

@RunWith(RobolectricTestRunner::class)
class MeasurementNavigationTest {

    /**
     * Lists every navigation item's enabled flag in menu order, e.g. [true, false, false, false]
     * on a fresh screen.
     */
    private fun ApplicationActivity.tabsEnabled() =
        findViewById<BottomNavigationView>(R.id.navigation).menu.let { menu -> (0 until menu.size()).map { menu.getItem(it).isEnabled } }

    /**
     * Runs two points and blocks until item index 3 is enabled.
     */
    private fun run(activity: ApplicationActivity) {
        activity.findViewById<MaterialNumberPicker>(R.id.points).setValue(2)
        activity.click(R.id.start)
        awaitLine { activity.tabsEnabled()[3] }
    }

    @Test
    fun backAsksBeforeLeavingTheFirstTabAndRestartStartsTheScreenAfresh() {
        val activity = openMeasurement(R.id.kinetic)
        run(activity)
        // Kept so the test can later check by identity that cancelling the exit dialog keeps the
        // same fragment.
        val measurement = activity.currentFragment

        // Back from the results tab goes to the first tab, there it asks.
        activity.onBackPressed()
        idle()
        // The first back press only switches the pager to tab 0.
        assertEquals(0, activity.findViewById<ViewPager>(R.id.pager).currentItem)
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.confirm_exit), latestDialog.texts().first())
        clickInDialog(R.id.cancel)
        assertTrue(activity.currentFragment === measurement)

        // Restart first asks for confirmation and only replaces the screen after confirm.
        activity.click(R.id.restart)
        assertEquals(activity.getString(R.string.confirm_restart), latestDialog.texts().first())
        clickInDialog(R.id.confirm)
        assertTrue(activity.currentFragment is KineticFragment)
        // Sensors must be found again before the tab state is checked: only the first tab is
        // enabled and restart is hidden.
        awaitSensors(activity)
        assertEquals(listOf(true, false, false, false), activity.tabsEnabled())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.restart).visibility)
        run(activity)
        // The second run creates its own started experiment, so two started rows exist.
        assertEquals(2, stored("experiments") { it.experimentDao() }.count { it.isStarted })

        // From the settings tab one back press brings up the exit dialog; confirming returns to
        // TypeFragment and closes the dialog.
        activity.click(R.id.tab_settings)
        activity.onBackPressed()
        clickInDialog(R.id.confirm)
        awaitLine { activity.currentFragment is TypeFragment }
        assertFalse(latestDialog.isShowing)
    }
}
