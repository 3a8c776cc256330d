/*
 * Keeps a list of loaded items for a recycler screen, pushes its size to the view's adapter and
 * forwards pause, resume and destroy to an injected repository. Both handleNewData and handleError
 * clear the adapter's loading flag and then replace the list and report the new count.
 */
package ru.mirerix.journal.ui.base.recycler

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.BasePresenter

abstract class BaseRecyclerPresenter<T, VIEW : MvpRecyclerContract.View<HOLDER>, HOLDER : MvpRecyclerContract.Holder, REPOSITORY : DataContract.IBaseDataSource>(view: VIEW) : BasePresenter<VIEW>(view), MvpRecyclerContract.Presenter<HOLDER> {

    @Inject
    protected lateinit var repository: REPOSITORY
    protected var data = ArrayList<T>()

    open fun setDataCount() {
        view?.recyclerAdapter?.setDataListSize(data.size)
    }

    protected fun handleError(message: String) {
        view?.recyclerAdapter?.apply {
            isLoading = false
        }
        // On error the list is emptied, so the adapter shows zero items instead of stale ones
        // before the message appears.
        data.clear()
        setDataCount()
        view?.showError(message)
    }

    open fun handleNewData(newData: ArrayList<T>) {
        view?.recyclerAdapter?.apply {
            isLoading = false
        }
        data.clear()
        data.addAll(newData)
        setDataCount()
    }

    override fun onPause() {
        super.onPause()
        repository.onPause()
    }

    override fun onResume() {
        super.onResume()
        repository.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        repository.stopListening()
        data.clear()
    }

}
