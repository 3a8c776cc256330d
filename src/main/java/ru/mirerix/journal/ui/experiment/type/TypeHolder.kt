package ru.mirerix.journal.ui.experiment.type

import android.view.View
import com.google.android.material.textview.MaterialTextView
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.MvpSimpleHolder

class TypeHolder(itemView: View) : MvpSimpleHolder(itemView) {

    /**
     * The header binds no data. Its two labels only raise action codes, which
     * TypeFragment.onHolderAction maps to the measurement screens.
     */
    override fun onListenerSet(listener: MvpRecyclerContract.Listener?) {

        // 2: kinetic measurement, 3: single measurement
        itemView.findViewById<MaterialTextView>(R.id.kinetic).setOnClickListener {
            triggerAction(2)
        }
        itemView.findViewById<MaterialTextView>(R.id.single).setOnClickListener {
            triggerAction(3)
        }

    }

}
