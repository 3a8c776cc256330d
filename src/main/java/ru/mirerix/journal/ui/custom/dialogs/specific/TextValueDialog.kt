/*
 * Asks for one line of text in a non-cancelable dialog and passes the trimmed value to the confirm
 * listener. The confirm button, editor actions and dialog cancel events all run through the two
 * buttons' click handlers, so validation and dismissal happen in one place. Empty input shows a
 * required-field error and keeps the dialog open. The two listener setters return the dialog so
 * they can be chained before show().
 */
package ru.mirerix.journal.ui.custom.dialogs.specific

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.views.FormInput
import ru.mirerix.journal.ui.custom.views.FormInputLayout
import ru.mirerix.journal.utils.KeyboardUtils

class TextValueDialog @Inject constructor(private val activity: Activity?) {

    private val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_text_value, null)

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .create()

    private val formInput: FormInput = view.findViewById(R.id.input)
    private val formInputLayout: FormInputLayout = view.findViewById(R.id.inputLayout)
    private val label: TextView = view.findViewById(R.id.label)

    private var onConfirm: ((text: String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<MaterialButton>(R.id.cancel).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        view.findViewById<MaterialButton>(R.id.confirm).setOnClickListener {
            val textInput: FormInput = view.findViewById(R.id.input)
            textInput.clearFocus()
            val textInputLayout: FormInputLayout = view.findViewById(R.id.inputLayout)
            // Only empty text is rejected, so input such as "  " passes this check and is
            // confirmed as "" after trim.
            if (!textInput.text.isNullOrEmpty()) {
                onConfirm?.invoke(textInput.text.toString().trim())
                // Clearing the text and the error lets the same instance open blank when it is
                // shown again.
                textInput.text?.clear()
                textInputLayout.error = null
                dismiss()
            } else {
                textInputLayout.error = textInputLayout.context.resources.getText(R.string.required_field)
            }
        }
        // Any editor action submits the dialog like the confirm button
        formInput.setOnEditorActionListener { v, actionId, event ->
            view.findViewById<MaterialButton>(R.id.confirm).performClick()
        }

        // Empties only the text, so any required-field error stays visible until the next confirm.
        view.findViewById<ImageButton>(R.id.clear).setOnClickListener {
            formInput.text?.clear()
        }
        // A cancel event reuses the cancel button handler, so onCancel runs and the keyboard is
        // hidden.
        dialog.setOnCancelListener {
            view.findViewById<MaterialButton>(R.id.cancel).performClick()
        }
    }

    fun setConfirmListener(onConfirm: (text: String) -> Unit): TextValueDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun setCancelListener(onCancel: () -> Unit): TextValueDialog {
        this.onCancel = onCancel
        return this
    }

    fun setTitle(title: String?) {
        label.text = title
    }

    fun setHint(hint: String?) {
        formInput.hint = hint
    }

    fun setText(value: String?) {
        formInput.setText(value)
        if (!value.isNullOrEmpty()) {
            // Puts the cursor after the prefilled text; for "abc" the selection is 3.
            formInput.setSelection(value.length)
        }
    }

    /**
     * Returns the raw, untrimmed field text, or null if the editor has no text.
     */
    fun getText(): String? {
        return formInput.text?.toString()
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        // The activity may be null, and in that case hiding the keyboard is skipped.
        if (activity != null) {
            KeyboardUtils.hideKeyboardImplicit(activity)
        }
        dialog.dismiss()
    }
}
