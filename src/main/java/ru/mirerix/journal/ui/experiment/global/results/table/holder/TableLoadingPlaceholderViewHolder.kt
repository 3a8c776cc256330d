/*
 * Holds the loading placeholder row, whose cancel button is removed from layout (GONE) when
 * disabled and shown otherwise.
 */
package ru.mirerix.journal.ui.experiment.global.results.table.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import ru.mirerix.journal.R

class TableLoadingPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun setActionEnabled(enabled: Boolean) {
        itemView.findViewById<MaterialButton>(R.id.cancel).visibility =
            if (!enabled) View.GONE else View.VISIBLE
    }
}
