/*
 * Shows the dialog_loading layout in an AlertDialog that cannot be cancelled, so back press and
 * outside taps leave it open and only dismiss() closes it. The title and hint setters push their
 * values into the layout's text views.
 */
package ru.mirerix.journal.ui.custom.dialogs.specific

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ru.mirerix.journal.R

class LoadingDialog(context: Activity?) {
    private val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)

    private val alertDialog = AlertDialog.Builder(context).setView(dialogView).setCancelable(false).create()

    var title: String = ""
        set(value) {
            field = value
            dialogView.findViewById<TextView>(R.id.loading_dialog_title).text = field
        }
    var hint: String = ""
        set(value) {
            field = value
            dialogView.findViewById<TextView>(R.id.loading_dialog_hint).text = field
        }

    init {
        // A transparent window background hides the default dialog frame around the inflated
        // layout.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }
}
