/*
 * Abstract base for a table tab that passes each row, empty-view and loading-holder binding and
 * each row or delete click straight to an injected presenter, and mirrors pause, resume and view
 * destruction to it. Both injected fields must be set before any callback or lifecycle method
 * runs.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

import android.util.Log

import javax.inject.Inject

import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableEmptyViewHolder
import ru.mirerix.journal.ui.experiment.global.results.table.holder.TableLoadingPlaceholderViewHolder
import ru.mirerix.journal.ui.tabs.TabFragment

abstract class TableTabFragment<P : TableContract.IPresenter> : TabFragment(), TableContract.IView {

    @Inject
    lateinit var presenter: P

    @Inject
    override lateinit var recyclerAdapter: TableContract.IRecyclerAdapter

    override fun bindRowHolder(holder: TableContract.IRowHolder) = presenter.bindRowHolder(holder)
    override fun onHolderClicked(holder: TableContract.IRowHolder) = presenter.onHolderClicked(holder)
    override fun onHolderDeleteClicked(holder: TableContract.IRowHolder) = presenter.onHolderDeleteClicked(holder)
    override fun bindEmptyViewHolder(holder: TableEmptyViewHolder) = presenter.bindEmptyViewHolder(holder)
    override fun bindLoadingPlaceholder(holder: TableLoadingPlaceholderViewHolder) = presenter.bindLoadingPlaceholder(holder)

    override fun onPause() {
        Log.e("", "onPause")
        presenter.onPause()
        super.onPause()
    }

    /**
     * The presenter pauses before the base fragment and resumes only after it, so it only ever
     * works while the fragment is active.
     */
    override fun onResume() {
        Log.e("", "onResume")
        super.onResume()
        presenter.onResume()
    }

    /**
     * Presenter teardown is tied to the view's end, not the fragment's, and runs before base
     * cleanup.
     */
    override fun onDestroyView() {
        Log.e("", "onDestroyView")
        presenter.onDestroy()
        super.onDestroyView()
    }
}
