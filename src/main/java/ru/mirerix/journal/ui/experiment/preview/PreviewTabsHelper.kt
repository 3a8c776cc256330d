/*
 * Supplies the preview screen's tab fragments in this order: results, chart, files and map.
 */
package ru.mirerix.journal.ui.experiment.preview

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment
import ru.mirerix.journal.ui.experiment.preview.files.FileFragment
import ru.mirerix.journal.ui.experiment.preview.map.MapFragment
import ru.mirerix.journal.ui.tabs.TabContract

class PreviewTabsHelper @Inject constructor(): TabContract.Helper {

    override var fragments: ArrayList<Fragment> = setUpFragments()

    /**
     * Builds new fragment instances, so the old ones in the list are dropped rather than reused.
     */
    override fun reset() {
        fragments = setUpFragments()
    }

    private fun setUpFragments(): ArrayList<Fragment> {
        return (arrayListOf<Fragment>(
                ResultsFragment(),
                ChartFragment(),
                FileFragment(),
                MapFragment()
        ))
    }
}
