package ru.mirerix.journal.ui.base.recycler

import ru.mirerix.journal.ui.base.PresenterContract

/**
 * A list screen: the view owns the recycler and its adapter, the presenter owns the data and binds
 * each holder by its position in that data.
 */
interface MvpRecyclerContract {

    interface Holder {
        /**
         * Position in the presenter's data, without header rows.
         */
        var listPosition: Int
    }

    interface Listener {
        fun onHolderClick(listPosition: Int, adapterPosition: Int)
        fun onHolderLongClick(listPosition: Int, adapterPosition: Int)
        fun onHolderAction(listPosition: Int, adapterPosition: Int, action: Int)
    }

    interface ListenerHolder {
        var listener: Listener?
    }

    interface View<H : Holder> : Listener {
        val recyclerAdapter: Adapter<H>
        fun onRecyclerDataChanged(dataCount: Int)
        fun startListening()
        fun bindViewHolder(holder: H)
        fun showError(message: String)
    }

    interface Presenter<H : Holder> : PresenterContract.Presenter {
        fun loadRecyclerData()
        fun bindViewHolder(holder: H)
    }

    interface Adapter<H : Holder> {
        /**
         * Setting a controller hands it the adapter and starts the view listening.
         */
        var controller: RecyclerController<H>?
        var isLoading: Boolean
        fun setDataListSize(size: Int)
        fun notifyChanges()
        fun notifyItemDelete(listPosition: Int)
    }

    interface RecyclerController<H : Holder> {
        var span: Int
        fun prepareAdapter(adapter: MvpRecyclerAdapter<H>): Boolean
        fun startListening()
    }
}
