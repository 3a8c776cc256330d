/*
 * Checks single-measurement mode: start enables every tab at once, and each tap on capture stores
 * one point with a value from each default sensor. Two captures are taken, each after the button
 * re-enables, and the stored values, progress hint, results table and chart are then checked.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.tab
import ru.mirerix.journal.testing.visibleTexts
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment

@RunWith(RobolectricTestRunner::class)
class SingleRunTest {

    @Test
    fun eachCaptureMeasuresOnePointFromEverySensor() {
        val activity = openMeasurement(R.id.single)
        activity.click(R.id.start)
        val menu = activity.findViewById<BottomNavigationView>(R.id.navigation).menu
        // Unlike a kinetic run, all four tabs are enabled right after start.
        assertEquals(listOf(true, true, true, true), (0 until menu.size()).map { menu.getItem(it).isEnabled })
        awaitLine { stored("experiments") { it.experimentDao() }.any { it.isStarted } }

        repeat(2) {
            activity.click(R.id.capture)
            // The button re-enables when the point is done, so captures never overlap.
            awaitLine { activity.findViewById<View>(R.id.capture).isEnabled }
        }

        // The progress hint counts captures taken.
        assertEquals("2", activity.findViewById<TextView>(R.id.progress_hint).text.toString())
        val experiment = stored("experiments") { it.experimentDao() }.single()
        assertEquals(Experiment.Types.SINGLE, experiment.type)
        val values = stored("result_values") { it.resultValueDao() }
        // Each point stores sensors -2, 1 and 2, and the stable sort keeps that order within a
        // point.
        assertEquals(listOf<Byte>(-2, 1, 2, -2, 1, 2), values.sortedBy { it.point }.map { it.sensorNumber })
        assertEquals(listOf(1, 1, 1, 2, 2, 2), values.filter { it.experimentId == experiment.id }.map { it.point }.sorted())
        val results = activity.tab<ResultsFragment>().requireView()
        awaitLine { results.visibleTexts().containsAll(listOf("1", "2")) }
        // The chart lists the pH-meter sensor once values reach it.
        awaitLine { activity.tab<ChartFragment>().requireView().visibleTexts().contains("pH-метр") }
    }
}
