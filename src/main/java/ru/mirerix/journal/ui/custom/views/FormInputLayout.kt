package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The layout around a FormInput, which shows its hint and error.
 */
class FormInputLayout(context: Context, attributeSet: AttributeSet) : TextInputLayout(context, attributeSet)
