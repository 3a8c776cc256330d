/*
 * Keeps the table rows and pushes them to the view's adapter. A subclass supplies rows as a
 * Flowable; loadData subscribes on an IO thread and hands each list on the main thread to
 * handleTableRowsChanges, which diffs it against the stored rows, replaces them, sets adapter
 * counts and dispatches the diff. With no view attached the rows are still stored, and
 * tableNeedsUpdate defers a full refresh to onResume. Header rows live in tableRows too.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

import android.util.Log

import androidx.recyclerview.widget.DiffUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.BasePresenter
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableEmptyViewHolder
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableLoadingPlaceholderViewHolder

abstract class TablePresenter<V : TableContract.IView>(view: V) : BasePresenter<V>(view), TableContract.IPresenter {

    open var dataFlowDisposable: Disposable? = null
    /**
     * Set when rows arrived with no view attached; onResume clears it after a full refresh.
     */
    open var tableNeedsUpdate: Boolean = false

    open val tableRows = ArrayList<TableRow>()
    /**
     * Copied into the adapter by updateRecyclerState; positions below it are header rows.
     */
    open var headersCount = 1

    abstract fun createTableRowsFlow(): Flowable<List<TableRow>>

    abstract fun isMeasuring(): Boolean
    abstract fun isMeasuringAlways(): Boolean

    override fun loadData() {
        Log.e("presenter", "loadData")
        dataFlowDisposable = createTableRowsFlow()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleTableRowsChanges) { Log.e("presenter", "loadData", it) }
    }

    override fun bindLoadingPlaceholder(holder: TableLoadingPlaceholderViewHolder) {
        holder.setActionEnabled(false)
    }

    override fun bindEmptyViewHolder(holder: TableEmptyViewHolder) {
        holder.setTitle(R.string.no_results)
        holder.setSubTitle(R.string.no_results_found)
        holder.setImage(R.drawable.placeholder_result)
        holder.setActionEnable(false)
    }

    override fun bindRowHolder(holder: TableContract.IRowHolder) {
        // Adapter position indexes tableRows directly because header rows are stored in the same
        // list.
        val data = tableRows[holder.getAdapterPosition()]
        holder.bindTableRow(data)
    }

    override fun onHolderClicked(holder: TableContract.IRowHolder) {
    }

    override fun onHolderDeleteClicked(holder: TableContract.IRowHolder) {
        view?.showDeletionDialog {
            // The copy is taken on confirmation, so rows that came while the dialog was open are
            // kept. adapterPosition is read then too. With headersCount 1 and position 3,
            // removeForIndex gets 2 while the copy loses element 3.
            val tempList = ArrayList<TableRow>()
            tempList.addAll(tableRows)
            removeForIndex(holder.getAdapterPosition() - headersCount)
            tempList.removeAt(holder.getAdapterPosition())
            handleTableRowsChanges(tempList)
        }
    }

    override fun onDestroy() {
        // Stops the row stream so no results reach the presenter after destruction.
        dataFlowDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (tableNeedsUpdate) {
            updateRecyclerState()
            view?.recyclerAdapter?.notifyDataSetChanged()
            tableNeedsUpdate = false
        }
    }

    open fun handleTableRowsChanges(newRows: List<TableRow>) {
        // The diff must be computed before tableRows is cleared, because the callback reads the
        // old list in place.
        val diffResult = if (view == null) {
            tableNeedsUpdate = true
            null
        } else
            DiffUtil.calculateDiff(
                TableDiffUtilCallback(
                    tableRows,
                    newRows
                )
            )

        tableRows.clear()
        tableRows.addAll(newRows)

        diffResult?.let { notifyRecyclerDataChanged(it) }
    }

    open fun notifyRecyclerDataChanged(diffResult: DiffUtil.DiffResult) {
        // Counts are set first so the adapter's item count already matches the new list when the
        // diff notifications run.
        updateRecyclerState()
        view?.recyclerAdapter?.applyDiffResult(diffResult)
    }

    open fun updateRecyclerState() = view?.apply {
        // Read before it is overwritten so onDataChanged gets both sizes, for example 3 and 5 when
        // two rows were added.
        val oldRowsCount = recyclerAdapter.rowsCount
        recyclerAdapter.apply {
            // Column count comes from the first row; an empty table gives 0.
            val columns = tableRows.firstOrNull()?.cells ?: emptyList()
            columnsCount = columns.size
            rowsCount = tableRows.size
            headersCount = this@TablePresenter.headersCount
            isLoading = isMeasuring() && isMeasuringAlways()
        }
        onDataChanged(oldRowsCount, tableRows.size)
    }

    /**
     * Cells with any type besides ACCENT, DEFAULT or BOLD are shown as errors and turn deletion
     * on: cells [DEFAULT, ERROR] set index 1 as an error and call enableDeletion.
     */
    open fun TableContract.IRowHolder.bindTableRow(row: TableRow) = row.apply {
        setTitle(title)

        var needDelete = false

        cells.forEachIndexed { index, cell ->
            when (cell.type) {
                TableCell.Type.ACCENT -> setCellAccentValue(index, cell.value)
                TableCell.Type.DEFAULT -> setCellValue(index, cell.value)
                TableCell.Type.BOLD -> setCellBoldValue(index, cell.value)
                else -> {
                    setCellError(index, cell.value)
                    needDelete = true
                }
            }
        }
        if (needDelete) {
            enableDeletion()
        } else {
            disableDeletion()
        }
    }
}
