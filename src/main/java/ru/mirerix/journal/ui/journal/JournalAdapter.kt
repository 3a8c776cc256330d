/*
 * Plugs the experiment row into the generic recycler adapter: each item inflates
 * item_view_holder_experiment into an ExperimentViewHolder, and an empty list uses the
 * NO_EXPERIMENTS placeholder type.
 */
package ru.mirerix.journal.ui.journal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.empty.EmptyHolderList

class JournalAdapter @Inject constructor(view: JournalContract.View) : JournalContract.Adapter(view) {

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_view_holder_experiment, parent, false).run {
            ExperimentViewHolder(this)
        }
    }

    override fun getNoDataHolderType(): Int {
        return EmptyHolderList.NO_EXPERIMENTS
    }
}
