package ru.mirerix.journal.ui.custom.controls

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only edits that leave the field empty or holding a number from min to max.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (result.isEmpty() || result.toIntOrNull()?.let { it in min..max } == true) null else ""
    }
}
