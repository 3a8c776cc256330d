/*
 * Shows one text value in a row cell in one of four looks: plain, bold, accent colour or error
 * red. Each public setter goes through show, which sets text, colour and weight together, so a
 * reused cell never keeps its previous look.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import ru.mirerix.journal.R
import ru.mirerix.journal.databinding.ItemViewHolderRowCellBinding
import ru.mirerix.journal.utils.AppUtils

/**
 * One cell of a results row.
 */
class TableRowCell(context: Context) : FrameLayout(context) {

    private val binding = ItemViewHolderRowCellBinding.inflate(android.view.LayoutInflater.from(context), this, true)
    /**
     * Kept from the inflated layout so plain and bold values can go back to the layout's own
     * colours after an accent or error colour was set.
     */
    private val defaultColors = binding.cellValue.textColors

    init {
        // The cells of a row share its width equally.
        layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    fun setAccentValue(value: String) = show(value, R.color.colorPrimary, Typeface.NORMAL)

    fun setValue(value: String) = show(value, null, Typeface.NORMAL)

    fun setBoldValue(value: String) = show(value, null, Typeface.BOLD)

    fun setHasError(error: String) = show(error, R.color.colorRed, Typeface.NORMAL)

    private fun show(value: String, @ColorRes color: Int?, style: Int) {
        binding.cellValue.apply {
            text = value
            if (color == null) setTextColor(defaultColors) else setTextColor(AppUtils.getColor(context, color))
            setTypeface(null, style)
        }
    }
}
