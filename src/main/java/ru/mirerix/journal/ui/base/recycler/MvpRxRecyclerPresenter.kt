/*
 * Base presenter that fills a recycler from a repository's Rx list stream. loadRecyclerData sets
 * the view adapter's loading flag and refreshes it, then subscribes to getDataRxList(). Each
 * emitted list goes to handleNewData as a new ArrayList, and each failure goes to handleError as
 * text. The subscription is kept so that onDestroy can dispose it.
 */
package ru.mirerix.journal.ui.base.recycler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.mirerix.journal.data.DataContract

abstract class MvpRxRecyclerPresenter<T, VIEW : MvpRecyclerContract.View<HOLDER>,
        HOLDER : MvpRecyclerContract.Holder, REPOSITORY : DataContract.IBaseDataRxListSource<T>>
    constructor(view: VIEW) : BaseRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY>(view),
    MvpRecyclerContract.Presenter<HOLDER>  {

    private var disposable: Disposable? = null

    override fun loadRecyclerData() {
        // Nothing happens if the view is gone or has no adapter.
        view?.recyclerAdapter?.let { adapter ->
            if (!adapter.isLoading) {
                // This flag gates the check above, so a second call during a running load starts
                // no new subscription.
                adapter.isLoading = true
                adapter.notifyChanges()

                // The fetch runs on the io scheduler, and results and errors arrive on the main
                // thread. doOnError shows the error; the empty consumer keeps it from the global
                // handler.
                disposable = repository.getDataRxList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { list ->
                        handleNewData(ArrayList(list))
                    }
                    .doOnError { e ->
                        val message = e.message ?: e.localizedMessage
                        // The text falls back from message to localizedMessage to toString(), so
                        // handleError never gets null.
                        handleError(message ?: e.toString())
                    }
                    .subscribe({}, {})
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops results from reaching a destroyed view. The safe call covers a destroy
        // before any load started.
        disposable?.dispose()
    }
}
