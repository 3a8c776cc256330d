package ru.mirerix.journal.ui.experiment.preview.files

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.mirerix.journal.R

class FilesAdapter @Inject constructor(
    view: FileContract.View
) : FileContract.Adapter(view) {

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return FileViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_holder_file, parent, false)
        )
    }

    /**
     * View type 3 marks the empty-list placeholder and must differ from the item view types.
     */
    override fun getNoDataHolderType() = 3
}
