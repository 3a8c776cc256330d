/*
 * Loads one sensor's configuration from the sensor communicator, pushes it to the view as strings,
 * and sends calibration values back. setSensorNumber must be called before loadSensor or
 * calibrateCurrent. Each operation builds a task, attaches success and failure listeners, and then
 * starts it. Results reach the view only while it is still attached. Pause, resume and destroy are
 * forwarded to the repository.
 */
package ru.mirerix.journal.ui.experiment.type.sensor

import android.util.Log
import javax.inject.Inject
import kotlin.properties.Delegates
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils
import ru.mirerix.journal.ui.base.BasePresenter
import ru.mirerix.journal.utils.Utilities

class SensorPresenter @Inject constructor(view: SensorContract.View) : BasePresenter<SensorContract.View>(view), SensorContract.Presenter {


    @Inject
    lateinit var repository: DataContract.ISensorCommunicator

    /**
     * A notNull delegate: reading number before setSensorNumber throws IllegalStateException.
     */
    private var number by Delegates.notNull<Byte>()

    override fun setSensorNumber(number: Byte) { this.number = number }

    override fun loadSensor() {

        repository.getSensorConfigurationFile(number)
                .addOnSuccessListener { bind(it) }
                .addOnFailureListener { view?.onLoadingError(it) }
                .start()

    }

    override fun calibrateCurrent(k: Float, b: Float) {

        // A false result (the device did not confirm) is an error too.
        repository.setSensorCalibration(number, k, b)
                .addOnSuccessListener { if (it) view?.onCalibrationSuccess() else view?.onCalibrationError() }
                .addOnFailureListener {
                    Log.e("SensorConnection", "Error $it")
                    view?.onCalibrationError()
                }
                .start()

    }

    private fun bind(sensor: Sensor) {

        view?.let {

            // A null parameter or unit leaves that field's current text unchanged.
            sensor.parameter?.let { parameter -> it.setParameter(parameter) }
            sensor.unit?.let { unit -> it.setUnit(unit) }
            it.setHexNumber(Utilities.bytesToHex(sensor.number))
            it.setByteNumber(SensorUtils.signedByteToInt(sensor.number).toString())
            it.setType(sensor.type)

            // k and b are needed together. If either is missing, calibration is hidden, but the
            // page is still marked loaded.
            if (sensor.k != null && sensor.b != null) {
                it.setK(sensor.k.toString())
                it.setB(sensor.b.toString())
            } else it.onCantCalibrate()

            it.onSensorLoaded()

        }

    }

    override fun onPause() {
        super.onPause()
        repository.onPause()
    }

    override fun onResume() {
        super.onResume()
        repository.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying stops the repository's listening, not just pausing it.
        repository.stopListening()
    }

}
