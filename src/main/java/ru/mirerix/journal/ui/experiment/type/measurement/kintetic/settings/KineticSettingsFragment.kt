/*
 * Settings tab for a kinetic measurement run. The start button checks the point count and
 * interval, and if both are valid it asks the presenter to prepare the run. Once the run starts,
 * the fragment opens the results and chart tabs, sets up the progress bar and starts a one-second
 * countdown on a Handler. The countdown stops when the run finishes, when it fails, when progress
 * reaches the point count, and when the view is destroyed. Views are read through private
 * extension properties that bind `requireView()` on every access, so they only work while the view
 * exists.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings

import android.os.Handler

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import ru.mirerix.journal.databinding.FragmentKineticSettingsBinding

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementValues.CHART_FRAGMENT_POSITION
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementValues.RESULTS_FRAGMENT_POSITION
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementValues.SAVE_FRAGMENT_POSITION
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsFragment
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.DateUtils

class KineticSettingsFragment : MeasurementSettingsFragment<KineticSettingsContract.Presenter>(), KineticSettingsContract.View {

    /**
     * Remaining run time in milliseconds. `setUpTotalTime` sets it from the inputs, and each
     * countdown tick lowers it by one second.
     */
    private var time: Long = 0L

    override val layoutId: Int = R.layout.fragment_kinetic_settings

    override var fragmentName: String = "fragment-kinetic-settings"

    /**
     * Created on first read; the no-argument constructor binds it to the looper of the thread that
     * reads it first.
     */
    private val timeHandler by lazy { Handler() }

    override fun prepareViews() {
        super.prepareViews()
        start.setOnClickListener {
            val resources = activity!!.resources
            // A message is built only for invalid input, and points are checked first, so when
            // both inputs are invalid only the points message shows. The valid branch returns from
            // the listener, so no snackbar appears.
            val message = when {
                !points.isValid() -> {
                    resources.getString(R.string.invalid_points) + "  " + points.getMinMaxText()
                }
                !interval.isValid() -> {
                    resources.getString(R.string.invalid_interval) + "  " + interval.getMinMaxText()
                }
                else -> {
                    presenter.prepareMeasurement(points.getValue(), interval.getValue())
                    return@setOnClickListener
                }
            }
            AppUtils.showSnackBar(requireView(), message)
        }
        // Every value change updates its hint and recomputes the total time shown.
        points.setValueChangeListener {
            pointsHint.text = it.toString()
            setUpTotalTime()
        }
        interval.setValueChangeListener {
            intervalHint.text = it.toString()
            setUpTotalTime()
        }
        host.setOnStopClickListener {
            presenter.stopMeasurement()
        }
    }

    override fun onMeasurementFinished() {
        host.hideStop()
        stopTimeHandler()
    }

    override fun onMeasurementStart() {
        super.onMeasurementStart()
        tabManager.apply {
            enableAtPosition(true, RESULTS_FRAGMENT_POSITION, CHART_FRAGMENT_POSITION)
            enableSwipe(true)
            navigateTo(RESULTS_FRAGMENT_POSITION)
        }
        progressBar.apply {
            // The maximum is the total run time in seconds. For example, 10 points at a 5 s
            // interval give 50, and the countdown adds one per second.
            max = points.getValue() * interval.getValue()
            split(points.getValue())
            // Returning true consumes every touch, so the user cannot drag the bar.
            setOnTouchListener { _, _ -> true }
            // `mutate()` keeps the thumb change from reaching other views that share the same
            // drawable state.
            thumb.mutate().alpha = 0
        }
        AppUtils.hideViewsGone(true, detailsLayout)
        AppUtils.hideViewsGone(false, resultsLayout)
        activity?.let { AppUtils.showToast(it, it.getString(R.string.experiment_start_message)) }
        host.showStop()
        startTimeHandler()
    }

    private fun startTimeHandler() {
        // Clearing pending ticks first keeps a single tick chain, so a repeated start does not
        // double the tick rate.
        stopTimeHandler()
        // Each tick reschedules itself, so it repeats every second until `stopTimeHandler` removes
        // it.
        timeHandler.postDelayed({
            time -= SECOND_IN_MILLIS
            timeLeftHint.text = DateUtils.formatTime(time)
            progressBar.progress += 1
            startTimeHandler()
        }, SECOND_IN_MILLIS)
    }

    /**
     * A null token removes every pending callback and message on this handler.
     */
    private fun stopTimeHandler() = timeHandler.removeCallbacksAndMessages(null)

    override fun onSensorsCountChange(count: Int) {
        super.onSensorsCountChange(count)
        sensorsHint.text = count.toString()
    }

    private fun setUpTotalTime() {
        if (!points.isValid() || !interval.isValid()) return
        // For example, 10 points × 5 s × 1000 gives 50000 ms.
        time = points.getValue() * interval.getValue() * SECOND_IN_MILLIS   // Gives milliseconds
        val formattedTime = DateUtils.formatTime(time)
        timeHint.text = formattedTime
    }

    override fun setProgress(progress: Int) {
        // `progress` counts completed points. Reaching the point count ends the countdown even if
        // time remains.
        if (progress == points.getValue()) stopTimeHandler()
        // Integer percentage: 3 of 8 points gives 300 / 8 = 37%.
        progressHint.text = "${progress * 100 / points.getValue()}%"
    }

    /**
     * The presenter calls this both after the run finishes and after a failure.
     */
    override fun enableSave() {
        AppUtils.tryDo {
            tabManager.apply {
                enableAtPosition(true, SAVE_FRAGMENT_POSITION)
                enableSwipe(true)
            }
        }
    }

    override fun showMeasurementError() {
        stopTimeHandler()
        timeHint.text = activity?.resources?.getText(R.string.error)
        // The red drawable marks the run as failed.
        progressBar.progressDrawable = AppUtils.getDrawable(activity!!, R.drawable.progress_drawable_red)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ticks read views through `requireView()`, so they must not outlive the view.
        stopTimeHandler()
    }

    companion object {

        /**
         * Tick length, and the factor that turns seconds into milliseconds for the total time.
         */
        const val SECOND_IN_MILLIS = 1000L

    }

}

// The tab's views, as FragmentKineticSettingsBinding and its includes hold them.
private val KineticSettingsFragment.binding get() = FragmentKineticSettingsBinding.bind(requireView())
private val KineticSettingsFragment.start: ExtendedFloatingActionButton get() = requireView().findViewById(R.id.start)
/**
 * Each of these binds again on every read and throws once the view is gone.
 */
private val KineticSettingsFragment.points get() = binding.points
private val KineticSettingsFragment.interval get() = binding.interval
private val KineticSettingsFragment.pointsHint get() = binding.pointsHint
private val KineticSettingsFragment.intervalHint get() = binding.intervalHint
private val KineticSettingsFragment.sensorsHint get() = binding.sensorsHint
private val KineticSettingsFragment.timeHint get() = binding.timeHint
private val KineticSettingsFragment.timeLeftHint get() = binding.timeLeftHint
private val KineticSettingsFragment.progressHint get() = binding.progressHint
private val KineticSettingsFragment.progressBar get() = binding.progressBar
private val KineticSettingsFragment.detailsLayout get() = binding.detailsLayout
private val KineticSettingsFragment.resultsLayout get() = binding.resultsLayout
