/*
 * Checks the results table after a two-point kinetic run that includes an extra humidity sensor.
 * During point 1 the pressure sensor is removed from the serial line shadow, so that point stores
 * a failure message instead of a value. Each shown cell is compared with stored values rounded to
 * a per-sensor number of decimals. Deleting a point asks first, and only the confirmed delete
 * removes its row and its stored values.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.ShadowSerialLine
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.clickInDialog
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.tab
import ru.mirerix.journal.testing.texts
import ru.mirerix.journal.testing.visibleTexts
import ru.mirerix.journal.ui.custom.views.MaterialNumberPicker
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment
import sensordevice.SensorDevice

@RunWith(RobolectricTestRunner::class)
class ResultsTest {

    /**
     * Sensor descriptor as key=value lines; its Type becomes the column header and format=0
     * matches the zero decimals given to sensor 3 below.
     */
    private val humidity = "Type=Влажность\nParam=H\nUnit=%\nformat=0"

    @Test
    fun tableShowsRoundedValuesAndFailedReadsAndDeletesAPointOnConfirm() {
        val device = SensorDevice(SensorDevice.defaultSensors() + SensorDevice.Sensor(3, humidity, value = 55.5f, b = 0.3f))
        val activity = openMeasurement(R.id.kinetic, device)
        activity.findViewById<MaterialNumberPicker>(R.id.points).setValue(2)
        activity.click(R.id.start)
        // During point 1 the pressure sensor (-2) does not answer.
        ShadowSerialLine.device = SensorDevice(SensorDevice.defaultSensors().drop(1) + SensorDevice.Sensor(3, humidity))
        // Four stored values mean point 1 is complete, with the failed pressure read among them;
        // only then is the full device restored for point 2.
        awaitLine { stored("result_values") { it.resultValueDao() }.size == 4 }
        ShadowSerialLine.device = device
        awaitLine { activity.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(3).isEnabled }

        val table = activity.tab<ResultsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)
        fun row(position: Int) = table.findViewHolderForAdapterPosition(position)!!.itemView
        // Three rows are the header plus two points; five texts in row 2 are the point number and
        // four cells.
        awaitLine { table.adapter!!.itemCount == 3 && row(2).visibleTexts().size == 5 }
        assertEquals(listOf("п/п", "Давление", "Температура", "pH-метр", "Влажность"), row(0).visibleTexts())
        // The cells share the row's width.
        val cells = row(0).findViewById<ViewGroup>(R.id.cellsLayout)
        // Each of the four cells must be within one pixel of a quarter of the layout width,
        // allowing for integer rounding.
        assertTrue((0 until cells.childCount).all { cells.getChildAt(it).width in cells.width / 4 - 1..cells.width / 4 + 1 })
        val values = stored("result_values") { it.resultValueDao() }.sortedBy { it.point }
        // Decimal places per sensor number.
        val formats = mapOf(-2 to 1, 1 to 1, 2 to 2, 3 to 0)
        val shown = values.map { value ->
            value.value?.let { BigDecimal(it.toString()).setScale(formats.getValue(value.sensorNumber.toInt()), RoundingMode.HALF_UP).toPlainString() }
                ?: value.message
        }
        // Row 1 shows the point number, the fixed failure text in the pressure cell and point 1's
        // other three values; row 2 shows "2" and point 2's four values.
        assertEquals(listOf("1", "Analysis failed: Invalid data") + shown.subList(1, 4) + "2" + shown.subList(4, 8),
            row(1).visibleTexts() + row(2).visibleTexts())

        row(1).findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf(activity.getString(R.string.delete_point_title), activity.getString(R.string.delete_point_description)),
            latestDialog.texts().take(2))
        // Cancelling keeps the point, so the same delete button is tapped again and then
        // confirmed.
        clickInDialog(R.id.cancel)
        row(1).findViewById<View>(R.id.delete).performClick()
        clickInDialog(R.id.confirm)
        awaitLine { table.adapter!!.itemCount == 2 }
        assertEquals(listOf("2") + shown.subList(4, 8), row(1).visibleTexts())
        // Only point 2's four values remain stored.
        assertEquals(listOf(2, 2, 2, 2), stored("result_values") { it.resultValueDao() }.map { it.point })
    }
}
