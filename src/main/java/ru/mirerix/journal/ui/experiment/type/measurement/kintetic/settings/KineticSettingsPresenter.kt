/*
 * Presenter that drives the kinetic measurement service for the settings screen. Preparing a run
 * registers a finish callback, passes the points and interval, starts the service and tells the
 * view the run began. Stopping and destroying the presenter both stop the service. A failure shows
 * the error and still enables saving.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsPresenter

class KineticSettingsPresenter @Inject constructor(
        view: KineticSettingsContract.View
) : MeasurementSettingsPresenter<KineticSettingsContract.View, DataContract.IKineticExperimentService>(view),
        KineticSettingsContract.Presenter {

    override fun prepareMeasurement(points: Int, interval: Int) {
        measurementService.apply {
            // On finish, saving is enabled and the running UI is torn down. The view may be gone
            // by then, hence the null-safe call.
            setOnMeasurementFinished {
                view?.also {
                    it.enableSave()
                    it.onMeasurementFinished()
                }
            }
            setInfo(MeasurementInfo(points, interval))
            start()
            view?.onMeasurementStart()
        }
    }

    override fun stopMeasurement() {
        measurementService.stop()
    }

    /**
     * A failure leaves the save tab available, just as a normal finish does.
     */
    override fun onMeasurementFailed() {
        view?.also {
            it.showMeasurementError()
            it.enableSave()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here keeps the service from measuring after the presenter is destroyed.
        measurementService.stop()
    }

}
