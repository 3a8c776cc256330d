/*
 * Contract for single-measurement settings: beyond the generic settings roles, the presenter
 * starts a measurement and captures values, and the view can re-enable capturing.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single.settings

import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsContract

interface SingleSettingsContract {

    interface View : MeasurementSettingsContract.View {
        fun enableCapturing()
    }

    interface Presenter : MeasurementSettingsContract.Presenter {
        fun captureCurrentValue()
        fun prepareMeasurement()
    }

}
