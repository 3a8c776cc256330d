/*
 * Shared presenter that ties an injected experiment repository, storage service and sensor
 * detector to the screen's lifecycle. On pause, resume and destroy it calls the repository and the
 * detector first, then the base presenter. On destroy it stops both of them listening. As a save
 * listener, it turns storage results into view calls.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global

import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.BasePresenter

abstract class MeasurementPresenter<VIEW : MeasurementContract.View, REPOSITORY : DataContract.IExperimentService>(
    view: VIEW
) : BasePresenter<VIEW>(view), MeasurementContract.Presenter {

    @Inject
    lateinit var repository: REPOSITORY

    @Inject
    lateinit var storageManager: DataContract.IStorageService

    @Inject
    lateinit var realtimeSensorDetection: DataContract.ISensorDetector

    /**
     * A null id keeps whatever experiment the repository already has. The save listener is
     * registered either way, and kept once however often this runs.
     */
    override fun setExperimentId(id: Long?) {
        id?.let { repository.experimentId = it }
        storageManager.addSaveListener(this)
    }

    override fun onPause() {
        repository.onPause()
        realtimeSensorDetection.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        repository.stopListening()
        realtimeSensorDetection.stopListening()
        super.onDestroy()
    }

    override fun onResume() {
        repository.onResume()
        realtimeSensorDetection.onResume()
        super.onResume()
    }

    /**
     * If the presenter holds no view, the failure is not shown.
     */
    override fun onSaveFailure(message: String) { view?.showError(message) }

    override fun onSaveSuccess(path: String) { view?.notifySaveComplete(path) }
}
