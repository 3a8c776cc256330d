/*
 * Defines the save-format menu for a preview screen. TypeMenu's two constants double as the menu
 * item ids, so a click handler can switch on an item's id to tell CSV from TXT.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.content.Context

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.holders.model.MenuItemData

object PreviewValues {

    object TypeMenu {
        const val CSV = 0
        const val TXT = 1

        /**
         * Builds a fresh list on each call. Each label is the "save as" string followed by the
         * format name, read from the given context's resources.
         */
        fun getFileBottomMenu(context: Context): ArrayList<MenuItemData> {
            context.resources.apply {
                return arrayListOf(
                    MenuItemData(
                        id = CSV,
                        label = "${getString(R.string.save_as)} ${getString(R.string.csv)}",
                        drawable = R.drawable.ic_csv
                    ),
                    MenuItemData(
                        id = TXT,
                        label = "${getString(R.string.save_as)} ${getString(R.string.txt)}",
                        drawable = R.drawable.ic_txt
                    )
                )
            }
        }
    }

}
