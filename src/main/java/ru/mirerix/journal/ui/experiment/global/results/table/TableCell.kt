/*
 * Holds one table cell's text and display style; the presenter shows any type other than ACCENT,
 * DEFAULT or BOLD as an error.
 */
package ru.mirerix.journal.ui.experiment.global.results.table

import kotlin.annotation.AnnotationRetention

data class TableCell(val value: String, @Type val type: Int) {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val ACCENT = 0
            const val DEFAULT = 1
            const val ERROR = 2
            const val BOLD = 3
        }
    }
}
