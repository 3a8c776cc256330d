/*
 * Turns the repository's measurement results into styled line-chart series, hands them to the
 * view, and forwards bitmap saves to the storage service. prepare registers the presenter as save
 * listener before loading, so save outcomes return through onSaveSuccess or onSaveFailure. Each
 * sensor number keeps one colour for the presenter's lifetime. Colours come from a fixed palette
 * without repeats until the palette runs out.
 */
package ru.mirerix.journal.ui.experiment.global.chart

import android.graphics.Bitmap
import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementResult
import ru.mirerix.journal.ui.base.BasePresenter
import ru.mirerix.journal.ui.experiment.global.chart.data.ChartData
import ru.mirerix.journal.utils.roundValue

class ChartPresenter @Inject constructor(view: ChartContract.View) : BasePresenter<ChartContract.View>(view), ChartContract.Presenter {

    @Inject
    lateinit var repository: DataContract.IExperimentService

    @Inject
    lateinit var storageManager: DataContract.IStorageService

    /**
     * Maps each sensor number to its colour. Entries are never removed, so a reload gives the same
     * sensor the same colour.
     */
    private val selectedColors = HashMap<Byte, Int>()
    private val colorPalette = arrayListOf(
        Color.RED,
        Color.GREEN,
        Color.BLUE,
        Color.BLACK,
        Color.DKGRAY,
        Color.YELLOW,
        Color.MAGENTA
    )

    override fun prepare() {
        storageManager.addSaveListener(this)
        repository.getDataList().addOnSuccessListener { data ->
            val result = data.map { build(it, getChartColor(it.sensor.number)) }
            view?.updateData(result)
        }
    }

    override fun saveImage(fileName: String, bitmap: Bitmap) {
        storageManager.saveAsJpeg(fileName, bitmap)
    }

    override fun onSaveSuccess(path: String) {
        view?.notifySaveComplete(path)
    }

    override fun onSaveFailure(message: String) {
        view?.showError(message)
    }

    private fun getChartColor(sensorNumber: Byte): Int {
        return selectedColors[sensorNumber] ?: let {
            val color = getRandomColor(colorPalette)
            selectedColors[sensorNumber] = color
            color
        }
    }

    private fun getRandomColor(palette: ArrayList<Int>): Int {
        // Recursion removes taken colours from a copy of the palette. Once all seven are taken the
        // copy empties, and every further sensor gets black.
        if (palette.isEmpty()) return Color.BLACK
        val color = palette.random()
        // Example: with red and blue taken, a pick of red retries on the six remaining colours,
        // and a pick of blue there retries on five.
        return if (selectedColors.containsValue(color)) getRandomColor(
            ArrayList(palette).apply { remove(color) }
        ) else color
    }

    private fun build(measurementResult: MeasurementResult, lineColor: Int): ChartData {
        val number = measurementResult.sensor.number
        val type = measurementResult.sensor.type

        val arrayList = ArrayList<Entry>()
        // Points are numbered from 1, so the first value sits at x = 1 and the third at x = 3.
        measurementResult.values.forEachIndexed { index, value ->
            arrayList.add(Entry((index + 1).toFloat(), process(value.value, measurementResult.sensor.format)))
        }

        val set = LineDataSet(arrayList, type).apply {
            lineWidth = 4f
            circleRadius = 6f
            setDrawValues(false)
            color = lineColor
            circleColor = lineColor
        }

        return ChartData(
            number.toInt(),
            type,
            lineColor,
            measurementResult.sensor.unit.toString(),
            LineData(set)
        )
    }

    /**
     * Missing readings plot as 0. Infinities become plus or minus Float.MIN_VALUE, the smallest
     * positive float, so they sit at about zero. Other values are rounded by roundValue with the
     * sensor's format.
     */
    private fun process(value: Float?, format: Int): Float {
        return when(value) {
            null -> 0f
            Float.NEGATIVE_INFINITY -> -Float.MIN_VALUE
            Float.POSITIVE_INFINITY -> Float.MIN_VALUE
            else -> value.roundValue(format).toFloat()
        }
    }
}
