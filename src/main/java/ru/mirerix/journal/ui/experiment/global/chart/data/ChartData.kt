/*
 * Immutable description of one chart: id, legend text, line color, unit label and line data.
 */
package ru.mirerix.journal.ui.experiment.global.chart.data

import com.github.mikephil.charting.data.LineData

data class ChartData(
    val id: Int,
    val legend: String,
    val dataColor: Int,
    val unit: String,
    val data: LineData,
)
