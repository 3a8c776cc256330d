/*
 * RecyclerView that measures its height against a fixed dp ceiling rather than its parent's height
 * spec.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import ru.mirerix.journal.utils.AppUtils

class DialogRecycler(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {
    // Height is capped at 300dp
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is replaced, not combined, so any smaller parent limit is
        // dropped; AT_MOST still lets a short list measure below the ceiling.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(AppUtils.convertDpToPixel(context, 300f).toInt(), MeasureSpec.AT_MOST))
    }
}
