/*
 * Placeholder row whose views are filled from a fixed EmptyHolderData when a listener is assigned.
 * It sets the label, hint and image, and it shows the action button only if the data has an action
 * code. Because onListenerSet is overridden without calling super, the row itself gets no click
 * handlers, and only the button can report.
 */
package ru.mirerix.journal.ui.base.recycler.holders.empty

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract
import ru.mirerix.journal.ui.base.recycler.MvpSimpleHolder

class EmptyHolder(
    private val emptyHolderData: EmptyHolderData,
    itemView: View
    ) : MvpSimpleHolder(itemView) {

    override fun onListenerSet(listener: MvpRecyclerContract.Listener?) {
        with(itemView) {
            findViewById<TextView>(R.id.label).text = emptyHolderData.label
            findViewById<TextView>(R.id.hint).text = emptyHolderData.description
            // Glide loads the drawable resource id, and dontTransform keeps it from being cropped
            // or scaled.
            Glide.with(findViewById<ImageView>(R.id.image))
                .load(emptyHolderData.image)
                .dontTransform()
                .into(findViewById<ImageView>(R.id.image))
            val button = findViewById<MaterialButton>(R.id.action)
            emptyHolderData.action?.let { action ->
                button.text = emptyHolderData.actionName
                emptyHolderData.actionIcon?.let {icon ->
                    button.setIconResource(icon)
                    // The handler is set only inside the icon branch, so it needs both action and
                    // actionIcon to be non-null.
                    button.setOnClickListener {
                        triggerAction(action)
                    }
                }
                // Returning Unit makes let non-null whenever action exists, so also sees null only
                // when there is no action.
                Unit
            }.also {
                // Button is hidden only when there is no action at all
                if (it == null) button.visibility = View.GONE
            }
        }
    }

}
