/*
 * Hides an activity's soft keyboard, but only if it was not shown explicitly.
 */
package ru.mirerix.journal.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hideKeyboardImplicit(activity: Activity) {
        // With no focused view, a new unattached View supplies the token, which is then null.
        val token = (activity.currentFocus ?: View(activity)).windowToken
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(token, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
