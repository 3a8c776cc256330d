/*
 * Compares two row lists for DiffUtil: rows match by id, and a matched row is unchanged only when
 * its title and cells are equal.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

import androidx.recyclerview.widget.DiffUtil

class TableDiffUtilCallback(
    private val oldRows: List<TableRow>,
    private val newRows: List<TableRow>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldRows.size

    override fun getNewListSize() = newRows.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldRows[oldItemPosition].id == newRows[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRow = oldRows[oldItemPosition]
        val newRow = newRows[newItemPosition]
        return oldRow.title == newRow.title && oldRow.cells == newRow.cells
    }
}
