/*
 * Builds a list holder that shows an error, filling its label and hint from ErrorData once at
 * construction, with nothing rebound later.
 */
package ru.mirerix.journal.ui.base.recycler.holders.error

import android.view.View
import android.widget.TextView

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.empty.UnbindableHolder

class SimpleErrorHolder(itemView: View, error: ErrorData) : UnbindableHolder(itemView) {

    init {
        with(itemView) {
            findViewById<TextView>(R.id.label).text = error.title
            findViewById<TextView>(R.id.hint).text = error.description
        }
    }
}
