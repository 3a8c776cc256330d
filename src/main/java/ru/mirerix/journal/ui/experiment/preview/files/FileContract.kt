/*
 * Declares the MVP contract for an experiment's file list. The presenter takes user commands, and
 * per-file requests address a file by its list position. Holders only display a date, a name and a
 * type icon. The view carries out presenter results, such as opening or sharing a path, and as an
 * ActivityResultReceiver it also gets launched activities' results.
 */
package ru.mirerix.journal.ui.experiment.preview.files

import com.cydero.navigation.core.NavigationContract

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract

interface FileContract {

    interface Presenter : MvpRecyclerContract.Presenter<FileHolder> {
        fun saveAttachmentFile(fileName: String, sourcePath: String)
        /**
         * The type string passed here comes back with the created file's path in
         * View.onAttachmentFileCreated.
         */
        fun createAttachmentFile(fileName: String, type: String)
        fun onCurrentFileWrite()
        fun onCurrentFileCancel()
        fun onRequestDeleteFile(listPosition: Int)
        fun onRequestOpenFile(listPosition: Int)
        fun onRequestShareFile(listPosition: Int)
    }

    /**
     * Binds the recycler adapter to the View, which receives holder clicks and actions.
     */
    abstract class Adapter(view: View) : MvpRecyclerAdapter<FileHolder>(view)

    interface FileHolder : MvpRecyclerContract.Holder {
        fun setDate(date: String)
        fun setName(name: String)
        fun setType(drawableId: Int)
    }

    interface View : MvpRecyclerContract.View<FileHolder>, NavigationContract.ActivityResultReceiver {
        fun onAttachmentFileCreated(path: String, type: String)
        fun openFile(path: String)
        fun shareFile(path: String)
    }

}
