package ru.mirerix.journal.ui.experiment.preview.map

/**
 * Fixed preview tab positions, counted from zero, each distinct.
 */
object PreviewValues {
    const val SETTINGS_FRAGMENT_POSITION = 0
    const val RESULTS_FRAGMENT_POSITION = 1
    const val CHART_FRAGMENT_POSITION = 2
    const val SAVE_FRAGMENT_POSITION = 3
}
