/*
 * Stores a run with two sensors and three points, without a file or GPS track, opens its preview
 * and checks the results table and the chart tab against the stored values. Each value is the
 * sensor's number × 10 + point / 4. Temperature (number 1) therefore holds 10.25, 10.5 and 10.75,
 * and Pressure (number 2) holds 20.25, 20.5 and 20.75. The test expects Temperature shown to one
 * decimal and Pressure to two. The same rounded values appear in the table and as the chart's y
 * values, with the point as x.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.awaitUntil
import ru.mirerix.journal.testing.visibleTexts

@RunWith(RobolectricTestRunner::class)
class PreviewResultsTest {

    @Test
    fun opensOnStoredResultsAndChartsEachSensor() {
        val screen = openPreview(file = false, locations = false)
        // The preview opens on its first page, the results table.
        assertEquals(0, screen.activity.findViewById<ViewPager>(R.id.pager).currentItem)
        val table = screen.fragment.helper.fragments[0].requireView()
        // Twelve texts make one header row and three data rows, each with three cells: point,
        // Temperature and Pressure.
        awaitUntil { table.visibleTexts().size == 12 }
        assertEquals(listOf("п/п", "Temperature", "Pressure", "1", "10.3", "20.25", "2", "10.5", "20.50", "3", "10.8", "20.75"),
            table.visibleTexts())
        // Laid out, a value's cell takes room in its row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = table.findViewById<RecyclerView>(R.id.recycler).getChildAt(1)
        assertTrue((row.findViewById<TextView>(R.id.cellValue).parent as View).width > 0)

        val chartTab = screen.tab(1)
        val pages = chartTab.findViewById<ViewPager2>(R.id.viewpager)
        val tabs = chartTab.findViewById<TabLayout>(R.id.tabs)
        // Each chart page is visited in turn, and its tab's text is paired with the points of that
        // page chart's only data set.
        val series = (0 until 2).map { page ->
            pages.currentItem = page
            // ViewPager2's first child is its inner RecyclerView, whose holder for a page may not
            // exist until the page has been shown, so the test waits for it before reading the
            // chart.
            awaitUntil { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page) != null }
            val chart = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView.findViewById<LineChart>(R.id.chart)
            tabs.getTabAt(page)!!.text to chart.data.dataSets.single().entries.map { it.x to it.y }
        }
        assertEquals(listOf(
            "Temperature" to listOf(1f to 10.3f, 2f to 10.5f, 3f to 10.8f),
            "Pressure" to listOf(1f to 20.25f, 2f to 20.5f, 3f to 20.75f)), series)
    }
}
