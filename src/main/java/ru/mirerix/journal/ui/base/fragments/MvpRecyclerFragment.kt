/*
 * Base navigation fragment that connects an injected adapter and presenter through a recycler
 * controller. After the view is created, the controller built for R.id.recycler gets the span from
 * resources and is stored on the adapter. From then on the view forwards load requests and holder
 * binding to the presenter, which does the data work. Pause, resume and destroy are passed on to
 * the presenter, and a configuration change re-applies the span to the existing controller.
 */
package ru.mirerix.journal.ui.base.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import javax.inject.Inject

import androidx.recyclerview.widget.RecyclerView

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerController
import ru.mirerix.journal.utils.AppUtils

abstract class MvpRecyclerFragment<HOLDER, PRESENTER, ADAPTER> : DaggerNavigationFragment(),
    MvpRecyclerContract.View<HOLDER> where PRESENTER : MvpRecyclerContract.Presenter<HOLDER>,
                                           ADAPTER : MvpRecyclerContract.Adapter<HOLDER>,
                                           HOLDER : MvpRecyclerContract.Holder {

    @Inject
    lateinit var adapter: ADAPTER

    @Inject
    lateinit var presenter: PRESENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the adapter already injected; subclasses change the controller by overriding
        // getRecyclerController.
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

    /**
     * Only valid while the fragment has a view; view!! throws otherwise.
     */
    override fun showError(message: String) {
        AppUtils.showSnackBar(view!!, message)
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
     * Resource values can differ per configuration, so span is read again; nothing happens if no
     * controller was set yet.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.controller?.let { applyNewSpan(it) }
    }

    /**
     * Selection resumes the presenter too, not only the lifecycle onResume.
     */
    override fun onSelected() {
        super.onSelected()
        AppUtils.tryDo {
            presenter.onResume()
        }
    }

    private fun applyNewSpan(controller: MvpRecyclerContract.RecyclerController<HOLDER>): MvpRecyclerContract.RecyclerController<HOLDER> {
        controller.span = span
        return controller
    }

    open val span: Int get() = activity!!.resources.getInteger(R.integer.span)
}
