/*
 * Holds the list item shown when a table has no rows, letting a presenter set its title, hint,
 * image and whether its action button appears.
 */
package ru.mirerix.journal.ui.experiment.global.results.table.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import ru.mirerix.journal.R

class TableEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun setTitle(resId: Int) {
        itemView.findViewById<TextView>(R.id.label).text = itemView.context.getString(resId)
    }

    fun setSubTitle(resId: Int) {
        itemView.findViewById<TextView>(R.id.hint).text = itemView.context.getString(resId)
    }

    fun setImage(resId: Int) {
        itemView.findViewById<ImageView>(R.id.image).setImageResource(resId)
    }

    /**
     * False uses GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    fun setActionEnable(enable: Boolean) {
        itemView.findViewById<MaterialButton>(R.id.action).visibility =
            if (!enable) View.GONE else View.VISIBLE
    }
}
