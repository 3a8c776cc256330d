/*
 * Inflates a legend row layout into itself and exposes setters for the row's name text and its
 * color swatch.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import ru.mirerix.journal.R

class ChartLegendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val chartNameTextView: TextView

    fun setChartName(chartName: String) {
        chartNameTextView.text = chartName
    }

    /**
     * The swatch view is looked up on every call; the tint is applied as a color filter, so it
     * takes a resolved color int, not a resource ID.
     */
    fun setLegendColor(@ColorInt color: Int) {
        findViewById<ImageView>(R.id.color).setColorFilter(color)
    }

    init {
        inflate(context, R.layout.item_view_holder_chart_legend, this)
        chartNameTextView = findViewById<TextView>(R.id.name)
    }
}
