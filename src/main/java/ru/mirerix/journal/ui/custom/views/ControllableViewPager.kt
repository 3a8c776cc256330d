/*
 * ViewPager whose touch and key paging can be switched off with a flag, plus a helper that
 * registers a page-selection callback as a lambda.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ControllableViewPager(context: Context, attributeSet: AttributeSet) : ViewPager(context, attributeSet) {

    /**
     * While false, touch interception, touch handling and key paging all return false, so the
     * pager neither pages nor consumes these events; programmatic page changes are not gated by
     * it.
     */
    var isSwipeEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) {
            super.onInterceptTouchEvent(ev);
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) {
            super.onTouchEvent(ev);
        } else false
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return if (isSwipeEnabled) {
            super.executeKeyEvent(event)
        } else false
    }

    /**
     * Scroll callbacks are ignored; the wrapping listener object is not returned, so the caller
     * holds nothing to remove it with later.
     */
    fun addOnPageSelectedListener(onPageSelected: ((position: Int) -> Unit)) {
        super.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                onPageSelected.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
