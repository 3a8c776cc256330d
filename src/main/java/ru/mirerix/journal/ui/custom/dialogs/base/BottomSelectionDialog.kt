/*
 * Shows a selection list as a bottom sheet, laying the items out in a grid of spanSize columns.
 * Subclasses create the adapter through getSelectionAdapter. Each bindData call installs a fresh
 * adapter, and onStart forces the sheet fully open.
 */
package ru.mirerix.journal.ui.custom.dialogs.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.mirerix.journal.R

abstract class BottomSelectionDialog<OBJECT, HOLDER : SelectionDialogContract.SelectionDialogHolder<OBJECT>>(context: Context, spanSize: Int) : BottomSheetDialog(context),
    SelectionDialogContract.SelectionDialog<OBJECT, HOLDER> {

    /**
     * The lazy block both inflates the layout and calls setContentView on first access, and init
     * touches it, so the content is installed at construction.
     */
    private val dialogView: View by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_selection, null, false)
        setContentView(view)
        return@lazy view
    }

    init {
        dialogView.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = GridLayoutManager(context, spanSize)
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun bindData(data: ArrayList<OBJECT>, listener: (OBJECT) -> Unit) {
        dialogView.findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = getSelectionAdapter(data, listener)
        }
    }

    override fun onStart() {
            super.onStart()
        // The inflated view's parent is the sheet container BottomSheetDialog wraps content in;
        // setting it expanded shows the full list instead of the peek height.
        val bottomSheet = dialogView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
