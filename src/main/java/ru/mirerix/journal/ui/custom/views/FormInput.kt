/*
 * Material text input that adds a lambda-based listener for text changes.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class FormInput(context: Context, attributeSet: AttributeSet) : TextInputEditText(context, attributeSet) {
    /**
     * Each call attaches a further watcher and earlier ones stay, so every one of them fires on
     * every edit, including programmatic setText.
     */
    fun addTextListener(onTextChange: (String?) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text reaches the callback as null, never as an empty string.
                onTextChange.invoke(if (s.isNullOrEmpty()) null else s.toString())
            }
        })
    }
}
