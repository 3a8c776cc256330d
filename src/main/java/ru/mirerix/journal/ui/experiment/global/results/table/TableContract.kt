/*
 * Declares how a table screen's view, presenter and adapter talk. The adapter depends only on
 * IRowHolderController, which both view and presenter extend, and calls it to bind each holder and
 * report clicks. The presenter drives IRecyclerAdapter by setting its counts and loading flag,
 * then applying a diff or a full change notice.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

import androidx.recyclerview.widget.DiffUtil

import ru.mirerix.journal.ui.base.PresenterContract
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableEmptyViewHolder
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableLoadingPlaceholderViewHolder

interface TableContract {

    interface IView : IRowHolderController {
        var recyclerAdapter: IRecyclerAdapter
        fun showDeletionDialog(onConfirm: () -> Unit)
        /**
         * Called by the presenter with the row counts before and after each state update.
         */
        fun onDataChanged(oldDataSize: Int, newDataSize: Int)
    }

    interface IPresenter : IRowHolderController, PresenterContract.Presenter {
        fun prepare()
        fun loadData()
        /**
         * TablePresenter passes the adapter position minus headersCount here, so the index counts
         * data rows only.
         */
        fun removeForIndex(index: Int)
    }

    interface IRowHolderController {
        fun bindLoadingPlaceholder(holder: TableLoadingPlaceholderViewHolder)
        fun bindEmptyViewHolder(holder: TableEmptyViewHolder)
        fun bindRowHolder(holder: IRowHolder)
        fun onHolderClicked(holder: IRowHolder)
        fun onHolderDeleteClicked(holder: IRowHolder)
    }

    interface IRowHolder {
        fun getAdapterPosition(): Int
        fun setTitle(title: String)
        fun setCellAccentValue(position: Int, value: String)
        fun setCellValue(position: Int, value: String)
        fun setCellError(position: Int, error: String)
        fun setCellBoldValue(position: Int, value: String)

        fun enableDeletion()
        fun disableDeletion()
    }

    interface IRecyclerAdapter {
        /**
         * Rows at positions below headersCount are headers, and rowsCount includes them.
         */
        var headersCount: Int
        var rowsCount: Int
        var columnsCount: Int
        var isLoading: Boolean

        fun applyDiffResult(result: DiffUtil.DiffResult)
        fun notifyItemSetChanged(position: Int)
        fun notifyDataSetChanged()
    }
}
