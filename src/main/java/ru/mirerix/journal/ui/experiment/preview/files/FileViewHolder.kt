/*
 * Shows one file row. The presenter pushes the name, formatted date and type icon through the
 * setters. The more button reports SHOW_BOTTOM_MENU through the listener set on the holder. Each
 * setter looks its view up by id on every call.
 */
package ru.mirerix.journal.ui.experiment.preview.files

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.MvpSimpleHolder

class FileViewHolder(
    itemView : View
) : MvpSimpleHolder(itemView), FileContract.FileHolder {

    override fun onListenerSet(listener: MvpRecyclerContract.Listener?) {
        super.onListenerSet(listener)

        // The click handler is attached only once a listener is set, so taps before that have no
        // effect.
        itemView.findViewById<ImageButton>(R.id.more).setOnClickListener {
            triggerAction(FileValues.Actions.SHOW_BOTTOM_MENU)
        }
    }

    override fun setName(name: String) {
        // The name is written into the view whose id is type.
        itemView.findViewById<TextView>(R.id.type).text = name
    }

    override fun setDate(date: String) {
        itemView.findViewById<TextView>(R.id.date).text = date
    }

    override fun setType(@DrawableRes drawableId: Int) {
        itemView.findViewById<ImageView>(R.id.parameter).setImageResource(drawableId)
    }
}
