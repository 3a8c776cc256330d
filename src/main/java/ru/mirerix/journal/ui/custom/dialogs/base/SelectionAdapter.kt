/*
 * Generic RecyclerView adapter over a list of selectable items; subclasses create the holders, and
 * this class binds each row's item and selection callback.
 */
package ru.mirerix.journal.ui.custom.dialogs.base

import androidx.recyclerview.widget.RecyclerView

abstract class SelectionAdapter<OBJECT, HOLDER : SelectionDialogContract.SelectionDialogHolder<OBJECT>>(
    private val data: ArrayList<OBJECT>,
    private val listener: (OBJECT) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HOLDER)?.apply {
            bindData(data[position])
            bindListeners(listener)
        }
    }

    /**
     * Appends into the very list given to the constructor, so the caller's list grows too, then
     * redraws every row.
     */
    fun addMoreData(data: ArrayList<OBJECT>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun destroy() {
        data.clear()
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
