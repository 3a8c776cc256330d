/*
 * ViewHolder that reports clicks, long clicks and numbered actions to its listener, with both
 * listPosition and adapterPosition. Assigning listener calls onListenerSet, and subclasses
 * override that to bind their views.
 */
package ru.mirerix.journal.ui.base.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MvpSimpleHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    MvpRecyclerContract.ListenerHolder {

    override var listener: MvpRecyclerContract.Listener? = null
        set(listener) {
            field = listener
            onListenerSet(listener)
        }

    /**
     * Starts at -1 and is passed unchanged to the listener if it is never assigned.
     */
    var listPosition: Int = -1

    open fun onListenerSet(listener: MvpRecyclerContract.Listener?) {
        itemView.setOnClickListener { triggerClick() }
        itemView.setOnLongClickListener {
            triggerLongClick()
            // Returning true consumes the long press, so no plain click fires after it.
            true
        }
    }

    protected fun triggerClick() {
        listener?.onHolderClick(listPosition, adapterPosition)
    }

    protected fun triggerLongClick() {
        listener?.onHolderLongClick(listPosition, adapterPosition)
    }

    protected fun triggerAction(action: Int) {
        listener?.onHolderAction(listPosition, adapterPosition, action)
    }
}
