package ru.mirerix.journal.ui.experiment.global.results

/**
 * Holds the results table's number of header rows, which is one.
 */
object ResultsValues {
    /**
     * Headers count
     */
    const val HEADERS_COUNT = 1
}
