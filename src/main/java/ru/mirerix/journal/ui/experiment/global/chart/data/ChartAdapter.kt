/*
 * Lists one ChartData per page and lets ListAdapter's diffing decide which pages to rebind when a
 * new list is submitted.
 */
package ru.mirerix.journal.ui.experiment.global.chart.data

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * One chart page per sensor.
 */
class ChartAdapter : ListAdapter<ChartData, ChartViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChartViewHolder.create(parent)

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChartData>() {
            // Items match by id; a matched page is rebound only when the whole item differs by
            // equals.
            override fun areItemsTheSame(oldItem: ChartData, newItem: ChartData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChartData, newItem: ChartData) = oldItem == newItem
        }
    }
}
