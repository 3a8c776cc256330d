/*
 * Mirrors View's visibility flags as compile-time constants.
 */
package ru.mirerix.journal.ui.common

import android.view.View

object Visibility {
    const val GONE = View.GONE
    const val VISIBLE = View.VISIBLE
    const val INVISIBLE = View.INVISIBLE
}
