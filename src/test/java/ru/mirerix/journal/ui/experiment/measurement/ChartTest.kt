/*
 * Runs a two-point kinetic measurement through the UI and then checks the chart tab. There must be
 * one page per sensor whose series matches the values stored in the database. The capture button
 * asks for storage permission, takes a name in a dialog, saves a JPEG under the app's external
 * files folder and records it in the files table. The snackbar's action is expected to start a
 * view intent for the image.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.answerPermissions
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.clickInDialog
import ru.mirerix.journal.testing.idle
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.snackbarText
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.tab
import ru.mirerix.journal.ui.custom.views.MaterialNumberPicker
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment
import ru.mirerix.journal.ui.experiment.global.chart.data.ChartAdapter

@RunWith(RobolectricTestRunner::class)
class ChartTest {

    @Test
    fun chartShowsEachSensorsSeriesAndCaptureSavesItAsJpeg() {
        val activity = openMeasurement(R.id.kinetic)
        // Two points give each series the x values 1 and 2, which are checked below.
        activity.findViewById<MaterialNumberPicker>(R.id.points).setValue(2)
        activity.click(R.id.start)
        // The fourth navigation item is disabled during a run, so the chart tab is opened only
        // after it turns on.
        awaitLine { activity.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(3).isEnabled }
        activity.click(R.id.tab_chart)
        val chart = activity.tab<ChartFragment>().requireView()

        val tabs = chart.findViewById<TabLayout>(R.id.tabs)
        // Tabs follow the sensor order: pressure, then temperature, then pH.
        assertEquals(listOf("Давление", "Температура", "pH-метр"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val values = stored("result_values") { it.resultValueDao() }
        (chart.findViewById<ViewPager2>(R.id.viewpager).adapter as ChartAdapter).currentList.forEach { page ->
            val series = page.data.dataSets.single().entries
            assertEquals(listOf(1f, 2f), series.map { it.x })
            // A page's id is compared with sensorNumber, so its y values must be that sensor's
            // stored values in stored order.
            assertEquals(values.filter { it.sensorNumber.toInt() == page.id }.map { it.value }, series.map { it.y })
        }

        chart.findViewById<View>(R.id.capture).performClick()
        // The first capture is denied. The result goes back through the activity-result path, and
        // a snackbar must ask for the storage permission.
        activity.answerPermissions(granted = false)
        assertEquals(activity.getString(R.string.storage_permission_required), activity.snackbarText())

        // With the permissions granted on the application, the second capture goes straight to the
        // name dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chart.findViewById<View>(R.id.capture).performClick()
        idle()
        assertEquals(activity.getString(R.string.chart_name), latestDialog.findViewById<android.widget.TextView>(R.id.label).text)
        latestDialog.findViewById<EditText>(R.id.input).setText("pressure")
        clickInDialog(R.id.confirm)
        // Saving finishes after looper work, so the success snackbar is polled.
        awaitLine { activity.snackbarText() == activity.getString(R.string.file_save_success) }

        val saved = stored("files") { it.fileDao() }.single()
        val experiment = stored("experiments") { it.experimentDao() }.single().id
        assertEquals(listOf(experiment, "pressure", "jpeg"), listOf(saved.experimentId, saved.name, saved.type))
        // The path joins the experiment id, the type folder and name.type. For example, experiment
        // 1 gives Experiment/1/jpeg/pressure.jpeg.
        val file = File(activity.getExternalFilesDir(null), "Experiment/$experiment/jpeg/pressure.jpeg")
        assertEquals(file.absolutePath, saved.path)
        // FF D8 is the JPEG start-of-image marker, so the file must begin as a JPEG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), file.readBytes().copyOf(2))

        // The started intent is read from the shadow; no viewer actually runs.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "image/jpeg"), listOf(view.action, view.type))
    }
}
