/*
 * Holds the constants and menu builders for the files screen. It defines the action code a file
 * row triggers, the attachment menu ids and their type strings, the share and delete menu for one
 * file, and the icon for each file type. Menu labels come from the given context's string
 * resources.
 */
package ru.mirerix.journal.ui.experiment.preview.files

import android.content.Context

import androidx.annotation.DrawableRes

import java.util.ArrayList

import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.ui.custom.holders.model.MenuItemData

object FileValues {

    object Actions {
        /**
         * Sent by FileViewHolder when its more button is tapped.
         */
        const val SHOW_BOTTOM_MENU = 0
    }

    object AttachmentMenu {
        const val ID_AAC    = 0
        const val ID_MP4    = 1
        const val ID_JPG    = 2
        const val ID_OTHER  = 3

        /**
         * Maps an attachment menu id to the type string, e.g. ID_AAC gives "aac". ID_OTHER has no
         * type and throws, so callers must handle the device picker before calling this.
         */
        fun getFileType(id: Int) : String {
            // TXT, CSV and ZIP have icons in Drawables but no attachment menu id, so they cannot
            // be created from this menu.
            return when (id) {
                ID_JPG -> ExperimentFile.Types.JPEG
                ID_MP4 -> ExperimentFile.Types.MP4
                ID_AAC -> ExperimentFile.Types.AAC
                else -> throw IllegalArgumentException("Unknown id: $id")
            }
        }

        /**
         * Builds four items in the order audio, video, image and device picker, each tagged with
         * the id that getFileType takes.
         */
        fun getAttachmentBottomMenu(context: Context) : ArrayList<MenuItemData> {
            return with(context.resources) {
                ArrayList<MenuItemData>().apply {
                    addAll(listOf(
                        MenuItemData(ID_AAC, getString(R.string.audio), null , R.drawable.ic_aac),
                        MenuItemData(ID_MP4, getString(R.string.video), null , R.drawable.ic_mp4),
                        MenuItemData(ID_JPG, getString(R.string.image), null , R.drawable.ic_jpg),
                        MenuItemData(ID_OTHER, getString(R.string.select_from_device), null , R.drawable.ic_files)
                    ))
                }
            }
        }
    }

    object FileMenu {
        const val SHARE  = 0
        const val DELETE = 1

        /**
         * Two items whose ids, SHARE and DELETE, identify the chosen action.
         */
        fun getFileBottomMenu(context: Context) : ArrayList<MenuItemData> {
            return with(context.resources) {
                ArrayList<MenuItemData>().apply {
                    addAll(listOf(
                        MenuItemData(SHARE, getString(R.string.share), null , R.drawable.ic_share),
                        MenuItemData(DELETE, getString(R.string.delete), null , R.drawable.ic_delete)
                    ))
                }
            }
        }
    }

    object Drawables {

        @DrawableRes
        fun String.getDrawable() : Int {
            return when (this) {
                ExperimentFile.Types.TXT -> R.drawable.ic_txt
                ExperimentFile.Types.MP4 -> R.drawable.ic_mp4
                ExperimentFile.Types.AAC -> R.drawable.ic_aac
                ExperimentFile.Types.CSV -> R.drawable.ic_csv
                ExperimentFile.Types.JPEG -> R.drawable.ic_jpg
                ExperimentFile.Types.ZIP -> R.drawable.ic_zip
                else -> R.drawable.ic_files
            }
        }
    }

}
