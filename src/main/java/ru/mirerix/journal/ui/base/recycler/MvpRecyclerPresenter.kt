/*
 * Loads the whole list in one request: loadRecyclerData marks the adapter as loading, then resets
 * and starts the repository request, whose result goes to handleNewData or whose failure goes to
 * handleError.
 */
package ru.mirerix.journal.ui.base.recycler

import ru.mirerix.journal.data.DataContract

abstract class MvpRecyclerPresenter<T, VIEW : MvpRecyclerContract.View<HOLDER>, HOLDER : MvpRecyclerContract.Holder, REPOSITORY : DataContract.IBaseDataListSource<T>>(view: VIEW) : BaseRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY>(
    view
), MvpRecyclerContract.Presenter<HOLDER> {

    override fun loadRecyclerData() {
        view?.let {
            it.recyclerAdapter?.let {
                // This check stops a second request from starting while one is still running.
                if (!it.isLoading) {
                    it.isLoading = true
                    it.notifyChanges()
                    repository.getDataList().reset()
                        .addOnSuccessListener { newData -> handleNewData(newData) }
                        .addOnFailureListener { message -> handleError(message) }
                        .start()
                }
            }
        }

    }

}
