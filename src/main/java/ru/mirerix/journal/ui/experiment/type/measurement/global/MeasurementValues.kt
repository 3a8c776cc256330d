/*
 * Tab indexes that match the order in which MeasurementTabsHelper adds its fragments.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global

object MeasurementValues {

    const val SETTINGS_FRAGMENT_POSITION = 0

    const val RESULTS_FRAGMENT_POSITION = 1

    const val CHART_FRAGMENT_POSITION = 2

    const val SAVE_FRAGMENT_POSITION = 3

}
