/*
 * Contract for the sensor screen. The presenter loads a sensor chosen by a byte number and applies
 * K and B calibration, and the view shows messages, loading outcomes and sensor properties.
 */
package ru.mirerix.journal.ui.experiment.type.sensor

import ru.mirerix.journal.ui.base.PresenterContract

interface SensorContract {

    interface Presenter : PresenterContract.Presenter {
        fun calibrateCurrent(k: Float, b: Float)
        fun loadSensor()
        fun setSensorNumber(number: Byte)
    }

    interface View : Properties {
        fun showMessage(message: String)
        fun onLoadingError(message: String)
        fun onSensorLoaded()
    }

    /**
     * Each property setter accepts null for a missing value.
     */
    interface Properties {
        fun onCalibrationError()
        fun onCalibrationSuccess()
        fun onCantCalibrate()
        fun setType(type: String?)
        fun setByteNumber(byteNumber: String?)
        fun setHexNumber(hexNumber: String?)
        fun setParameter(parameter: String?)
        fun setK(k: String?)
        fun setB(b: String?)
        fun setUnit(unit: String?)
    }
}
