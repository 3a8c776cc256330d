/*
 * Ties the settings screen together: the View is what the presenter and adapter call back into,
 * and the Presenter also receives measurement and GPS detection events. The abstract Adapter keeps
 * a View so that its rows and count changes can be reported back to the screen.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings

import androidx.recyclerview.widget.RecyclerView
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.PresenterContract
import ru.mirerix.journal.ui.experiment.type.TypeContract

interface MeasurementSettingsContract {

    interface View {
        fun onSensorsCountChange(count: Int)
        fun getRecyclerAdapter(): Adapter
        fun showLoading(loading: Boolean)
        fun bindSensorHolder(holder: TypeContract.Holder)
        fun showMessage(message: String?)
        fun onMeasurementStart()
        fun showEnableLocationMessage()
        fun setProgress(progress: Int)
        fun onLocationPermissionDenied()
        fun onGpsDetectionError()
        fun onGpsDetectionSuccess()
    }

    interface Presenter: PresenterContract.Presenter, DataContract.IMeasurementListener, DataContract.IGPSDetectionListener {
        fun prepare()
        fun bindSensorHolder(holder: TypeContract.Holder)
        fun prepareLocationSaving()
        fun stopLocationSaving()
        fun refreshSensors()
    }

    /**
     * Subclasses receive only a count through setDataCount; row contents come from the View
     * reached through getView.
     */
    abstract class Adapter(private val view: View): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        protected fun getView(): View = view
        abstract fun setDataCount(dataCount: Int)
    }

}
