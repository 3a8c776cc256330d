/*
 * Shows an experiment's attached files and drives adding, opening, sharing and deleting them
 * through the presenter. A tap on the attach button first requests storage permissions. It then
 * offers a menu that either imports an existing file through a system picker or creates a new one
 * once the user names it. A created file is filled by a camera intent or, for AAC, an in-app
 * recorder, and both routes end in the presenter's onCurrentFileWrite or onCurrentFileCancel.
 * Launched activities report back through onReceiveActivityResult, which tells them apart by the
 * two request codes below.
 */
package ru.mirerix.journal.ui.experiment.preview.files

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.ui.base.fragments.MvpRecyclerTabFragment
import ru.mirerix.journal.ui.custom.dialogs.specific.AACRecordingDialog
import ru.mirerix.journal.ui.custom.dialogs.specific.TextValueDialog
import ru.mirerix.journal.ui.custom.dialogs.sub.BottomMenuDialog
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.DateUtils
import ru.mirerix.journal.utils.FileUtils

class FileFragment :
    MvpRecyclerTabFragment<FileContract.FileHolder, FileContract.Presenter, FileContract.Adapter>(),
    FileContract.View {

    override val layoutId = R.layout.fragment_files
    override var fragmentName = "fragment-files"

    /**
     * These are the request codes given to the navigator: 0 for writing, 1 for importing.
     * onReceiveActivityResult routes results by them, so they must differ.
     */
    private val importFileAction = 1
    private var writeFileAction = 0
    private var permissionDisposable: Disposable? = null

    /**
     * Like the other dialogs here, it is built lazily on first use, and activity!! throws if the
     * fragment is not attached at that moment.
     */
    private val attachFilesDialog: BottomMenuDialog by lazy {
        BottomMenuDialog(activity!!).apply {
            bindData(FileValues.AttachmentMenu.getAttachmentBottomMenu(activity!!)) {
                // ID_OTHER imports an existing file, any other item creates a new one of its type
                when (it.id) {
                    FileValues.AttachmentMenu.ID_OTHER -> handleImportIntent()
                    else -> handleWriteIntent(it.id)
                }
                dismiss()
            }
        }
    }

    /**
     * Confirming or cancelling a recording calls the same presenter methods as an OK or non-OK
     * camera result, so every created file ends the same way.
     */
    private val recordAudioDialog: AACRecordingDialog by lazy {
        AACRecordingDialog(activity!!, this).apply {
            with(presenter) {
                setConfirmListener {
                    onCurrentFileWrite()
                }
                setCancelListener {
                    onCurrentFileCancel()
                }
            }
        }
    }

    /**
     * It has no items until showFileDialog binds them.
     */
    private val fileOptionsDialog: BottomMenuDialog by lazy {
        BottomMenuDialog(activity!!)
    }

    /**
     * Both the import and create routes share this dialog. showNameDialog replaces its confirm
     * listener on each use, so only the latest caller receives the typed name.
     */
    private val nameDialog: TextValueDialog by lazy {
        TextValueDialog(activity!!).apply {
            activity!!.resources.apply {
                setTitle(getString(R.string.file_name))
                setHint(getString(R.string.example_file_name))
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<android.view.View>(R.id.attach).apply {
            // The attach menu appears only after the permission request reports granted.
            doOnPermissionGrant(this) {
                attachFilesDialog.show()
            }
        }
    }

    override fun onHolderClick(listPosition: Int, adapterPosition: Int) {
        presenter.onRequestOpenFile(listPosition)
    }

    override fun onHolderLongClick(listPosition: Int, adapterPosition: Int) {
        showFileDialog(listPosition)
    }

    override fun onHolderAction(listPosition: Int, adapterPosition: Int, action: Int) {
        // SHOW_BOTTOM_MENU opens the same options menu as a long click; other actions are ignored.
        if (action == FileValues.Actions.SHOW_BOTTOM_MENU) {
            showFileDialog(listPosition)
        }
    }

    override fun openFile(path: String) {
        FileUtils.Export.viewFile(activity!!, path)
    }

    override fun shareFile(path: String) {
        FileUtils.Export.sendFile(activity!!, path)
    }

    /**
     * Any non-OK result, from writing or importing alike, tells the presenter to cancel the
     * current file. An OK result with an unknown request code only shows a snackbar.
     */
    override fun onReceiveActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.apply {
            if (resultCode == android.app.Activity.RESULT_OK) {
                when (requestCode) {
                    writeFileAction -> onCurrentFileWrite()
                    importFileAction -> onFileImported(data?.data)
                    else -> AppUtils.showSnackBar(view!!)
                }
            } else {
                onCurrentFileCancel()
            }
        }
    }

    /**
     * A null uri does nothing. A uri that FileUtils.Paths.getFile cannot resolve shows an import
     * error. Otherwise the user names the file and the presenter saves it from the resolved
     * absolute path.
     */
    private fun onFileImported(uri: Uri?) {
        activity!!.apply {
            uri?.let {
                FileUtils.Paths.getFile(this, it)?.apply {
                    showNameDialog { fileName ->
                        presenter.saveAttachmentFile(fileName, absolutePath)
                    }
                }
                    ?: AppUtils.showSnackBar(view!!, resources.getString(R.string.error_importing_file))
            }
        }
    }

    /**
     * An AAC file is recorded in-app into path. JPEG and MP4 launch a capture intent whose
     * EXTRA_OUTPUT points at path. Any other type makes getAction throw before an intent is built.
     */
    override fun onAttachmentFileCreated(path: String, type: String) {
        if (type != ExperimentFile.Types.AAC) {
            FileUtils.apply {
                createFilesResultIntent(activity!!, getAction(type)) {
                    it.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity!!, path))
                    navigator.setActivityReceiver(this@FileFragment)
                    // Under writeFileAction, an OK result later becomes onCurrentFileWrite and any
                    // other result becomes onCurrentFileCancel.
                    navigator.requestActivityForResult(it, writeFileAction)
                }
            }
        } else {
            recordAudioDialog.show(path)
        }
    }

    /**
     * The name field is prefilled with the example name passed through DateUtils.addFileDate, and
     * confirming hands the entered text to onConfirm.
     */
    private fun showNameDialog(onConfirm: (String) -> Unit) {
        nameDialog
            .setConfirmListener(onConfirm)
            .apply {
                setText(DateUtils.addFileDate(getString(R.string.example_name)))
                show()
            }
    }

    private fun showFileDialog(listPosition: Int) {
        fileOptionsDialog.apply {
            // Items are rebound on every call so the handler captures this listPosition. The
            // single dialog instance would otherwise keep the previous row's handler.
            bindData(FileValues.FileMenu.getFileBottomMenu(activity!!)) {
                presenter.apply {
                    // Any id other than SHARE and DELETE only closes the menu.
                    when (it.id) {
                        FileValues.FileMenu.SHARE -> onRequestShareFile(listPosition)
                        FileValues.FileMenu.DELETE -> onRequestDeleteFile(listPosition)
                    }
                }
                dismiss()
            }
            show()
        }
    }

    fun handleWriteIntent(id: Int) {
        showNameDialog {
            // The attachment menu id is turned into a file type only once a name is confirmed.
            presenter.createAttachmentFile(it, FileValues.AttachmentMenu.getFileType(id))
        }
    }

    /**
     * The picked file's Uri comes back under importFileAction and goes to onFileImported.
     */
    fun handleImportIntent() {
        navigator.apply {
            setActivityReceiver(this@FileFragment)
            requestActivityForResult(FileUtils.createFileImportingIntent(), importFileAction)
        }
    }

    /**
     * Only JPEG and MP4 have capture actions here, and AAC is diverted to the recorder before this
     * is called.
     */
    private fun getAction(type: String): String {
        return when (type) {
            ExperimentFile.Types.JPEG -> MediaStore.ACTION_IMAGE_CAPTURE
            ExperimentFile.Types.MP4 -> MediaStore.ACTION_VIDEO_CAPTURE
            else -> throw IllegalArgumentException("Unknown type: $type")
        }
    }

    private fun doOnPermissionGrant(view: android.view.View, onGrant: () -> Unit) {
        view.setOnClickListener {
            // Each click starts a new request and overwrites permissionDisposable. RxPermissions
            // emits one boolean, true only when both storage permissions are granted. On denial a
            // snackbar is shown if the view still exists.
            permissionDisposable = RxPermissions(this).request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).doOnNext { granted ->
                if (granted) {
                    onGrant()
                } else {
                    this@FileFragment.view?.let {
                        AppUtils.showSnackBar(it, activity!!.resources.getString(R.string.storage_permission_required))
                    }
                }
            }.subscribe()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the most recent permission subscription stops its result from calling onGrant
        // or showing a snackbar after the view is gone.
        permissionDisposable?.dispose()
    }

}
