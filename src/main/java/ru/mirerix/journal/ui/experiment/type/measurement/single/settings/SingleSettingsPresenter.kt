/*
 * Presenter for single-measurement settings. It starts the measurement service and turns the
 * service's callbacks into capture-button state.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single.settings

import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsPresenter

class SingleSettingsPresenter @Inject constructor(
    view: SingleSettingsContract.View
) : MeasurementSettingsPresenter<SingleSettingsContract.View, DataContract.ISingleExperimentService>(view), SingleSettingsContract.Presenter {

    override fun prepareMeasurement() {
        measurementService.start()
        // view is nullable, so a callback that arrives after the view has detached is skipped
        // without error.
        view?.onMeasurementStart()
    }

    override fun captureCurrentValue() {
        measurementService.saveCurrentValue()
    }

    override fun onCurrentPointMeasurementFinished(progress: Int) {
        super.onCurrentPointMeasurementFinished(progress)
        // The base handling runs first, and then the capture button is re-enabled for the next
        // point.
        view?.enableCapturing()
    }

    override fun onMeasurementFailed() {
        view?.enableCapturing()
    }
}
