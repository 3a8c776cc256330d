/*
 * Shows the dialog_info layout in a cancelable AlertDialog with a title, a hint and one cancel
 * button. The title and hint setters write straight into the layout's text views. The cancel
 * button runs the stored listener and then dismisses. Closing by back press or an outside tap
 * skips the listener, because only the button is wired to it.
 */
package ru.mirerix.journal.ui.custom.dialogs.specific

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import ru.mirerix.journal.R

class InfoDialog(context: Context) {
    private val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_info, null)
    private val dialog: AlertDialog

    /**
     * Defaults to a no-op, so the cancel button works before setCancelListener is called.
     */
    private var onCancel: (() -> Unit) = {}

    var title: String = ""
        set(value) {
            field = value
            dialogView.findViewById<TextView>(R.id.label).text = value
        }

    var hint: String = ""
        set(value) {
            field = value
            dialogView.findViewById<TextView>(R.id.hint).text = value
        }

    init {
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        builder.setCancelable(true)
        dialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<MaterialButton>(R.id.cancel).setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }

    fun setCancelListener(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
