/*
 * Presents an experiment's attached files as a list and handles the actions taken on it. Entries
 * in data are bound to holders by position. Open and share requests hand the entry's path to the
 * view, and delete requests go through the repository. A single pending file is tracked through
 * two fields: createAttachmentFile fills them from the storage service's callback,
 * onCurrentFileWrite runs the stored completion and clears both, and onCurrentFileCancel removes
 * the half-made file from disk.
 */
package ru.mirerix.journal.ui.experiment.preview.files

import java.io.File

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.ui.base.recycler.MvpRxRecyclerPresenter
import ru.mirerix.journal.utils.DateUtils

class FilePresenter @Inject constructor(
    view: FileContract.View
) : MvpRxRecyclerPresenter<ExperimentFile, FileContract.View, FileContract.FileHolder, DataContract.IExperimentPreviewService>(view), FileContract.Presenter {

    @Inject lateinit var files: DataContract.IFileRepository
    @Inject lateinit var storageManager: DataContract.IStorageService

    /**
     * Completion passed in by storageManager.createFile for the file now being written, held until
     * the view reports the write.
     */
    private var currentFileOnComplete: (() -> Unit)? = null
    /**
     * Disk path of that pending file, used by onCurrentFileCancel to delete it.
     */
    private var currentFilePath: String? = null

    override fun bindViewHolder(holder: FileContract.FileHolder) {
        val file = data[holder.listPosition]
        holder.setName(file.name)
        // creationDate is a unix value that DateUtils formats with this day, month-name, year and
        // time pattern.
        holder.setDate(DateUtils.unixToStringDate(file.creationDate, "dd MMMM, yyyy - HH:mm"))
        // The with block brings the String.getDrawable extension into scope, so an unlisted type
        // still gets the generic files icon.
        with(FileValues.Drawables) {
            holder.setType(file.type.getDrawable())
        }
    }

    override fun onResume() {
        super.onResume()
        // Lists that came while this tab was paused (its view hidden from them) show on its return.
        setDataCount()
    }

    //  ----------  CurrentFileStatusChanges ------------

    override fun onCurrentFileCancel() {
        // With no pending file, a cancel does nothing.
        val path = currentFilePath ?: return
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        currentFilePath = null
    }

    override fun onCurrentFileWrite() {
        currentFileOnComplete?.let { callback ->
            callback()
            // The written file is no longer pending, so a later cancel leaves it.
            currentFileOnComplete = null
            currentFilePath = null
        }
    }

    //  ------------  OpenFileProcess -------------

    override fun onRequestOpenFile(listPosition: Int) {
        view?.openFile(data[listPosition].path)
    }

    override fun onRequestShareFile(listPosition: Int) {
        view?.shareFile(data[listPosition].path)
    }

    //  -------------  Actions with File ------------

    override fun createAttachmentFile(fileName: String, type: String) {
        // The callback gives the path to write into and its completion, so the view can fill the
        // file before onCurrentFileWrite completes it.
        storageManager.createFile(fileName, type) { path, onComplete ->
            currentFilePath = path
            currentFileOnComplete = onComplete
            view?.onAttachmentFileCreated(path, type)
        }
    }

    override fun saveAttachmentFile(fileName: String, sourcePath: String) {
        storageManager.attachFile(fileName, sourcePath)
    }

    override fun onRequestDeleteFile(listPosition: Int) {
        val file = data[listPosition]
        files.delete(file)
            .addOnSuccessListener {
                // The entry is read before the delete: the database's new list may have replaced
                // data (without it) by the time this runs.
                deleteFromFolder(file)
                // remove returns false when a refreshed list already lacks the entry, so the row
                // at the request-time position is only removed if it is still there.
                if (data.remove(file)) view?.recyclerAdapter?.notifyItemDelete(listPosition)
            }
            .addOnFailureListener { view?.showError(it) }
            .start()
    }

    private fun deleteFromFolder(experimentFile: ExperimentFile) {
        // A path with no file on disk gives null, and the delete is skipped.
        val file = experimentFile.path.takeIf { File(it).exists() }?.let { File(it) }
        file?.delete()
    }
}
