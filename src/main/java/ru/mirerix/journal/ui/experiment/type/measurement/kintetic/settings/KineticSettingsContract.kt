/*
 * Contract for a kinetic measurement screen: the presenter starts a run from point count and
 * interval or stops it, and the view reacts to finish and failure.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings

import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsContract

interface KineticSettingsContract {

    interface View : MeasurementSettingsContract.View {

        fun onMeasurementFinished()

        fun enableSave()

        fun showMeasurementError()

    }

    interface Presenter : MeasurementSettingsContract.Presenter {

        fun prepareMeasurement(points: Int, interval: Int)

        fun stopMeasurement()

    }

}
