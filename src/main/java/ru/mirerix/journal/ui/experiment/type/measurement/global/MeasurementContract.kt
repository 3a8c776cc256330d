/*
 * Declares the two sides of a measurement screen: a view that shows or hides the stop button,
 * restart, errors and save results, and a presenter that takes an experiment id and receives save
 * callbacks.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.PresenterContract
import ru.mirerix.journal.ui.tabs.TabContract

interface MeasurementContract {

    interface View : TabContract.Manager {

        fun hideStop()

        fun showStop()

        fun setOnStopClickListener(onStop: () -> Unit)

        fun enableRestart()

        fun showError(message: String)

        fun notifySaveComplete(path: String)

    }

    interface Presenter : PresenterContract.Presenter, DataContract.ISaveListener {

        fun setExperimentId(id: Long?)

    }

}
