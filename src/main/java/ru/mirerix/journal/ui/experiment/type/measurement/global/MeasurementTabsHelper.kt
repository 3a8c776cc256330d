/*
 * Builds a measurement screen's four tabs in a fixed order: the subclass's settings fragment, then
 * results, chart and save. The list order matches the indexes in MeasurementValues.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global

import androidx.fragment.app.Fragment
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment
import ru.mirerix.journal.ui.tabs.TabContract

abstract class MeasurementTabsHelper : TabContract.Helper {

    private fun setUpFragments() = ArrayList<Fragment>().apply {
        add(settingsFragment)
        add(ResultsFragment())
        add(ChartFragment())
        add(MeasurementSaveFragment())
    }

    override var fragments = setUpFragments()

    abstract val settingsFragment: Fragment

    /**
     * Creates new results, chart and save fragments and reads settingsFragment again.
     */
    override fun reset() { fragments = setUpFragments() }

}
