/*
 * Shows one sensor's configuration page and lets the user calibrate it. newInstance stores the
 * sensor number in the arguments, and onViewCreated hands it to the injected presenter and starts
 * the load. The presenter answers through the View callbacks: the set methods fill in fields,
 * onSensorLoaded reveals the content, and onLoadingError swaps in a retry panel. The calibration
 * dialog sends k and b to the presenter, and a confirmed calibration triggers a full reload.
 * Lifecycle events are forwarded to the presenter, and the accessors at the end of the file find
 * the page's views on each access.
 */
package ru.mirerix.journal.ui.experiment.type.sensor

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment
import javax.inject.Inject
import ru.mirerix.journal.databinding.FragmentSensorPageBinding
import ru.mirerix.journal.R
import ru.mirerix.journal.utils.AppUtils

class SensorFragment : DaggerNavigationFragment(), SensorContract.View
{

    @Inject
    lateinit var presenter: SensorContract.Presenter

    override val layoutId: Int = R.layout.fragment_sensor_page
    override var fragmentName = "fragment-sensor"


    companion object {

        const val SENSOR_NUMBER = "sensor-number"

        /**
         * The byte is stored under SENSOR_NUMBER, which is the key onViewCreated reads back.
         */
        fun newInstance(sensorNumber: Byte): SensorFragment {

            val fragment = SensorFragment()

            val bundle = Bundle()
            bundle.putByte(SENSOR_NUMBER, sensorNumber)
            fragment.arguments = bundle

            return fragment

        }

    }

    // The dialog is lazy, so it is built on the first tap of adjust, when the fragment has an
    // activity. Confirmed values go straight to calibrateCurrent.
    private val calibrationDialog: CalibrationDialog by lazy {
        CalibrationDialog(activity as Activity).apply {
            setConfirmListener { k, b -> presenter.calibrateCurrent(k, b) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, no listeners are wired and no load starts. setSensorNumber must run
        // before loadSensor, because the presenter's number throws if read unset.
        arguments?.apply {

            prepareViews()

            presenter.setSensorNumber(getByte(SENSOR_NUMBER))
            presenter.loadSensor()

        }

    }

    private fun prepareViews() {

        // The cancel button inside the loading panel is hidden, so loading on this page cannot be
        // cancelled.
        cancel.visibility = View.GONE

        back.setOnClickListener { navigator.performBackPress() }

        adjust.setOnClickListener { calibrationDialog.show() }

    }

    override fun onSensorLoaded() {

        hideLoading(true)

        layout.visibility = View.VISIBLE

    }

    // Content and spinner are hidden and the error panel is shown. Retry reverses this: it hides
    // the error, shows the spinner and reloads.
    override fun onLoadingError(message: String) {

        layout.visibility = View.GONE
        hideLoading(true)

        hint.text = message
        action.setOnClickListener {
            error.visibility = View.GONE
            hideLoading(false)
            presenter.loadSensor()
        }

        error.visibility = View.VISIBLE

    }

    // The content is hidden and the spinner shown while reloading, so the new k and b appear only
    // once onSensorLoaded runs again.
    override fun onCalibrationSuccess() {
        AppUtils.showSnackBar(view!!, activity?.resources?.getString(R.string.calibration_success))
        layout.visibility = View.GONE
        hideLoading(false)
        presenter.loadSensor()
    }

    override fun onCalibrationError() {
        AppUtils.showSnackBar(view!!, activity?.resources?.getString(R.string.calibration_error))
    }

    override fun setHexNumber(hexNumber: String?) { this.hexNumber.text = hexNumber }

    override fun setByteNumber(byteNumber: String?) { this.byteNumber.text = byteNumber }

    override fun setType(type: String?) { this.type.text = type }

    override fun setParameter(parameter: String?) { this.parameter.text = parameter }

    override fun setUnit(unit: String?) { this.unit.text = unit }

    override fun setK(k: String?) { this.k.text = k }

    override fun setB(b: String?) { this.b.text = b }

    // The presenter calls this when the sensor lacks k or b, so the calibration fields and the
    // adjust button are passed to hideViewsGone.
    override fun onCantCalibrate() {
        AppUtils.hideViewsGone(true, layoutB, layoutK, adjust)
    }

    override fun showMessage(message: String) { AppUtils.showSnackBar(view!!, message) }

    private fun hideLoading(hide: Boolean) {
        loading.visibility = if (hide) View.GONE else View.VISIBLE
    }

    // Pausing the presenter here, rather than in onPause, ties the repository's pause and resume
    // to the view's lifetime.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onPause()
    }


    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

}

// The page's views, as FragmentSensorPageBinding and its includes hold them.
private val SensorFragment.binding get() = FragmentSensorPageBinding.bind(requireView())
/**
 * Each accessor calls requireView, so use outside the view's lifetime throws
 * IllegalStateException. The binding-backed ones also rebind the view on every access.
 */
private val SensorFragment.back: View get() = requireView().findViewById(R.id.back)
private val SensorFragment.adjust: View get() = requireView().findViewById(R.id.adjust)
private val SensorFragment.cancel get() = binding.loading.cancel
private val SensorFragment.loading get() = binding.loading.root
private val SensorFragment.error get() = binding.error.root
private val SensorFragment.hint get() = binding.error.hint
private val SensorFragment.action get() = binding.error.action
private val SensorFragment.layout get() = binding.layout
private val SensorFragment.layoutK get() = binding.layoutK
private val SensorFragment.layoutB get() = binding.layoutB
private val SensorFragment.hexNumber get() = binding.hexNumber
private val SensorFragment.byteNumber get() = binding.byteNumber
private val SensorFragment.type get() = binding.type
private val SensorFragment.parameter get() = binding.parameter
private val SensorFragment.unit get() = binding.unit
private val SensorFragment.k get() = binding.k
private val SensorFragment.b get() = binding.b
