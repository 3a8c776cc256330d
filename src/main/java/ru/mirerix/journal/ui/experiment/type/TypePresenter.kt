/*
 * Supplies sensors to the list and links each bound row to live values. Binding a row fills its
 * labels and registers it with RealtimeValueHandler. The handler starts once data arrives or on
 * resume, and stops on pause. Refresh and destroy clear the handler.
 */
package ru.mirerix.journal.ui.experiment.type

import java.util.ArrayList
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerPresenter
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler

class TypePresenter @Inject constructor(view: TypeContract.View)
    : MvpRecyclerPresenter<Sensor, TypeContract.View, TypeContract.Holder, DataContract.ISensorDetector>(view), TypeContract.Presenter {

    @Inject lateinit var valueHandler: RealtimeValueHandler


    override fun bindViewHolder(holder: TypeContract.Holder) {
        // listPosition indexes data directly, so it must not count the header row.
        val sensor = data[holder.listPosition]
        holder.setType(sensor.type)
        sensor.parameter?.let { holder.setParameter(it) }
        // The holder becomes the ValueListener that receives this sensor's readings or errors.
        valueHandler.add(sensor, holder)
    }

    override fun getSensorNumber(listPosition: Int): Byte {
        return data[listPosition].number
    }

    override fun refresh() {
        // Data and the handler are cleared first, so no old row is bound or updated while the
        // adapter shrinks to zero and reloads.
        data.clear()
        valueHandler.clear()
        view?.recyclerAdapter?.apply {
            setDataListSize(0)
            loadRecyclerData()
        }
    }

    override fun handleNewData(newData: ArrayList<Sensor>) {
        super.handleNewData(newData)
        // The handler starts only when there are sensors, so an empty result leaves it idle.
        if (!newData.isEmpty()) valueHandler.start()
    }

    override fun stop() {
        // Only the repository is stopped here. The value handler keeps its state until pause,
        // refresh or destroy.
        repository.stop()
    }

    override fun tryAgain() {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        valueHandler.start()
    }

    override fun onPause() {
        super.onPause()
        valueHandler.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        valueHandler.clear()
    }

}
