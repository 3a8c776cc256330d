/*
 * Feeds the sensor list of the measurement settings screen: the presenter side reports only a
 * count through setDataCount, and the adapter turns that count into rows. With no sensors it shows
 * a single placeholder row built from the no-sensors strings. Otherwise every row is a
 * SensorHolder whose content is filled in by the view's bindSensorHolder.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.holders.error.ErrorData
import ru.mirerix.journal.ui.base.recycler.holders.error.SimpleErrorHolder
import ru.mirerix.journal.ui.experiment.type.SensorHolder

class MeasurementSettingsAdapter @Inject constructor(view: MeasurementSettingsContract.View) : MeasurementSettingsContract.Adapter(view) {

    companion object {
        const val VIEW_EMPTY = 0
        const val VIEW_ITEM = 1
    }

    private var dataCount: Int = 0

    /**
     * The count is stored before notifying so the rebuild reads the new value, then the view
     * reacts to it, which in the fragment enables start only for a count above zero.
     */
    override fun setDataCount(dataCount: Int) {
        this.dataCount = dataCount
        notifyDataSetChanged()
        getView().onSensorsCountChange(dataCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_ITEM) {
            val view = inflater.inflate(R.layout.item_view_holder_sensor_measurement, parent, false)
            SensorHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_view_holder_empty_simple, parent, false)
            val resources = inflater.context.resources
            SimpleErrorHolder(view, ErrorData(resources.getString(R.string.no_sensors), resources.getString(R.string.no_sensors_detected)))
        }
    }

    // One placeholder row is shown while there are no sensors
    override fun getItemCount(): Int =
        if (this.dataCount <= 0) {
            1
        } else {
            this.dataCount
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SensorHolder)?.let {
            // The row index is set on the holder before the view binds it, so the bound holder
            // carries its position.
            it.listPosition = position
            getView().bindSensorHolder(it)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (dataCount < 1 && position == 0) {
            VIEW_EMPTY
        } else {
            VIEW_ITEM
        }

}
