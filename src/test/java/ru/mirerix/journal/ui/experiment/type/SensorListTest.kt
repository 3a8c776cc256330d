/*
 * Drives the sensor list through the SensorDevice passed to openSensorList and checks both what
 * the list shows and what the device is asked. The tests cover searching, listing, refreshing,
 * retrying with no sensors, stopping early, live values and the two measurement buttons in the
 * header. Each test opens the list afresh and waits with awaitLine. device.requests records the
 * requests the app sends, so counts and slices of it show whether scans and reads happened.
 */
package ru.mirerix.journal.ui.experiment.type

import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.openSensorList
import ru.mirerix.journal.testing.screenTexts
import ru.mirerix.journal.testing.sensorRows
import ru.mirerix.journal.testing.shown
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment
import ru.mirerix.journal.ui.main.MainFragment
import sensordevice.SensorDevice

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SensorListTest {

    /**
     * A var so a test can swap in a device with other sensors before opening the list.
     */
    private var device = SensorDevice()

    /**
     * Searching is shown by both the searching text and the stop button's text being on screen.
     */
    private fun ApplicationActivity.searching() =
        screenTexts().containsAll(listOf(getString(R.string.finding_sensors), getString(R.string.stop_searching)))

    /**
     * The third text of each row is the sensor's current value.
     */
    private fun ApplicationActivity.values() = sensorRows().map { it[2] }

    /** How many times the scan has begun, at the lowest number. */
    private fun scans() = device.requests.count { it[1] == Byte.MIN_VALUE }

    private fun runLineFor(millis: Long) {
        val until = SystemClock.uptimeMillis() + millis
        awaitLine { SystemClock.uptimeMillis() >= until }
    }

    @Test
    fun searchesThenListsEachSensorAndRefreshSearchesAgain() {
        val activity = openSensorList(device)
        assertTrue(activity.searching())

        awaitLine { activity.values().size == 3 && activity.values().all { it.isNotEmpty() } }
        assertEquals(listOf(listOf("Давление", "P"), listOf("Температура", "t"), listOf("pH-метр", "pH")),
            activity.sensorRows().map { it.take(2) })

        activity.shown<View>(R.id.refresh).performClick()
        awaitLine { activity.searching() }
        awaitLine { activity.sensorRows().size == 3 }
        // Two scans: the one made on opening and the one the refresh began.
        assertEquals(2, scans())
    }

    @Test
    fun withNoSensorsTryAgainSearchesAgain() {
        device = SensorDevice(emptyList())
        val activity = openSensorList(device)
        awaitLine { activity.screenTexts().contains(activity.getString(R.string.no_sensors)) }

        activity.shown<View>(R.id.action).performClick()
        awaitLine { activity.searching() }
        // Again two scans: the one made on opening plus the retry.
        assertEquals(2, scans())
    }

    @Test
    fun stopSearchingKeepsTheSensorsFoundSoFar() {
        val activity = openSensorList(device)
        // Stops once the device has been sent a request with 1 at index 1; the test then expects
        // only the first sensor, Давление, to be kept.
        awaitLine { device.requests.any { it[1] == 1.toByte() } }

        activity.shown<View>(R.id.action).performClick()
        awaitLine { activity.sensorRows().isNotEmpty() }
        // Only requests sent from here on are checked: in the second after stopping, none of them
        // carries 0 at index 2.
        val asked = device.requests.size
        runLineFor(1000)
        assertEquals(listOf("Давление"), activity.sensorRows().map { it[0] })
        assertEquals(0, device.requests.drop(asked).count { it[2] == 0.toByte() })
    }

    @Test
    fun rowsShowEachSensorsChangingValueUntilTheListIsLeft() {
        val activity = openSensorList(device)
        awaitLine { activity.values().size == 3 && activity.values().all { it.isNotEmpty() } }
        assertEquals(listOf("101.0", "21.0", "7.00"), activity.values())
        // Values change while the list is open: each of 101.0, 21.0 and 7.00 is expected to rise
        // by 0.5.
        awaitLine { activity.values() == listOf("101.5", "21.5", "7.50") }

        activity.onBackPressed()
        awaitLine { activity.currentFragment is MainFragment }
        // Lets any request already in flight finish before the count is taken, so the next 3
        // seconds must add no request at all.
        runLineFor(200)
        val asked = device.requests.size
        runLineFor(3000)
        assertEquals(asked, device.requests.size)
    }

    @Test
    fun headerOpensKineticOrSingleMeasurement() {
        val activity = openSensorList(device)
        awaitLine { activity.searching() }
        activity.shown<View>(R.id.kinetic).performClick()
        awaitLine { activity.currentFragment is KineticFragment }

        activity.onBackPressed()
        // Leaving the kinetic measurement asks for confirmation; confirming returns to the type
        // screen, whose header then opens a single measurement.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.confirm).performClick()
        awaitLine { activity.currentFragment is TypeFragment }
        activity.shown<View>(R.id.single).performClick()
        awaitLine { activity.currentFragment is SingleFragment }
    }
}
