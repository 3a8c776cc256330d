/*
 * Builds the results table from the experiment service's sensor and result streams, and passes
 * deletion and lifecycle events on to that service. In createTableRowsFlow, each sensor list
 * becomes a bold header row. Each later result list is grouped by point into one row per point,
 * and the header is emitted first. Loading starts only after prepare, since loadData runs when the
 * service reports that a measurement has started. The service is paused before the base class
 * pauses and resumed after it resumes.
 */
package ru.mirerix.journal.ui.experiment.global.results

import android.util.Log
import io.reactivex.Emitter
import io.reactivex.Flowable
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.ui.experiment.global.results.table.TableCell
import ru.mirerix.journal.ui.experiment.global.results.table.TableContract
import ru.mirerix.journal.ui.experiment.global.results.table.TablePresenter
import ru.mirerix.journal.ui.experiment.global.results.table.TableRow
import ru.mirerix.journal.utils.roundValue

class ResultsTablePresenter @Inject constructor(
    view: TableContract.IView,
    private val experimentService: DataContract.IExperimentService
) :
    TablePresenter<TableContract.IView>(view) {

    /**
     * The header row uses id -1 and a fixed title in place of a point number.
     */
    companion object Parameters {
        private const val HEADER_DEFAULT_ID = -1
        private const val HEADER_DEFAULT_TITLE = "п/п"
    }

    /**
     * Deletion is handed to the service by index, and no local row is changed here.
     */
    override fun removeForIndex(index: Int) {
        experimentService.removeRowForIndex(index)
    }


    override fun prepare() {
        Log.e("presenter", "prepare")
        // Loading waits until the service reports that a measurement has started.
        experimentService.setOnMeasurementStartListener {
            loadData()
        }
    }

    override fun isMeasuring(): Boolean = experimentService.isMeasuring

    override fun isMeasuringAlways(): Boolean = experimentService.isMeasurementAlways

    /**
     * Every sensor list emission rebuilds the header from the sensor types and replaces the stream
     * built for the previous list. An empty sensor list gives an empty table with no header row.
     */
    override fun createTableRowsFlow(): Flowable<List<TableRow>> = this.experimentService.reactiveSensors
        .switchMap { sensors ->
            if (sensors.isEmpty()) {
                return@switchMap Flowable.just(emptyList<TableRow>())
            }
            val columns = sensors.map {
                TableCell(it.type, TableCell.Type.BOLD)
            }
            val header = TableRow(
                HEADER_DEFAULT_ID,
                HEADER_DEFAULT_TITLE,
                columns,
            )
            // The inner switchMap drops the table built for an older result list as soon as a
            // newer list arrives.
            experimentService.reactiveResultValues.switchMap { resultValues ->
                mapResultValuesToTableRows(
                    header,
                    resultValues,
                    sensors
                )
            }
        }

    private fun mapResultValuesToTableRows(
        tableHeader: TableRow,
        resultValues: List<ResultValue>,
        sensors: List<Sensor>,
    ): Flowable<List<TableRow>> =
        Flowable.generate { emitter: Emitter<List<TableRow>> ->
            val map = resultValues.groupBy { it.point }
            val rows = map.keys.map { point ->
                val data = map[point] ?: emptyList()
                // Cells follow the order of that point's results, not the sensor order of the
                // header.
                val columns = data.map {
                    val sensor = sensors.firstOrNull { s -> s.number == it.sensorNumber }
                    val resultValue = it.value
                    // A missing value or an unmatched sensor number shows the message, or empty
                    // text, as an error cell.
                    if (resultValue == null || sensor == null) {
                        TableCell(it.message ?: "", TableCell.Type.ERROR)
                    } else {
                        // The value is rounded with the format of the sensor whose number matches.
                        TableCell(resultValue.roundValue(sensor.format), TableCell.Type.ACCENT)
                    }
                }
                TableRow(point, "$point", columns)
            }
            emitter.onNext(arrayListOf<TableRow>().apply {
                add(tableHeader)
                addAll(rows)
            })
            emitter.onComplete()
        }

    override fun onPause() {
        Log.e("resultsPresenter", "onPause")
        // The service pauses before the base presenter, and on resume it restarts after the base
        // presenter.
        experimentService.onPause()
        super.onPause()
    }

    override fun onResume() {
        Log.e("resultsPresenter", "onResume")
        super.onResume()
        experimentService.onResume()
    }

    override fun onDestroy() {
        Log.e("resultsPresenter", "onResume")
        experimentService.stopListening()
        super.onDestroy()
    }
}
