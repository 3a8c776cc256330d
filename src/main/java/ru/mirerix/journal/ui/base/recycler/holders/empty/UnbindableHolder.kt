/*
 * A ViewHolder that adds nothing to RecyclerView.ViewHolder, with no listener or binding hooks.
 */
package ru.mirerix.journal.ui.base.recycler.holders.empty

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class UnbindableHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
