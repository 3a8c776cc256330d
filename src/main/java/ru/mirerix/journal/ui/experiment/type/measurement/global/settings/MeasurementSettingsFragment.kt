/*
 * Base screen for measurement settings, generic over its presenter, that wires the injected
 * adapter, a location checkbox and the refresh and start buttons to the presenter. On view
 * creation it sets up the grid, checkbox and buttons before calling presenter.prepare. The
 * presenter reports back through the View methods here, which toggle loading state, the GPS dialog
 * and the buttons. isGPSReached is shared between the checkbox listener and the GPS callbacks, so
 * the waiting dialog is skipped once a fix has been reported. Fragment lifecycle calls are
 * forwarded to the presenter.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.widget.ProgressBar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerController
import ru.mirerix.journal.ui.custom.dialogs.specific.LoadingDialog
import ru.mirerix.journal.ui.experiment.type.TypeContract
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementContract
import ru.mirerix.journal.ui.tabs.TabFragment
import ru.mirerix.journal.utils.AppUtils

abstract class MeasurementSettingsFragment<PRESENTER: MeasurementSettingsContract.Presenter>: TabFragment(), MeasurementSettingsContract.View {

    @Inject lateinit var adapter: MeasurementSettingsContract.Adapter
    @Inject lateinit var host: MeasurementContract.View
    @Inject lateinit var presenter: PRESENTER

    /**
     * Set true by onGpsDetectionSuccess and reset by onGpsDetectionError; while it is true,
     * checking the box skips the waiting dialog.
     */
    private var isGPSReached = false

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareRecycler()
        prepareLocationCheckbox()
        prepareViews()
        // Called after the recycler, checkbox and buttons are set up, so any View callback it
        // causes acts on prepared views.
        presenter.prepare()
    }

    // Shown while waiting for the first GPS fix
    private val gpsLoadingDialog: LoadingDialog by lazy {
        val dialog = LoadingDialog(activity as Activity)
        activity?.let { activity ->
            dialog.title = activity.resources.getString(R.string.checking_gps)
            dialog.hint = activity.resources.getString(R.string.please_change_your_position)
        }
        dialog
    }

    open fun prepareLocationCheckbox() {
        // Checking starts location saving and, unless a fix was already reported, shows the
        // waiting dialog until a success or error callback dismisses it; unchecking stops saving.
        view?.findViewById<MaterialCheckBox>(R.id.location)!!.setOnCheckedChangeListener { _, state ->
            if (state) {
                if (!isGPSReached)
                    gpsLoadingDialog.show()
                presenter.prepareLocationSaving()
            } else {
                presenter.stopLocationSaving()
            }
        }
    }

    override fun onGpsDetectionError() {
        isGPSReached = false
        gpsLoadingDialog.dismiss()
        // Unchecks the box without calling stopLocationSaving, because the listener is detached
        // while the state changes.
        onLocationPermissionDenied()
        showMessage(activity?.resources?.getString(R.string.couldnt_detect_gps))
    }

    override fun onGpsDetectionSuccess() {
        isGPSReached = true
        gpsLoadingDialog.dismiss()
    }

    override fun onLocationPermissionDenied() {
        // Uncheck without triggering the listener, then attach it again
        view?.findViewById<MaterialCheckBox>(R.id.location)!!.setOnCheckedChangeListener(null)
        view?.findViewById<MaterialCheckBox>(R.id.location)!!.isChecked = false
        gpsLoadingDialog.dismiss()
        prepareLocationCheckbox()
    }

    open fun prepareRecycler() {
        view?.findViewById<RecyclerView>(R.id.recycler)!!.let { recycler ->
            recycler.layoutManager = GridLayoutManager(recycler.context, span).apply {
                with(MvpRecyclerController) { setUpSpanSizeLookup() }
            }
            recycler.itemAnimator = DefaultItemAnimator()
            recycler.adapter = this.adapter
        }
    }

    open fun prepareViews() {
        view?.findViewById<MaterialButton>(R.id.refresh)!!.setOnClickListener {
            presenter.refreshSensors()
        }
    }

    override fun onMeasurementStart() {
        view?.findViewById<ExtendedFloatingActionButton>(R.id.start)!!.hide()
        // Once measuring starts, the start and refresh controls are hidden and the host is told to
        // enable restart.
        AppUtils.hideViewsGone(true, view?.findViewById<MaterialButton>(R.id.refresh)!!)
        host.enableRestart()
    }

    override fun onSensorsCountChange(count: Int) {
        // A count of 0 disables start; any positive count enables it.
        view?.findViewById<ExtendedFloatingActionButton>(R.id.start)!!.isEnabled = count > 0
    }

    override fun getRecyclerAdapter(): MeasurementSettingsContract.Adapter = adapter

    override fun showLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.loading)!!.visibility = if (loading) android.view.View.VISIBLE else android.view.View.INVISIBLE
        view?.findViewById<MaterialButton>(R.id.refresh)!!.visibility = if (loading) android.view.View.INVISIBLE else android.view.View.VISIBLE
        // Start is only ever disabled here; it is enabled again through onSensorsCountChange.
        if (loading) view?.findViewById<ExtendedFloatingActionButton>(R.id.start)!!.isEnabled = false
        view?.findViewById<MaterialCheckBox>(R.id.location)!!.isEnabled = !loading
    }

    override fun bindSensorHolder(holder: TypeContract.Holder) {
        presenter.bindSensorHolder(holder)
    }

    override fun showMessage(message: String?) {
        view?.let {
            AppUtils.showSnackBar(it, message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is paused when the view is destroyed rather than in onPause, and resumed
        // in onResume.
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

    override fun showEnableLocationMessage() {
        val resources = activity?.resources
        // Nothing is shown when the view or resources are missing; the snackbar action opens the
        // system location settings.
        view?.let { view ->
            if (resources != null) {
                AppUtils.showActionSnackBar(view, resources.getString(R.string.location_is_disabled), resources.getString(R.string.enable)) { activity?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            }
        }
    }

    /**
     * Read on each access, so onConfigurationChanged picks up the value for the new configuration.
     */
    open val span: Int get() = activity!!.resources.getInteger(R.integer.span)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the span count is updated; a layout manager of any other type is left unchanged.
        val gridLayoutManager = view?.findViewById<RecyclerView>(R.id.recycler)!!.layoutManager as? GridLayoutManager
        gridLayoutManager?.spanCount = span
    }
}
