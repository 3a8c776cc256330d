/*
 * Runs kinetic measurements through the full app in two ways. One run is opened from the sensor
 * list and one is opened for an existing experiment id. The tests check the bottom navigation, the
 * progress hints, the stop button and what the experiments, join and result tables hold
 * afterwards. Tables are read with stored, which opens the database file again on another thread,
 * so the checks see what the app wrote.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo
import ru.mirerix.journal.data.repository.database.ExperimentRepository
import ru.mirerix.journal.di.modules.application.database.DaoModule
import ru.mirerix.journal.testing.await
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.awaitSensors
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.launchApp
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.tab
import ru.mirerix.journal.ui.ApplicationActivity
import ru.mirerix.journal.ui.custom.views.MaterialNumberPicker
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment

@RunWith(RobolectricTestRunner::class)
class KineticRunTest {

    /**
     * Returns the enabled flag of each navigation item, in menu order.
     */
    private fun ApplicationActivity.tabsEnabled() =
        findViewById<BottomNavigationView>(R.id.navigation).menu.let { menu -> (0 until menu.size()).map { menu.getItem(it).isEnabled } }

    /**
     * Only the points picker is set; the interval keeps whatever the screen shows.
     */
    private fun start(activity: ApplicationActivity, points: Int) {
        activity.findViewById<MaterialNumberPicker>(R.id.points).setValue(points)
        activity.click(R.id.start)
    }

    @Test
    fun runMeasuresEveryPointFromEverySensorThenOpensSave() {
        val activity = openMeasurement(R.id.kinetic)
        start(activity, points = 2)

        assertTrue(activity.findViewById<View>(R.id.stop).isShown)
        // Starting a run moves the pager to its second page.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.pager).currentItem)
        // During the run the first three items are enabled and the fourth is not. The fourth
        // turning on is awaited as the run's end.
        assertEquals(listOf(true, true, true, false), activity.tabsEnabled())
        awaitLine { activity.tabsEnabled()[3] }
        val settings = activity.tab<KineticSettingsFragment>().requireView()
        // At the end, progress is full and no time is left.
        assertEquals(listOf("100%", "00:00"),
            listOf(R.id.progress_hint, R.id.time_left_hint).map { settings.findViewById<TextView>(it).text.toString() })
        awaitLine { !activity.findViewById<View>(R.id.stop).isShown }

        val experiment = stored("experiments") { it.experimentDao() }.single()
        assertEquals(Triple(Experiment.Types.KINETIC, true, MeasurementInfo(2, 1)),
            Triple(experiment.type, experiment.isStarted, experiment.measurementInfo))
        // Sensor numbers joined to the experiment, in stored order: -2 first, then 1 and 2.
        assertEquals(listOf<Byte>(-2, 1, 2), stored("experiments_sensors_join") { it.experimentSensorDao() }
            .filter { it.experimentId == experiment.id }.map { it.sensorNumber })
        val values = stored("result_values") { it.resultValueDao() }
        // Two points from three sensors give six non-null values, three per point. They are sorted
        // because the write order is not checked.
        assertEquals(listOf(1, 1, 1, 2, 2, 2), values.filter { it.experimentId == experiment.id && it.value != null }.map { it.point }.sorted())
    }

    @Test
    fun experimentOpenedByIdIsMarkedStartedAndStopEndsItsRunEarly() {
        val activity = launchApp()
        // A second connection creates the experiment with false before the screen opens and is
        // closed at once. The check below expects the run to mark it started.
        val database = DaoModule.provideDatabase(activity)
        val id = ExperimentRepository(DaoModule.provideExperimentsDao(database)).createNew(Experiment.Types.KINETIC, false).await()
        database.close()
        activity.switchTo(KineticFragment(id), true)
        awaitSensors(activity)
        start(activity, points = 3)

        // Three stored rows mean point 1 is done for all three sensors. Stop is clicked before
        // point 2 of the three.
        awaitLine { stored("result_values") { it.resultValueDao() }.size == 3 }
        activity.click(R.id.stop)
        awaitLine { activity.tabsEnabled()[3] && !activity.findViewById<View>(R.id.stop).isShown }
        // Three intervals more: no further point is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // Only this experiment is marked started, so opening by id reused it and created no other.
        assertEquals(listOf(id), stored("experiments") { it.experimentDao() }.filter { it.isStarted }.map { it.id })
        // Exactly three rows exist, all for point 1 of this experiment.
        assertEquals(List(3) { id to 1 }, stored("result_values") { it.resultValueDao() }.map { it.experimentId to it.point })
    }
}
