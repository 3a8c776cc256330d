/*
 * Forwards text and CSV save requests and file attachments to the storage service, and tracks one
 * pending attachment file. createAttachmentFile stores the path and completion callback that the
 * storage service supplies, then gives the path to the view. The view then ends that file with
 * onCurrentFileWrite, which runs the callback, or with onCurrentFileCancel, which deletes the
 * file. Only one pending file is held at a time.
 */
package ru.mirerix.journal.ui.experiment.global.save

import java.io.File

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.BasePresenter

/**
 *Presenter for the Save fragment
 */
class MeasurementSavePresenter @Inject constructor(view: MeasurementSaveContract.View) : BasePresenter<MeasurementSaveContract.View>(view), MeasurementSaveContract.Presenter {

    @Inject
    lateinit var storageManager: DataContract.IStorageService

    @Inject
    lateinit var files: DataContract.IFileRepository

    /**
     * Path of a created attachment file that has been neither written nor cancelled; null when
     * nothing is pending. A new createAttachmentFile call replaces both pending fields.
     */
    private var currentFilePath: String? = null
    private var currentFileOnComplete: (() -> Unit)? = null



    override fun saveAsText(name: String) {
        storageManager.saveAsText(name)
    }

    override fun saveAsCsv(name: String) {
        storageManager.saveAsCsv(name)
    }

    override fun onCurrentFileCancel() {
        // Does nothing when no file is pending. Otherwise it deletes the file only if it exists on
        // disk, then forgets the path.
        currentFilePath?.let {
            val file = File(it)
            if (file.exists()) file.delete()
            currentFilePath = null
        }
    }

    override fun onCurrentFileWrite() {
        currentFileOnComplete?.let {
            it()
            // Cleared after running, so a repeated write call does not run the callback twice, and
            // the written file is no longer pending, so a later cancel leaves it.
            currentFileOnComplete = null
            currentFilePath = null
        }
    }

    override fun createAttachmentFile(fileName: String, type: String) {
        // The storage service returns the new file's path and a callback to run once the content
        // is written. Both are kept before the view is told, so write or cancel can act on them.
        storageManager.createFile(fileName, type) { path, onComplete ->
            currentFilePath = path
            currentFileOnComplete = onComplete

            view?.onAttachmentFileCreated(path, type)
        }
    }

    override fun saveAttachmentFile(fileName: String, sourcePath: String) {
        storageManager.attachFile(fileName, sourcePath)
    }

}
