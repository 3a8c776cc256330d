/*
 * Header row that offers two measurement modes. Its kinetic and single labels report an open
 * action through triggerAction, and the fragment's onHolderAction turns that action into a screen
 * switch. Clicks are wired in onListenerSet, when a listener is attached, not in the constructor.
 */
package ru.mirerix.journal.ui.experiment.type

import android.view.View
import com.google.android.material.textview.MaterialTextView
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.MvpSimpleHolder
import ru.mirerix.journal.ui.base.recycler.holders.Actions

class TypeHolder(itemView: View) : MvpSimpleHolder(itemView) {

    override fun onListenerSet(listener: MvpRecyclerContract.Listener?) {

        itemView.findViewById<MaterialTextView>(R.id.kinetic).setOnClickListener {
            triggerAction(Actions.ACTION_OPEN_KINETIC_MEASUREMENT)
        }
        itemView.findViewById<MaterialTextView>(R.id.single).setOnClickListener {
            triggerAction(Actions.ACTION_OPEN_SINGLE_MEASUREMENT)
        }

    }

}
