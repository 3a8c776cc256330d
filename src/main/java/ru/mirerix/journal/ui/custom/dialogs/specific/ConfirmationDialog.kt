package ru.mirerix.journal.ui.custom.dialogs.specific

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import ru.mirerix.journal.databinding.DialogConfirmationBinding

/**
 * Asks a yes/no question; only confirm runs the listener.
 */
class ConfirmationDialog(activity: Activity?) {
    private val binding = DialogConfirmationBinding.inflate(LayoutInflater.from(activity))
    private val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()

    private var onConfirm: () -> Unit = {}

    init {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun setTitle(title: String) {
        binding.label.text = title
    }

    fun setHint(hint: String) {
        binding.hint.text = hint
    }

    fun setConfirmListener(onConfirm: () -> Unit): ConfirmationDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
