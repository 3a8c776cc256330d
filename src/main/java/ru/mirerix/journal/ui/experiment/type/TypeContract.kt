/*
 * Joins the view, presenter, adapter and holder contracts of the sensor-type screen. ValueListener
 * is kept separate so a value source can update a row through its value and error calls alone.
 */
package ru.mirerix.journal.ui.experiment.type

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract

interface TypeContract {

    interface View : MvpRecyclerContract.View<Holder>

    interface Presenter : MvpRecyclerContract.Presenter<Holder> {
        /**
         * This returns the number that the fragment passes to SensorFragment for the tapped row.
         */
        fun getSensorNumber(listPosition: Int): Byte
        fun refresh()
        fun stop()
        fun tryAgain()
    }

    abstract class Adapter(view: View) : MvpRecyclerAdapter<Holder>(view)

    interface Holder : MvpRecyclerContract.Holder, ValueListener {
        fun setType(type: String)
        fun setParameter(parameter: String)
    }

    interface ValueListener {
        fun setCurrentValue(value: String)
        fun showError()
    }

}
