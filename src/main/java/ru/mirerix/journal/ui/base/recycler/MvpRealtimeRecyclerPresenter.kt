/*
 * Gets list updates by subscribing itself to an injected repository rather than asking for data
 * once. Loading simply subscribes; the subscriber callbacks then set the adapter's loading flag
 * and item count. Pausing unsubscribes and resuming subscribes again, so updates stop while the
 * screen is paused.
 */
package ru.mirerix.journal.ui.base.recycler

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.BasePresenter

abstract class MvpRealtimeRecyclerPresenter<T, VIEW : MvpRecyclerContract.View<HOLDER>, HOLDER : MvpRecyclerContract.Holder, REPOSITORY : DataContract.IDataSubscriptionManager<T>>(view: VIEW) : BasePresenter<VIEW>(view), MvpRecyclerContract.Presenter<HOLDER>,
                                                                                                                                                                                                            DataContract.IDataSubscriber<ArrayList<T>> {

    @Inject
    protected lateinit var repository: REPOSITORY
    protected var data = ArrayList<T>()

    override fun loadRecyclerData() {
        repository.subscribe(this)
    }

    override fun onDataLoadingError(message: String) {
        view?.let {
            data.clear()
            it.showError(message)
            it.recyclerAdapter.setDataListSize(0)
            it.recyclerAdapter.isLoading = false
        }
    }

    override fun onNewDataLoaded(newData: ArrayList<T>) {
        view?.let {
            // Data is replaced only when an adapter exists; with no adapter the update is dropped
            // and data keeps its old contents.
            it.recyclerAdapter?.let {
                data.clear()
                data.addAll(newData)
                it.setDataListSize(data.size)
                it.isLoading = false
            }
        }
    }

    override fun onStartedSearching() {
        view?.let {
            it.recyclerAdapter?.let {
                it.isLoading = true
                // The count is set to zero so old rows disappear while searching, but data itself
                // is only cleared when new results or an error arrive.
                it.setDataListSize(0)
                it.notifyChanges()
            }
        }
    }

    override fun onPause() {
        repository.unsubscribe(this)
    }

    override fun onResume() {
        repository.subscribe(this)
    }

    override fun onDestroy() {
        repository.unsubscribe(this)
        data.clear()
    }

}
