/*
 * Shows (value, label) pairs in the base selection dialog. The adapter inflates one simple text
 * row per pair. Each holder displays the label and, when its row is clicked, passes the whole pair
 * to the listener the dialog supplies. A holder remembers the pair it was last bound to, so
 * bindData has to run before a click can deliver anything.
 */
package ru.mirerix.journal.ui.custom.dialogs.sub

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.mirerix.journal.databinding.ItemViewHolderSimpleStringBinding
import ru.mirerix.journal.ui.custom.dialogs.base.SelectionAdapter
import ru.mirerix.journal.ui.custom.dialogs.base.SelectionDialog
import ru.mirerix.journal.ui.custom.dialogs.base.SelectionDialogContract

/**
 * A list of (value, label) pairs; choosing one hands over the pair.
 */
class PairSelectionDialog<T>(activity: Activity?) :
    SelectionDialog<Pair<T, String>, PairSelectionDialog.Holder<T>>(activity!!, 1) {

    override fun getSelectionAdapter(data: ArrayList<Pair<T, String>>, listener: (Pair<T, String>) -> Unit): SelectionAdapter<Pair<T, String>, Holder<T>> =
        object : SelectionAdapter<Pair<T, String>, Holder<T>>(data, listener) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                Holder<T>(ItemViewHolderSimpleStringBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    class Holder<T>(private val binding: ItemViewHolderSimpleStringBinding) : RecyclerView.ViewHolder(binding.root),
        SelectionDialogContract.SelectionDialogHolder<Pair<T, String>> {

        private var item: Pair<T, String>? = null

        override fun bindData(item: Pair<T, String>) {
            this.item = item
            binding.text.text = item.second
        }

        override fun bindListeners(listener: (Pair<T, String>) -> Unit) {
            // The pair is read when the click happens, so a recycled holder reports the pair it
            // was most recently bound to; before any bind the click does nothing.
            binding.root.setOnClickListener { item?.let(listener) }
        }
    }
}
