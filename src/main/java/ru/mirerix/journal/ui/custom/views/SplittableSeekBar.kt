/*
 * Draws vertical lines over the normal seek bar that cut the track between the paddings into equal
 * parts; split sets how many parts and asks for a redraw.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that marks where each of its equal parts ends.
 */
class SplittableSeekBar(context: Context, attributeSet: AttributeSet) : AppCompatSeekBar(context, attributeSet) {

    private var parts = 1
    private val paint = Paint().apply { strokeWidth = 2 * resources.displayMetrics.density }

    fun split(parts: Int) {
        // Zero or negative counts become 1, which draws no line.
        this.parts = parts.coerceAtLeast(1)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width - paddingLeft - paddingRight
        for (part in 1 until parts) {
            // With 300 px between the paddings and 3 parts, lines fall at paddingLeft + 100 and
            // paddingLeft + 200; neither end gets a line.
            val x = paddingLeft + width * part / parts.toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
