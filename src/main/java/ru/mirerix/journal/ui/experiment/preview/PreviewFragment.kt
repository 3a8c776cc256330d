/*
 * Fragment that shows an experiment's preview tabs, with back, share and save buttons. Share and
 * save each first request storage permissions; a grant runs the action. Save opens a type menu,
 * then a name dialog, then calls the presenter for CSV or text. The presenter reports back through
 * shareFile, notifySaveComplete and showError, and follows the fragment's pause, resume and
 * view-destroy calls.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.Manifest
import android.os.Bundle
import android.widget.ImageButton

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.dialogs.specific.TextValueDialog
import ru.mirerix.journal.ui.custom.dialogs.sub.BottomMenuDialog
import ru.mirerix.journal.ui.tabs.TabManager
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.DateUtils
import ru.mirerix.journal.utils.FileUtils

class PreviewFragment : TabManager(), PreviewContract.View {

    @Inject
    lateinit var presenter: PreviewContract.Presenter

    /**
     * Created once on first use and reused for every save, so each showNameDialog call resets its
     * listener and text.
     */
    private val nameDialog by lazy {
        TextValueDialog(activity!!).apply {
            val res = activity!!.resources
            setTitle(res.getString(R.string.file_name))
            setHint(res.getString(R.string.example_file_name))
        }
    }

    private val typeDialog by lazy {
        BottomMenuDialog(activity!!).apply {
            // Any id other than CSV saves as text.
            bindData(PreviewValues.TypeMenu.getFileBottomMenu(activity!!)) { item ->
                showNameDialog { name ->
                    if (item.id == PreviewValues.TypeMenu.CSV)
                        presenter.requestSaveAsCsv(name)
                    else presenter.requestSaveAsTxt(name)
                }
                // Closes the type menu as soon as the name dialog opens; the save itself runs only
                // when a name is confirmed.
                dismiss()
            }
        }
    }

    /**
     * Holds only the subscription from the latest share or save click; each click replaces it.
     */
    private var permissionDisposable: Disposable? = null

    override val layoutId: Int = R.layout.fragment_preview

    override var fragmentName: String = "fragment-preview"

    override var disableAllByDefault = false

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below is set up only when arguments exist, so a fragment created without
        // newInstance has no button handlers and never prepares the presenter.
        arguments?.let { bundle ->

            requireView().findViewById<ImageButton>(R.id.back).setOnClickListener {
                navigator.performBackPress()
            }

            doOnPermissionGrant(requireView().findViewById(R.id.share)) {
                presenter.requestShareExperiment()
            }
            doOnPermissionGrant(requireView().findViewById(R.id.save)) {
                typeDialog.show()
            }

            // Bundle.getLong yields 0 if the id key is missing.
            presenter.prepare(bundle.getLong(EXPERIMENT_ID))
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun shareFile(path: String) {
        // Uses activity!!, so this throws if the fragment is no longer attached.
        FileUtils.Export.sendFile(activity!!, path)
    }

    override fun showError(message: String) {
        view?.run {
            AppUtils.showSnackBar(this, message)
        }
    }

    override fun notifySaveComplete(path: String) {
        // The resources are read before the view check, so a detached fragment throws here even
        // when no snackbar would be shown.
        val resources = activity!!.resources
        view?.run {
            AppUtils.showActionSnackBar(this, resources.getString(R.string.file_save_success)) {
                FileUtils.Export.viewFile(activity!!, path)
            }
        }
    }

    /**
     * Binds a click that requests read and write storage permissions together. RxPermissions emits
     * true only if all of them are granted. On true it runs onGrant; on false it shows a snackbar
     * instead.
     */
    private fun doOnPermissionGrant(v: android.view.View, onGrant: () -> Unit) {
        v.setOnClickListener {
            permissionDisposable = RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .doOnNext { granted ->
                        if (granted) {
                            onGrant()
                        } else {
                            view?.run {
                                val res = activity!!.resources
                                AppUtils.showSnackBar(this, res.getString(R.string.storage_permission_required))
                            }
                        }
                    }
                    .subscribe()
        }
    }

    /**
     * The confirm listener is replaced on each call, so the save type from the latest menu choice
     * is the one used.
     */
    private fun showNameDialog(onConfirm: (String) -> Unit) {
        val dialog = nameDialog.setConfirmListener(onConfirm)
        // Prefills the dialog with the example name passed through DateUtils.addFileDate, not with
        // the last name entered.
        dialog.setText(DateUtils.addFileDate(getString(R.string.example_name)))
        dialog.show()
    }

    companion object {
        const val EXPERIMENT_ID = "experiment-id"

        /**
         * Stores the id under EXPERIMENT_ID, which onViewCreated reads before it wires up the
         * screen.
         */
        fun newInstance(experimentId: Long): PreviewFragment {
            val fragment = PreviewFragment()
            fragment.arguments = Bundle(1).also {
                it.putLong(EXPERIMENT_ID, experimentId)
            }
            return fragment
        }
    }
}
