/*
 * Checks the kinetic settings tab of the measurement screen. It covers the sensor list with live
 * values and the hints derived from the pickers. It also covers a refresh on a silent line, which
 * finds no sensor and disables start. Finally it checks the pickers' limits and the snackbar that
 * start shows for an empty field.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.awaitSensors
import ru.mirerix.journal.testing.idle
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.snackbarText
import ru.mirerix.journal.testing.tab
import ru.mirerix.journal.testing.visibleTexts
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment
import sensordevice.SensorDevice

@RunWith(RobolectricTestRunner::class)
class KineticSettingsTest {

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the picker's EditText, found inside the picker view.
     */
    private fun View.field(picker: Int) = findViewById<View>(picker).findViewById<EditText>(R.id.value_field)

    @Test
    fun showsSensorsWithLiveValuesRefreshesThemAndTotalTime() {
        val device = SensorDevice()
        val activity = openMeasurement(R.id.kinetic, device)
        val settings = activity.tab<KineticSettingsFragment>().requireView()
        val rows = settings.findViewById<RecyclerView>(R.id.recycler)
        // Values appear only after the first reads, so the test waits until every row shows one.
        awaitLine { (0 until rows.childCount).all { rows.getChildAt(it).text(R.id.cellValue).isNotEmpty() } }
        assertEquals(listOf("Давление", "Температура", "pH-метр"), (0 until rows.childCount).map { rows.getChildAt(it).text(R.id.type) })
        assertEquals("3", settings.text(R.id.sensors_hint))

        settings.field(R.id.points).setText("3")
        settings.field(R.id.interval).setText("2")
        // 3 points at interval 2 give a total time of 00:06.
        assertEquals(listOf("3", "2", "00:06"), listOf(R.id.points_hint, R.id.interval_hint, R.id.time_hint).map { settings.text(it) })

        // The line goes quiet: a refresh finds no sensor and start stays disabled.
        device.silent = true
        settings.findViewById<View>(R.id.refresh).performClick()
        // Refresh hides its button while it works. The clock moves half a second per pass until
        // the button shows again, letting the link's time-outs expire.
        while (!settings.findViewById<View>(R.id.refresh).isShown) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(settings.visibleTexts().contains(activity.getString(R.string.no_sensors)))
        // The sensor count hint falls to 0 with the list empty.
        assertEquals("0", settings.text(R.id.sensors_hint))
        assertFalse(settings.findViewById<View>(R.id.start).isEnabled)

        device.silent = false
        settings.findViewById<View>(R.id.refresh).performClick()
        // Once the line answers again, a second refresh finds all three sensors.
        awaitSensors(activity)
        assertEquals("3", settings.text(R.id.sensors_hint))
    }

    @Test
    fun pickersKeepTheirLimitsAndStartReportsAValueOutOfThem() {
        val activity = openMeasurement(R.id.kinetic)
        val settings = activity.tab<KineticSettingsFragment>().requireView()
        val points = settings.field(R.id.points)
        val interval = settings.field(R.id.interval)

        // Typed digits that leave the range are refused; the buttons stop at the limits.
        interval.setText("360")
        // Appending 1 would make 3601, above the interval's maximum of 3600, so the text stays
        // 360.
        interval.text.append("1")
        assertEquals("360", interval.text.toString())
        points.setText("1")
        // Decrement at the minimum of 1 leaves the value at 1.
        settings.findViewById<View>(R.id.points).findViewById<View>(R.id.decrement).performClick()
        assertEquals("1", points.text.toString())

        points.text.clear()
        settings.findViewById<View>(R.id.start).performClick()
        idle()
        // An empty points field on start gives the message with the range 1 to 999.
        assertEquals(activity.getString(R.string.invalid_points) + "  min: 1, max: 999", activity.snackbarText())
        settings.findViewById<View>(R.id.points).findViewById<View>(R.id.decrement).performClick()
        // Decrement on the empty field fills in the minimum, 1.
        assertEquals("1", points.text.toString())

        points.setText("2")
        interval.text.clear()
        settings.findViewById<View>(R.id.start).performClick()
        idle()
        assertEquals(activity.getString(R.string.invalid_interval) + "  min: 1, max: 3600", activity.snackbarText())
        // Start is still shown, so no run began.
        assertTrue(settings.findViewById<View>(R.id.start).isShown)
    }
}
