package ru.mirerix.journal.ui.experiment.preview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.awaitUntil
import ru.mirerix.journal.testing.visibleTexts

@RunWith(RobolectricTestRunner::class)
class PreviewResultsTest {

    @Test
    fun opensOnStoredResultsAndChartsEachSensor() {
        val screen = openPreview(file = false, locations = false)
        assertEquals(0, screen.activity.findViewById<ViewPager>(R.id.pager).currentItem)
        val table = screen.fragment.helper.fragments[0].requireView()
        awaitUntil { table.visibleTexts().size == 12 }
        assertEquals(listOf("п/п", "Temperature", "Pressure", "1", "10.3", "20.25", "2", "10.5", "20.50", "3", "10.8", "20.75"),
            table.visibleTexts())

        val chartTab = screen.tab(1)
        val pages = chartTab.findViewById<ViewPager2>(R.id.viewpager)
        val tabs = chartTab.findViewById<TabLayout>(R.id.tabs)
        val series = (0 until 2).map { page ->
            pages.currentItem = page
            awaitUntil { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page) != null }
            val chart = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView.findViewById<LineChart>(R.id.chart)
            tabs.getTabAt(page)!!.text to chart.data.dataSets.single().entries.map { it.x to it.y }
        }
        assertEquals(listOf(
            "Temperature" to listOf(1f to 10.3f, 2f to 10.5f, 3f to 10.8f),
            "Pressure" to listOf(1f to 20.25f, 2f to 20.5f, 3f to 20.75f)), series)
    }
}
