/*
 * Settings tab for a single measurement. The start button asks the presenter to prepare the
 * measurement, which starts the service and calls back into onMeasurementStart. That callback
 * unlocks the other tabs and shows the results area and the capture button. Each capture press
 * disables the button until the presenter calls enableCapturing after the point finishes or fails,
 * so only one capture is pending at a time.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single.settings

import android.view.View
import android.widget.TextView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementValues.CHART_FRAGMENT_POSITION
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementValues.RESULTS_FRAGMENT_POSITION
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementValues.SAVE_FRAGMENT_POSITION
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsFragment
import ru.mirerix.journal.utils.AppUtils

class SingleSettingsFragment : MeasurementSettingsFragment<SingleSettingsContract.Presenter>(), SingleSettingsContract.View {

    override val layoutId: Int = R.layout.fragment_single_settings
    override var fragmentName: String = "fragment-single-settings"

    override fun prepareViews() {
        super.prepareViews()
        // The start button only delegates to the presenter; the UI changes happen when the
        // presenter calls onMeasurementStart back.
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.start).setOnClickListener {
            presenter.prepareMeasurement()
        }
    }

    override fun onMeasurementStart() {
        super.onMeasurementStart()
        tabManager.apply {
            // The results, chart and save tabs and swiping stay locked until a measurement has
            // started.
            enableAtPosition(true, RESULTS_FRAGMENT_POSITION, CHART_FRAGMENT_POSITION, SAVE_FRAGMENT_POSITION)
            enableSwipe(true)
            // Passing false keeps the results layout and the capture button from being hidden once
            // a measurement runs.
            AppUtils.hideViewsGone(false,
                requireView().findViewById<View>(R.id.results_layout),
                requireView().findViewById<View>(R.id.capture)
            )
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.capture).apply {
                setOnClickListener {
                    presenter.captureCurrentValue()
                    isEnabled = false
                }
            }
        }
    }

    override fun enableCapturing() {
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.capture).isEnabled = true
    }

    override fun setProgress(progress: Int) {
        // Shows the raw integer, with no unit or percent sign.
        requireView().findViewById<TextView>(R.id.progress_hint).text = progress.toString()
    }

}
