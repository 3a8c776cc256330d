package ru.mirerix.journal.ui.custom.dialogs.sub

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.mirerix.journal.databinding.ItemViewHolderMenuItemBinding
import ru.mirerix.journal.ui.custom.dialogs.base.BottomSelectionDialog
import ru.mirerix.journal.ui.custom.dialogs.base.SelectionAdapter
import ru.mirerix.journal.ui.custom.dialogs.base.SelectionDialogContract
import ru.mirerix.journal.ui.custom.holders.model.MenuItemData
import ru.mirerix.journal.utils.AppUtils

/**
 * A bottom sheet of menu items, each with its icon and label.
 */
class BottomMenuDialog(activity: Activity) : BottomSelectionDialog<MenuItemData, BottomMenuDialog.Holder>(activity, 1) {

    override fun getSelectionAdapter(data: ArrayList<MenuItemData>, listener: (MenuItemData) -> Unit) =
        object : SelectionAdapter<MenuItemData, Holder>(data, listener) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                Holder(ItemViewHolderMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    class Holder(private val binding: ItemViewHolderMenuItemBinding) : RecyclerView.ViewHolder(binding.root),
        SelectionDialogContract.SelectionDialogHolder<MenuItemData> {

        private var item: MenuItemData? = null

        override fun bindData(item: MenuItemData) {
            this.item = item
            binding.label.text = item.label
            item.drawable?.let { binding.icon.setImageResource(it) }
            binding.icon.setColorFilter(AppUtils.getColor(binding.root.context, item.drawableColor))
        }

        override fun bindListeners(listener: (MenuItemData) -> Unit) {
            binding.root.setOnClickListener { item?.let(listener) }
        }
    }
}
