/*
 * Selection dialog built on a plain AlertDialog instead of subclassing one, with a recycler grid
 * and a cancel button. Subclasses supply the adapter through getSelectionAdapter, and bindData
 * attaches it. Callers set the cancel callback, then call show, and close it with dismiss.
 */
package ru.mirerix.journal.ui.custom.dialogs.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.button.MaterialButton

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.views.DialogRecycler

abstract class SelectionDialog<OBJECT, HOLDER : SelectionDialogContract.SelectionDialogHolder<OBJECT>>(
    context: Context, spanSize: Int
) : SelectionDialogContract.SelectionDialog<OBJECT, HOLDER> {

    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_selection, null, false)
    }
    /**
     * Created on first access; init's window call triggers it, so the dialog exists from
     * construction.
     */
    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context).setView(dialogView).setCancelable(true).create()
    }
    private var onCancel: (() -> Unit)? = null

    init {
        // A transparent window background lets the layout's own background shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only this button runs onCancel; a back press or outside touch cancels the AlertDialog
        // without it.
        dialogView.findViewById<MaterialButton>(R.id.cancel).setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        dialogView.findViewById<DialogRecycler>(R.id.recycler).apply {
            layoutManager = GridLayoutManager(context, spanSize).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A single item spans the whole row, otherwise each item takes one column;
                        // with spanSize 3, one item is 3 wide, while four items sit three to a
                        // row.
                        return if (itemCount <= 1) spanSize else 1
                    }
                }
            }
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun bindData(data: ArrayList<OBJECT>, listener: (OBJECT) -> Unit) {
        dialogView.findViewById<DialogRecycler>(R.id.recycler).apply {
            adapter = getSelectionAdapter(data, listener)
        }
    }

    fun setCancelListener(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

}
