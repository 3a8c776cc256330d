/*
 * Tab-based counterpart of the recycler base fragment: it builds a controller for R.id.recycler,
 * gives it the resource span and stores it on the injected adapter, then forwards loading and
 * holder binding to the presenter. Lifecycle events reach the presenter the same way,
 * configuration changes re-apply the span, and errors appear as a long Snackbar on the fragment's
 * view.
 */
package ru.mirerix.journal.ui.base.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerController
import ru.mirerix.journal.ui.tabs.TabFragment

abstract class MvpRecyclerTabFragment<HOLDER, PRESENTER, ADAPTER> : TabFragment(),
    MvpRecyclerContract.View<HOLDER> where PRESENTER : MvpRecyclerContract.Presenter<HOLDER>,
                                           ADAPTER : MvpRecyclerContract.Adapter<HOLDER>,
                                           HOLDER : MvpRecyclerContract.Holder {

    @Inject
    lateinit var adapter: ADAPTER

    @Inject
    lateinit var presenter: PRESENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span is set on the controller before the controller reaches the adapter, so the
        // adapter never holds a controller without it.
        adapter.controller = applyNewSpan(getRecyclerController(view.findViewById(R.id.recycler)))
    }

    override fun onRecyclerDataChanged(dataCount: Int) {}

    open fun getRecyclerController(recycler: RecyclerView): MvpRecyclerContract.RecyclerController<HOLDER> {
        return MvpRecyclerController(
            recycler,
            this,
            1
        )
    }

    override fun startListening() {
        presenter.loadRecyclerData()
    }

    override fun bindViewHolder(holder: HOLDER) {
        presenter.bindViewHolder(holder)
    }

    override val recyclerAdapter: MvpRecyclerContract.Adapter<HOLDER> get() = adapter

    override fun showError(message: String) {
        // Requires a live view; view!! throws before onViewCreated or after the view is destroyed.
        Snackbar.make(view!!, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Lets callers check injection first, since reading the lateinit presenter before it is set
     * throws UninitializedPropertyAccessException.
     */
    fun isPresenterInitialized(): Boolean = this::presenter.isInitialized

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.controller?.let { applyNewSpan(it) }
    }

    private fun applyNewSpan(controller: MvpRecyclerContract.RecyclerController<HOLDER>): MvpRecyclerContract.RecyclerController<HOLDER> {
        controller.span = span
        return controller
    }

    /**
     * Needs the fragment attached to an activity; read at view creation and on each configuration
     * change.
     */
    open val span: Int get() = activity!!.resources.getInteger(R.integer.span)

}
