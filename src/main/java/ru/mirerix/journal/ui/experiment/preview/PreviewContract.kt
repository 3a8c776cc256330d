/*
 * Defines the preview screen's view and presenter. The presenter is also a save listener, so it
 * receives save results and passes them on to notifySaveComplete or showError.
 */
package ru.mirerix.journal.ui.experiment.preview

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.PresenterContract
import ru.mirerix.journal.ui.tabs.TabContract

interface PreviewContract {

    interface View : TabContract.Manager {
        fun shareFile(path: String)
        fun showError(message: String)
        fun notifySaveComplete(path: String)
    }

    interface Presenter : PresenterContract.Presenter, DataContract.ISaveListener {
        fun prepare(experimentId: Long)
        fun requestShareExperiment()
        fun requestSaveAsTxt(filename: String)
        fun requestSaveAsCsv(filename: String)
    }

}
