/*
 * Connects the preview screen to the experiment preview service and the storage service. prepare
 * loads the experiment and registers for save results. The pause, resume and destroy calls go to
 * the repository first, then to the base presenter. Save results come back through onSaveSuccess
 * and onSaveFailure.
 */
package ru.mirerix.journal.ui.experiment.preview

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.BasePresenter

class PreviewPresenter @Inject constructor(view: PreviewContract.View) : BasePresenter<PreviewContract.View>(view), PreviewContract.Presenter {

    @Inject
    lateinit var repository: DataContract.IExperimentPreviewService

    @Inject
    lateinit var storageManager: DataContract.IStorageService

    override fun prepare(experimentId: Long) {
        repository.prepare(experimentId)
        // Registers on every prepare call; save results then reach this presenter's listener
        // methods.
        storageManager.addSaveListener(this)
    }

    override fun onPause() {
        repository.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        repository.stopListening()
        super.onDestroy()
    }

    override fun onResume() {
        repository.onResume()
        super.onResume()
    }

    override fun requestShareExperiment() {
        // The zip callback gets the archive path; the view's null check drops the result if no
        // view is attached.
        storageManager.zip {
            view?.shareFile(it)
        }
    }

    override fun requestSaveAsCsv(filename: String) {
        storageManager.saveAsCsv(filename)
    }

    override fun requestSaveAsTxt(filename: String) {
        storageManager.saveAsText(filename)
    }

    override fun onSaveSuccess(path: String) {
        view?.notifySaveComplete(path)
    }

    override fun onSaveFailure(message: String) {
        view?.showError(message)
    }

}
