/*
 * Holds one table row: a title, a delete button and a run of TableRowCell views built once in the
 * constructor, so the column count is fixed for the holder's life. The presenter fills cells by
 * zero-based position through the row holder interface, while the adapter wires the click and
 * delete callbacks.
 */
package ru.mirerix.journal.ui.experiment.global.results.table.holder

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.views.TableRowCell
import ru.mirerix.journal.ui.experiment.global.results.table.TableContract

class TableRowViewHolder(itemView: View, cellsCount: Int) : RecyclerView.ViewHolder(itemView), TableContract.IRowHolder {

    init {
        initRowCells(cellsCount)
    }

    override fun setTitle(title: String) {
        itemView.findViewById<TextView>(R.id.title).text = title
    }

    override fun setCellAccentValue(position: Int, value: String) {
        getCellAtPosition(position).setAccentValue(value)
    }

    override fun setCellValue(position: Int, value: String) {
        getCellAtPosition(position).setValue(value)
    }

    override fun setCellError(position: Int, error: String) {
        getCellAtPosition(position).setHasError(error)
    }

    override fun setCellBoldValue(position: Int, value: String) {
        getCellAtPosition(position).setBoldValue(value)
    }

    override fun enableDeletion() {
        itemView.findViewById<ImageButton>(R.id.delete).visibility = View.VISIBLE
    }

    override fun disableDeletion() {
        itemView.findViewById<ImageButton>(R.id.delete).visibility = View.GONE
    }

    fun setClickListener(listener: () -> Unit) {
        itemView.setOnClickListener { listener() }
    }

    fun setDeleteListener(listener: () -> Unit) {
        itemView.findViewById<ImageButton>(R.id.delete).setOnClickListener { listener() }
    }


    /**
     * Inserts cells at indices 0 to count-1, so a count of 3 gives cells 0, 1 and 2, placed before
     * any children the layout already holds; a count of 0 adds none.
     */
    private fun initRowCells(count: Int) {
        repeat(count) {
            val cell = TableRowCell(itemView.context)
            itemView.findViewById<LinearLayout>(R.id.cellsLayout).addView(cell, it)
        }
    }

    /**
     * An index with no child makes getChildAt return null, and the cast then throws.
     */
    private fun getCellAtPosition(position: Int) =
        itemView.findViewById<LinearLayout>(R.id.cellsLayout).getChildAt(position) as TableRowCell

}
