/*
 * Declares the chart screen's view and presenter pair: the presenter loads chart series and saves
 * a bitmap, and reports back through updateData, showError and notifySaveComplete.
 */
package ru.mirerix.journal.ui.experiment.global.chart

import android.graphics.Bitmap
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.base.PresenterContract
import ru.mirerix.journal.ui.experiment.global.chart.data.ChartData
import ru.mirerix.journal.ui.tabs.TabContract

interface ChartContract {

    interface View : TabContract.Tab {
        fun updateData(data: List<ChartData>)
        fun showError(message: String)
        fun notifySaveComplete(path: String)
    }

    interface Presenter : PresenterContract.Presenter, DataContract.ISaveListener {
        fun prepare()
        fun saveImage(fileName: String, bitmap: Bitmap)
    }
}
