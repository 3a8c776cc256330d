/*
 * Holder for a loading row whose cancel button reports an ACTION_CANCEL event to whatever listener
 * is currently assigned.
 */
package ru.mirerix.journal.ui.base.recycler.holders.loading

import android.view.View

import com.google.android.material.button.MaterialButton

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.holders.Actions
import ru.mirerix.journal.ui.base.recycler.holders.empty.UnbindableHolder

class LoadingHolder(itemView: View) : UnbindableHolder(itemView), MvpRecyclerContract.ListenerHolder {

    override var listener: MvpRecyclerContract.Listener? = null
        set(value) {
            field = value
            // Each assignment reinstalls the click handler, which reads listener at click time;
            // adapterPosition is RecyclerView.NO_POSITION if the holder is detached.
            itemView.findViewById<MaterialButton>(R.id.cancel).setOnClickListener { listener?.onHolderAction(-1, adapterPosition, Actions.ACTION_CANCEL) }
        }
}
