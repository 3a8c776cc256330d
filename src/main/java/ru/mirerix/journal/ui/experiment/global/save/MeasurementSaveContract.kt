/*
 * Contract for saving measurements: the presenter writes text or CSV and manages attachment files,
 * while the view opens, shares or receives resulting paths.
 */
package ru.mirerix.journal.ui.experiment.global.save

import com.cydero.navigation.core.NavigationContract

interface MeasurementSaveContract {

    interface View : NavigationContract.ActivityResultReceiver {

        fun openFile(path: String)
        fun shareFile(path: String)
        fun onAttachmentFileCreated(path: String, type: String)
    }

    interface Presenter {
        fun saveAsText(name: String)
        fun saveAsCsv(name: String)
        fun createAttachmentFile(fileName: String, type: String)
        fun saveAttachmentFile(fileName: String, sourcePath: String)
        fun onCurrentFileWrite()
        fun onCurrentFileCancel()
    }
}
