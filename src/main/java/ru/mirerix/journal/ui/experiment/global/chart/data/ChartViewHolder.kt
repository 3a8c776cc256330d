/*
 * Shows one chart in a RecyclerView row. create inflates the item binding, and the init block sets
 * up the chart and hides its legend once for each holder. bind then only has to put in the item's
 * line data, set the x-axis label count, redraw, and show or hide the unit label.
 */
package ru.mirerix.journal.ui.experiment.global.chart.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import ru.mirerix.journal.databinding.ItemChartBinding

class ChartViewHolder(private val binding: ItemChartBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ChartViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemChartBinding.inflate(inflater, parent, false)
            return ChartViewHolder(binding)
        }
    }

    init {
        setupChartView()
        setUpLegend()
    }

    fun bind(item: ChartData) {
        // The label count is the average number of entries per data set, so 3 sets with 30 entries
        // give 10 labels. With no data sets it is 0, which avoids dividing by zero.
        val labelCount = if(item.data.dataSetCount > 0) (item.data.entryCount / item.data.dataSetCount) else 0
        binding.chart.apply {
            data = item.data
            // Passing true forces exactly labelCount evenly spaced labels rather than letting the
            // chart pick its own count.
            xAxis.setLabelCount(labelCount, true)
            invalidate()
        }
        addUnit(item.unit)
    }

    private fun setupChartView() {
        binding.chart.apply {
            isDrawGridBackground = true
            setDrawBorders(true)
            setPinchZoom(true)
            description.isEnabled = false
            axisRight.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
        }
    }

    private fun setUpLegend() {
        binding.chart.legend.apply {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.CENTER
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(false)
        }
    }

    private fun addUnit(unit: String) {
        binding.yUnit.apply {
            // A blank unit hides the label, and GONE also frees its space. The text is set in both
            // cases.
            visibility = if (unit.isNotBlank()) View.VISIBLE else View.GONE
            text = unit
        }
    }
}
