/*
 * Loads the detected sensors into the view's recycler adapter and relays measurement, location and
 * GPS events from the injected services to the view. prepare shows loading, registers this
 * presenter as the measurement listener and starts the sensor callback; refreshSensors restarts
 * that callback. A successful result replaces the private sensor list and the adapter count. A
 * failure empties both and shows the error text. Rows bound through bindSensorHolder are handed to
 * the realtime value handler, which runs between resume and pause and is cleared on refresh and
 * destroy.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.ui.base.BasePresenter
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler
import ru.mirerix.journal.ui.experiment.type.TypeContract

abstract class MeasurementSettingsPresenter<VIEW : MeasurementSettingsContract.View, REPOSITORY : DataContract.IExperimentService>(view: VIEW) :
    BasePresenter<VIEW>(view), MeasurementSettingsContract.Presenter {

    @Inject
    lateinit var sensorDetection: DataContract.ISensorDetector

    @Inject
    lateinit var measurementService: REPOSITORY

    @Inject
    lateinit var locationHandler: DataContract.IGPSLocationService

    @Inject
    lateinit var valueHandler: RealtimeValueHandler

    private val data: ArrayList<Sensor> by lazy { ArrayList<Sensor>() }

    /**
     * The callback is built once, on first access, so its listeners are attached only once;
     * prepare and refreshSensors both call start on this same object.
     */
    private val dataCallback: DataContract.IBaseCallback<ArrayList<Sensor>> by lazy {
        sensorDetection.getDataList()
            .addOnSuccessListener {
                handleNewData(it)
            }.addOnFailureListener {
                handleError(it)
            }
    }

    override fun prepare() {
        view?.showLoading(true)
        measurementService.setMeasurementListener(this)
        dataCallback.start()
    }

    override fun onPause() {
        super.onPause()
        sensorDetection.onPause()
        valueHandler.stop()
    }

    override fun onResume() {
        super.onResume()
        sensorDetection.onResume()
        valueHandler.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        valueHandler.clear()
    }

    override fun refreshSensors() {
        // Drops the holders registered for the old list before reloading; bindSensorHolder
        // registers them again as rows are rebound.
        valueHandler.clear()
        view?.showLoading(true)
        dataCallback.start()
    }

    override fun bindSensorHolder(holder: TypeContract.Holder) {
        // holder.listPosition indexes the private list, so it must be below the count last passed
        // to setDataCount; the parameter is set only when it is non-null.
        data[holder.listPosition].apply {
            holder.setType(type)
            parameter?.let { holder.setParameter(it) }
        }.also {
            valueHandler.add(it, holder)
        }
    }

    override fun onCurrentPointMeasurementFinished(progress: Int) {
        view?.setProgress(progress)
    }

    override fun onMeasurementStarted() {
        view?.onMeasurementStart()
    }

    override fun prepareLocationSaving() {
        locationHandler.setPermissionListener(this)
        locationHandler.prepare()
    }

    override fun stopLocationSaving() {
        locationHandler.stop()
    }


    override fun onPermissionDenied() {
        view?.onLocationPermissionDenied()
    }

    override fun onLocationNotEnabled() {
        // A disabled location service is reported both as a denied permission and with a prompt to
        // enable location.
        view?.onLocationPermissionDenied()
        view?.showEnableLocationMessage()
    }

    override fun onCantReachGPS() {
        view?.onGpsDetectionError()
    }

    override fun onGPSReached() {
        view?.onGpsDetectionSuccess()
    }

    private fun handleError(text: String) {
        // Clearing the list before the adapter count is set to 0 keeps the two in step, so no row
        // binds a missing sensor.
        data.clear()
        view?.apply {
            getRecyclerAdapter().setDataCount(0)
            showLoading(false)
            showMessage(text)
        }
    }

    private fun handleNewData(newData: ArrayList<Sensor>) {
        data.apply {
            clear()
            addAll(newData)
        }
        view?.apply {
            getRecyclerAdapter().setDataCount(newData.size)
            showLoading(false)
        }
        // The value handler is started only when at least one sensor arrived; an empty list leaves
        // it as it was.
        if (newData.isNotEmpty()) valueHandler.start()
    }
}
