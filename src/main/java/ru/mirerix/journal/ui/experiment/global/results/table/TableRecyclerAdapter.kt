/*
 * Draws the table from counts the presenter sets and forwards all binding and clicks to the
 * injected holder controller. It holds no row data: item count is rowsCount, and each row holder
 * is filled by the controller using its adapter position. Diff results are dispatched straight to
 * this adapter.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableEmptyViewHolder
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableLoadingPlaceholderViewHolder
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableRowViewHolder

class TableRecyclerAdapter @Inject constructor(private val holderController: TableContract.IRowHolderController) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), TableContract.IRecyclerAdapter {

    companion object {
        const val TYPE_LOADING_PLACEHOLDER = 1
        const val TYPE_EMPTY = 2
        const val TYPE_CELL = 3
    }

    /**
     * These counts are written from outside before notifications; rowsCount includes header rows.
     */
    override var headersCount = 1
    override var rowsCount: Int = 0
    override var columnsCount: Int = 0
    override var isLoading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING_PLACEHOLDER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_holder_loading, parent, false)
                TableLoadingPlaceholderViewHolder(view)
            }
            TYPE_EMPTY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_holder_empty, parent, false)
                TableEmptyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_holder_row, parent, false)
                // columnsCount is read when the holder is created, so it must be set before rows
                // are laid out.
                TableRowViewHolder(view, columnsCount)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TableLoadingPlaceholderViewHolder -> holderController.bindLoadingPlaceholder(holder)
            is TableEmptyViewHolder -> holderController.bindEmptyViewHolder(holder)
            is TableRowViewHolder -> {
                holderController.bindRowHolder(holder)
                // Only rows past the headers get click and delete listeners; with headersCount 1,
                // position 0 gets none.
                if (position > headersCount - 1) {
                    holder.enableDeletion()
                    holder.setClickListener { holderController.onHolderClicked(holder) }
                    holder.setDeleteListener { holderController.onHolderDeleteClicked(holder) }
                }
            }
        }
    }

    override fun getItemCount() = rowsCount

    override fun getItemViewType(position: Int): Int {
        return when {
            // With no data rows every position gets one placeholder type: rowsCount 1 and
            // headersCount 1 shows the loading item while isLoading holds, otherwise the empty
            // item; rowsCount 0 shows nothing.
            isLoading && rowsCount - headersCount <= 0 -> TYPE_LOADING_PLACEHOLDER
            rowsCount - headersCount <= 0 -> TYPE_EMPTY
            else -> TYPE_CELL
        }
    }

    override fun applyDiffResult(result: DiffUtil.DiffResult) {
        result.dispatchUpdatesTo(this)
    }

    override fun notifyItemSetChanged(position: Int) {
        notifyItemChanged(position)
    }
}
