/*
 * A screen that saves the current measurement as text or CSV, or attaches a file to it, with every
 * button first asking for storage permissions. Each action asks for a file name through one shared
 * dialog, prefilled with a dated default, and passes that name to the presenter. For attachments,
 * the presenter calls back onAttachmentFileCreated, which opens either a system capture activity
 * or the in-app audio recorder. Both routes report back through onCurrentFileWrite or
 * onCurrentFileCancel. Activity results arrive via the navigator, so this fragment must be set as
 * its receiver before each request.
 */
package ru.mirerix.journal.ui.experiment.global.save

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.ui.custom.dialogs.specific.AACRecordingDialog
import ru.mirerix.journal.ui.custom.dialogs.specific.TextValueDialog
import ru.mirerix.journal.ui.custom.dialogs.sub.BottomMenuDialog
import ru.mirerix.journal.ui.experiment.preview.files.FileValues.AttachmentMenu
import ru.mirerix.journal.ui.tabs.TabFragment
import ru.mirerix.journal.utils.AppUtils.showSnackBar
import ru.mirerix.journal.utils.DateUtils
import ru.mirerix.journal.utils.FileUtils.Export.sendFile
import ru.mirerix.journal.utils.FileUtils.Export.viewFile
import ru.mirerix.journal.utils.FileUtils.Paths
import ru.mirerix.journal.utils.FileUtils.createFileImportingIntent
import ru.mirerix.journal.utils.FileUtils.createFilesResultIntent
import ru.mirerix.journal.utils.FileUtils.getFileUri

class MeasurementSaveFragment : TabFragment(), MeasurementSaveContract.View {

    override var fragmentName = "fragment-save"
    override val layoutId = R.layout.fragment_save

    /**
     * Request codes that let onReceiveActivityResult tell a capture result from an import result.
     */
    private val writeFileAction = 0
    private val importFileAction = 1

    /**
     * Holds the subscription from the latest button click, so onDestroyView can dispose it.
     */
    private var permissionDisposable: Disposable? = null

    @Inject
    lateinit var presenter: MeasurementSaveContract.Presenter

    /**
     * Built on first use, when the attach button is first pressed after permission is granted.
     */
    private val attachFilesDialog: BottomMenuDialog by lazy {
        BottomMenuDialog(activity!!).also {
            it.bindData(AttachmentMenu.getAttachmentBottomMenu(activity!!), { menuItem ->
                // ID_OTHER is the import entry, every other item creates a new file
                if (menuItem.id != AttachmentMenu.ID_OTHER)
                    handleWriteIntent(menuItem.id) else handleImportIntent()
                it.dismiss()
            })
        }
    }

    /**
     * Confirm and cancel use the same presenter callbacks as the camera result path, so the
     * presenter handles audio and capture alike.
     */
    private val recordAudioDialog by lazy {
        AACRecordingDialog(activity!!, this).also { dialog ->
            with(presenter) {
                dialog.setConfirmListener { onCurrentFileWrite() }
                dialog.setCancelListener { onCurrentFileCancel() }
            }
        }
    }

    /**
     * One dialog instance is reused; showNameDialog replaces its confirm listener each time, so
     * only the most recent callback runs.
     */
    private val nameDialog by lazy {
        with(activity!!) {
            TextValueDialog(this).also {
                it.setTitle(resources.getString(R.string.file_name))
                it.setHint(resources.getString(R.string.example_file_name))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.txt).apply {
            doOnPermissionGrant(this@apply, {
                showNameDialog { presenter.saveAsText(it) }
            })
        }

        view.findViewById<View>(R.id.csv).apply {
            doOnPermissionGrant(this@apply, {
                showNameDialog { presenter.saveAsCsv(it) }
            })
        }

        view.findViewById<View>(R.id.attach).apply {
            doOnPermissionGrant(this@apply, {
                attachFilesDialog.show()
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        permissionDisposable?.dispose()
    }

    private fun showNameDialog(onConfirm: (String) -> Unit) {
        // setConfirmListener returns the dialog, which is then prefilled and shown.
        val dialog = nameDialog.setConfirmListener(onConfirm)
        dialog.setText(
                DateUtils.addFileDate(
                        getString(R.string.example_name)))
        dialog.show()
    }

    override fun openFile(path: String) = viewFile(activity!!, path)
    override fun shareFile(path: String) = sendFile(activity!!, path)

    /**
     * Any result other than RESULT_OK cancels the current file, whatever the request code. An OK
     * result with an unexpected request code only shows a snackbar.
     */
    override fun onReceiveActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == writeFileAction) {
                presenter.onCurrentFileWrite()

            } else if (requestCode == importFileAction) {
                // If the picker returns no Uri, the method returns without telling the presenter
                // or the user.
                val importUri = data?.data ?: return
                onFileImported(importUri)
            } else {
                showSnackBar(view!!)
            }

        } else {
            presenter.onCurrentFileCancel()
        }
    }

    private fun onFileImported(uri: Uri) {
        activity!!.let {
            // A null result means the Uri could not be resolved to a file, so no name is asked
            // for.
            val importedFile = Paths.getFile(it, uri)
            if (importedFile != null) {
                showNameDialog { name ->
                    presenter.saveAttachmentFile(name, importedFile.absolutePath)
                }

            } else {
                showSnackBar(view!!, it.resources.getString(R.string.error_importing_file))
            }
        }
    }

    override fun onAttachmentFileCreated(path: String, type: String) {
        // AAC files are recorded inside the app. Other types go to a system capture activity, and
        // EXTRA_OUTPUT points it at the path the presenter created, so the captured media is
        // written into that file.
        if (type != ExperimentFile.Types.AAC) {
            createFilesResultIntent(activity!!, getAction(type), {
                it.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity!!, path))
                // The receiver is set before the request, so the result is routed back to
                // onReceiveActivityResult.
                navigator.setActivityReceiver(this)
                navigator.requestActivityForResult(it, writeFileAction)
            })

        } else recordAudioDialog.show(path)
    }

    private fun handleWriteIntent(type: Int) {
        showNameDialog { presenter.createAttachmentFile(it, AttachmentMenu.getFileType(type)) }
    }

    private fun handleImportIntent() {
        navigator.setActivityReceiver(this)
        navigator.requestActivityForResult(
                createFileImportingIntent(),
                importFileAction)
    }

    /**
     * Only MP4 and JPEG map to a capture action. Any other non-AAC type throws here.
     */
    private fun getAction(type: String): String {
        return when (type) {
            ExperimentFile.Types.MP4 -> MediaStore.ACTION_VIDEO_CAPTURE
            ExperimentFile.Types.JPEG -> MediaStore.ACTION_IMAGE_CAPTURE
            else -> throw IllegalArgumentException("Unknown type: $type")
        }
    }

    /**
     * Permissions are requested on every click, not once at setup. The combined request emits true
     * only when both permissions are granted, and only then does onGrant run.
     */
    private fun doOnPermissionGrant(view: View, onGrant: () -> Unit) {
        view.setOnClickListener {
            permissionDisposable = RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .doOnNext { isGranted ->
                        if (isGranted) onGrant.invoke()
                        else this.view?.let {
                            showSnackBar(it, activity!!.resources.getString(R.string.storage_permission_required))
                        }
                    }
                    .subscribe()
        }
    }
}
