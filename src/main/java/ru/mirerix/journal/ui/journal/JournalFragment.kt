/*
 * Shows the experiment journal as a one-column list. Row button clicks arrive in onHolderAction
 * and are forwarded to the presenter. The presenter calls back into the View methods to show the
 * text dialog or switch to the preview, kinetic or single-measurement screen. The type, delete and
 * text dialogs are built lazily on first use and reused afterwards. The fragment lifecycle is
 * forwarded to the presenter: resume on onResume, pause on onDestroyView and destroy on onDestroy.
 */
package ru.mirerix.journal.ui.journal

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.fragments.MvpRecyclerFragment
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.custom.dialogs.specific.ConfirmationDialog
import ru.mirerix.journal.ui.custom.dialogs.specific.TextValueDialog
import ru.mirerix.journal.ui.custom.dialogs.sub.PairSelectionDialog
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment
import ru.mirerix.journal.utils.AppUtils

class JournalFragment : MvpRecyclerFragment<JournalContract.ExperimentHolder, JournalContract.Presenter, JournalContract.Adapter>(), JournalContract.View {

    override val layoutId = R.layout.fragment_journal

    override var fragmentName = "fragment-journal"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This writes a shared value in JournalValues every time the view is created, and the !!
        // throws if the fragment has no activity.
        JournalValues.Binding.ERROR = activity!!.getString(R.string.error)

        // Both button lookups use !!, so the layout must contain the back and create views.
        this.view?.findViewById<ImageButton>(R.id.back)!!.setOnClickListener {
            navigator.performBackPress()
        }
        this.view?.findViewById<ExtendedFloatingActionButton>(R.id.create)!!.setOnClickListener {
            typeDialog.show()
        }
    }

    override fun getRecyclerController(recycler: RecyclerView): MvpRecyclerContract.RecyclerController<JournalContract.ExperimentHolder> {
        return JournalRecyclerController(recycler, this)
    }

    override val span: Int
        get() = 1

    override fun showTextDialog(text: String?, action: Int, onSuccess: (text: String?) -> Unit) {
        textDialog.run {
            // The one dialog is reused, so title, text and confirm listener are reset on every
            // call, and a new request replaces the previous listener.
            setTitle(JournalValues.getDialogTitle(activity!!, action))
            setText(text)
            setConfirmListener(onSuccess)
            show()
        }
    }

    /**
     * Tapping or long-pressing a row does nothing; only the row's buttons produce actions.
     */
    override fun onHolderClick(listPosition: Int, adapterPosition: Int) {}

    override fun onHolderLongClick(listPosition: Int, adapterPosition: Int) {}

    // Action codes: 0 - rename, 1 - comment, 2 - preview, 3 - delete, 4 - create, 5 - start
    override fun onHolderAction(listPosition: Int, adapterPosition: Int, action: Int) {
        // Codes match ExperimentViewHolder. ACTION_CREATE_NEW_EXPERIMENT opens the type dialog.
        // Unknown codes are ignored.
        presenter.run {
            when (action) {
                JournalValues.ACTION_EDIT_COMMENT -> {
                    onRequestChangeComment(listPosition, action)
                }
                JournalValues.ACTION_DELETE -> {
                    // Deletion waits for confirmation in the dialog, using the listPosition
                    // captured at click time.
                    showDeleteDialog {
                        this@JournalFragment.presenter.onItemRequestDelete(listPosition)
                    }
                }
                JournalValues.ACTION_EDIT_NAME -> {
                    onRequestChangeName(listPosition, action)
                }
                JournalValues.ACTION_OPEN_PREVIEW -> {
                    onRequestOpenPreview(listPosition)
                }
                JournalValues.ACTION_START_EXPERIMENT -> {
                    onRequestStartExperiment(listPosition)
                }
                JournalValues.ACTION_CREATE_NEW_EXPERIMENT -> {
                    typeDialog.show()
                }
            }
        }
    }

    override fun onRecyclerDataChanged(dataCount: Int) {
        super.onRecyclerDataChanged(dataCount)
        // Any count of zero or less counts as empty, and the title and create button visibility
        // follows that flag. For example, dataCount 0 gives empty = true.
        val empty = dataCount <= 0
        AppUtils.hideViewsGone(empty, view!!.findViewById(R.id.title), view!!.findViewById(R.id.create))
    }

    private val typeDialog: PairSelectionDialog<Int> by lazy {
        PairSelectionDialog<Int>(activity).run {
            // Picking an entry passes the pair's first element, the experiment type, to
            // createNewExperiment and then closes the dialog.
            bindData(JournalValues.getTypesDialogData(activity!!)) {
                presenter.createNewExperiment(it.first)
                dismiss()
            }
            this
        }
    }

    override fun onNewFragmentCreated() {
        view?.findViewById<NestedScrollView>(R.id.scrollView)!!.run {
            // post defers the scroll until pending layout has run, so the scroll to the bottom
            // sees the newly added row.
            post {
                fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        }
    }

    override fun openPreview(experimentId: Long) {
        // Each open builds a fresh fragment for the given experiment id.
        switch(PreviewFragment.newInstance(experimentId), true)
    }

    override fun openKineticMeasurement(experimentId: Long) {
        switch(KineticFragment(experimentId), true)
    }

    override fun openSingleMeasurement(experimentId: Long) {
        switch(SingleFragment(experimentId), true)
    }

    private fun showDeleteDialog(onConfirm: () -> Unit) {
        // setConfirmListener returns the dialog so show can be chained, and the new listener
        // replaces the one from any earlier delete.
        deleteDialog.setConfirmListener(onConfirm).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is paused when the view is torn down, not in onPause, so onResume and
        // onDestroyView bracket its active period.
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private val deleteDialog: ConfirmationDialog by lazy {
        ConfirmationDialog(activity).apply {
            // If the fragment has no activity when the dialog is first built, its title and hint
            // stay unset for good, because the lazy value is not rebuilt.
            this@JournalFragment.activity?.resources?.let {
                setTitle(it.getString(R.string.delete_experiment))
                setHint(it.getString(R.string.do_you_really_want_to_delete_experiment))
            }
        }
    }

    private val textDialog by lazy {
        TextValueDialog(activity)
    }
}
