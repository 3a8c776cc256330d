/*
 * Modal dialog that asks for two calibration numbers, K and B, and passes them as floats to a
 * confirm callback. Both listeners are optional and are set with chained setters before show.
 * Confirm checks K and then B, and only when both parse does it call the listener, clear the
 * fields and dismiss. Cancel calls its listener and dismisses but leaves the typed text in place.
 */
package ru.mirerix.journal.ui.experiment.type.sensor

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.views.FormInput
import ru.mirerix.journal.ui.custom.views.FormInputLayout
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.KeyboardUtils

class CalibrationDialog @Inject constructor(
    private val activity: Activity?
) {

    private val view: View

    private val dialog: AlertDialog
    private var onConfirm: ((Float, Float) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    init {
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_calibration, null)
        // The dialog cannot be cancelled by the back key or by a touch outside it, so the cancel
        // listener below only handles cancels made in code.
        dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
        // The window background is transparent so that only the layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<MaterialButton>(R.id.cancel).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        view.findViewById<MaterialButton>(R.id.confirm).setOnClickListener {
            // Stops at the first bad field: with K set to "abc", K shows the error and B is never
            // checked. Input is trimmed first, so " 1.5 " gives 1.5.
            val k = AppUtils.tryDo { view.findViewById<FormInput>(R.id.inputK).getFloat() } ?: run {
                showValueError(view.findViewById(R.id.inputLayoutK))
                return@setOnClickListener
            }
            hideError(view.findViewById(R.id.inputLayoutK))
            val b = AppUtils.tryDo { view.findViewById<FormInput>(R.id.inputB).getFloat() } ?: run {
                showValueError(view.findViewById(R.id.inputLayoutB))
                return@setOnClickListener
            }
            hideError(view.findViewById(R.id.inputLayoutB))
            onConfirm?.invoke(k, b)
            clearInputs(view.findViewById(R.id.inputK), view.findViewById(R.id.inputB))
            dismiss()
        }
        dialog.setOnCancelListener {
            // Routes cancels through the cancel button so that onCancel and the keyboard hiding
            // run as well.
            view.findViewById<MaterialButton>(R.id.cancel).performClick()
        }
    }

    private fun clearInputs(vararg input: FormInput) {
        input.forEach {
            it.text?.clear()
        }
    }

    fun setConfirmListener(onConfirm: (Float, Float) -> Unit): CalibrationDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun setCancelListener(onCancel: () -> Unit): CalibrationDialog {
        this.onCancel = onCancel
        return this
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        // Hides the keyboard before dismissing; a null activity skips only this step.
        activity?.let { KeyboardUtils.hideKeyboardImplicit(it) }
        dialog.dismiss()
    }

    private fun showValueError(layout: FormInputLayout) {
        layout.error = layout.context.resources.getString(R.string.invalid_value)
    }

    private fun hideError(layout: FormInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }

    private fun FormInput.getFloat(): Float {
        return this.text.toString().trim().toFloat()
    }
}
