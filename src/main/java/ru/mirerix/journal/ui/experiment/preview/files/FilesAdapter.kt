/*
 * Adapter for the files list, built on FileContract.Adapter with the same view. It inflates
 * item_view_holder_file rows into FileViewHolder and picks the NO_FILES empty holder when the list
 * has no data.
 */
package ru.mirerix.journal.ui.experiment.preview.files

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.empty.EmptyHolderList

class FilesAdapter @Inject constructor(
    view: FileContract.View
) : FileContract.Adapter(view) {

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FileViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_holder_file, parent, false)
        )
    }

    override fun getNoDataHolderType() = EmptyHolderList.NO_FILES
}
