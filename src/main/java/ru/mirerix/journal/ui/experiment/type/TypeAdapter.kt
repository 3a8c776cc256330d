/*
 * Creates the holders for the sensor list. The single header row (TYPE_HEADER) gets a TypeHolder
 * that offers the measurement modes. Every other view type goes to the base adapter, which uses
 * the overridden hooks here for sensor rows and for loading and no-data rows.
 */
package ru.mirerix.journal.ui.experiment.type

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.empty.EmptyHolderList

class TypeAdapter @Inject constructor(view: TypeContract.View) : TypeContract.Adapter(view) {

    /**
     * This is 1 to match the one measurement header that onCreateViewHolder creates.
     */
    override var headersCount: Int = 1

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SensorHolder(inflate(parent, R.layout.item_view_holder_sensor))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // The header is caught before delegating to the base adapter, so the base adapter
                // never builds it.
                TYPE_HEADER -> getMeasurementHeader(parent)
                else -> super.onCreateViewHolder(parent, viewType)
            }

    private fun getMeasurementHeader(parent: ViewGroup): RecyclerView.ViewHolder {
        return TypeHolder(inflate(parent, R.layout.item_view_holder_measurement_header))
    }

    override fun getLoadingHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Loading reuses the no-data holder, passing the SENSORS_LOADING variant instead of
        // NO_SENSORS.
        return getNoDataHolder(parent, EmptyHolderList.SENSORS_LOADING)
    }

    override fun getNoDataHolderType(): Int = EmptyHolderList.NO_SENSORS
}
