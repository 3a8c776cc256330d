package ru.mirerix.journal.ui.base.recycler

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.empty.EmptyHolder
import ru.mirerix.journal.ui.base.recycler.holders.empty.EmptyHolderList
import ru.mirerix.journal.ui.base.recycler.holders.loading.LoadingHolder

/**
 * Shows headersCount header rows, then one row per data item; with no data it shows the loading
 * holder while loading and the no-data holder otherwise.
 */
abstract class MvpRecyclerAdapter<H : MvpRecyclerContract.Holder>(
    protected val view: MvpRecyclerContract.View<H>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MvpRecyclerContract.Adapter<H> {

    @Inject
    lateinit var activity: Activity

    open var headersCount = 0

    private var dataListSize = 0

    override var isLoading = false

    override var controller: MvpRecyclerContract.RecyclerController<H>? = null
        set(value) {
            field = value
            if (value?.prepareAdapter(this) == true) value.startListening()
        }

    abstract fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * The EmptyHolderList item shown when there is no data.
     */
    abstract fun getNoDataHolderType(): Int

    open fun getLoadingHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LoadingHolder(inflate(parent, R.layout.item_view_holder_loading))

    fun getNoDataHolder(parent: ViewGroup, id: Int): RecyclerView.ViewHolder =
        EmptyHolder(EmptyHolderList.getItem(parent.context, id), inflate(parent, R.layout.item_view_holder_empty))

    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun getItemCount() = headersCount + if (dataListSize > 0) dataListSize else 1

    override fun getItemViewType(position: Int) = when {
        position < headersCount -> TYPE_HEADER
        dataListSize > 0 -> TYPE_ITEM
        isLoading -> TYPE_LOADING
        else -> TYPE_NO_DATA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_LOADING -> getLoadingHolder(parent)
        TYPE_NO_DATA -> getNoDataHolder(parent, getNoDataHolderType())
        else -> getItemHolder(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MvpRecyclerContract.ListenerHolder)?.listener = view
        if (getItemViewType(position) == TYPE_ITEM) {
            (holder as H).listPosition = position - headersCount
            view.bindViewHolder(holder)
        }
    }

    override fun setDataListSize(size: Int) {
        dataListSize = size
        notifyDataSetChanged()
        view.onRecyclerDataChanged(size)
    }

    override fun notifyChanges() = notifyDataSetChanged()

    override fun notifyItemDelete(listPosition: Int) = setDataListSize(dataListSize - 1)

    companion object {
        const val TYPE_HEADER = Int.MAX_VALUE - 1
        const val TYPE_ITEM = 0
        const val TYPE_NO_DATA = 1
        const val TYPE_LOADING = 2
    }
}
