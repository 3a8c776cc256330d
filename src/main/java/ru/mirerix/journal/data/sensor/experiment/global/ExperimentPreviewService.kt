/*
 * Keeps an experiment's stored measurement values grouped by sensor and pushes each new grouping
 * to a callback. prepare records the experiment id and calls start, which loads the sensors and,
 * once they arrive, fires the start hook and subscribes to the value stream. Each emission is
 * regrouped on an I/O thread, stored as the current results and delivered to resultsCallback on
 * the main thread. Errors reach the listener or the callback, and stopListening disposes both
 * subscriptions.
 */
package ru.mirerix.journal.data.sensor.experiment.global

import android.os.Handler
import android.os.Looper

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementResult
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.repository.global.Callback
import ru.mirerix.journal.di.scope.ExperimentScope

@ExperimentScope
class ExperimentPreviewService @Inject constructor(private val database: DatabaseRepositories) : DataContract.IExperimentPreviewService {

    /**
     * Stays -1 until prepare sets the experiment that every query here uses.
     */
    override var experimentId = -1L
    override val isMeasurementAlways = true
    private val sensors by lazy { arrayListOf<Sensor>() }
    // Replaced whole by mapResults on an I/O thread, so readers on the main thread see either the
    // old list or the new one, never one half rebuilt.
    @Volatile
    private var results = arrayListOf<MeasurementResult>()
    override var isMeasuring = false
    private var resultsDisposable: Disposable? = null
    private var mapDisposable: Disposable? = null
    private val resultsCallback by lazy { Callback<ArrayList<MeasurementResult>>() }
    private var listener: DataContract.IMeasurementListener? = null
    private var onMeasurementStart: (() -> Unit)? = null

    override fun getDataRxList() = database.file.getRxList(experimentId)

    override fun getDataList() = resultsCallback

    override fun prepare(experimentId: Long) {
        this.experimentId = experimentId
        start()
    }

    override fun start() {
        database.sensor
                .getList(experimentId)
                .addOnSuccessListener {
                    // Replacing rather than appending keeps repeated start calls from duplicating
                    // the sensors that mapResults searches by number.
                    sensors.clear()
                    sensors.addAll(it)

                    onMeasurementStart?.invoke()

                    // Subscribing only after the sensors arrive means mapResults finds them
                    // already loaded.
                    prepareResultsListening()
                }.addOnFailureListener {
                    listener?.onMeasurementFailed()
                }
                .start()
    }

    private fun prepareResultsListening() {
        // A second start replaces the earlier subscription, so stopListening stops the one left.
        resultsDisposable?.dispose()
        resultsDisposable = database.resultValues.getRxList(experimentId)
                .map { mapResults(it) }
                .doOnNext { handleMappedResults(it) }
                .doOnError { handleError(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
    }

    override val reactiveResultValues get() = database.resultValues.getRxList(experimentId)

    override val reactiveSensors get() = database.sensor.getRxList(experimentId)

    // Groups the values by sensor number and pairs each group with its sensor
    private fun mapResults(list: List<ResultValue>) = Flowable.generate<ArrayList<MeasurementResult>> {
        // Each emission builds a new list, which then replaces results, what measurementResults
        // returns.
        val newList = arrayListOf<MeasurementResult>()

        // An empty input still emits an empty list.
        if (list.isNotEmpty()) {
            // groupBy keeps keys in order of first appearance, so values with sensor numbers 1, 2,
            // 1 give sensor 1 with two values, then sensor 2 with one. Every number must match a
            // sensor loaded by start.
            list.groupBy { it.sensorNumber }
                    .forEach {
                        newList.add(MeasurementResult(sensors.find { s -> s.number == it.key }!!,
                                ArrayList(it.value)))
                    }
        }

        results = newList
        it.onNext(newList)
        it.onComplete()
    }

    private fun handleMappedResults(mapper: Flowable<ArrayList<MeasurementResult>>) {
        // The generated Flowable is lazy, so this subscription is what runs the grouping on an I/O
        // thread, and handleResult is called on that thread too.
        mapDisposable = mapper.doOnNext { handleResult(it) }
                .doOnError { handleError(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    private fun handleError(throwable: Throwable) {
        // Falls back from message to localizedMessage and then to toString, so the callback always
        // gets some text.
        resultsCallback.notifyFailure(throwable.message ?: throwable.localizedMessage
        ?: throwable.toString())
    }

    private fun handleResult(list: ArrayList<MeasurementResult>) {
        // Deliver the results on the main thread
        Handler(Looper.getMainLooper()).post {
            resultsCallback.notifySuccess(list)
        }
        // The generated Flowable emits one list and completes, so its subscription is no longer
        // needed once that list is posted.
        mapDisposable?.dispose()
    }

    override fun removeRowForIndex(index: Int) {
        // Takes the value at the same index from every sensor's list, so index 0 with three
        // sensors deletes three values. The index must exist in each list.
        val list = results.map { it.values[index] } as ArrayList
        database.resultValues.deleteAll(list).start()
    }

    override fun reset() {
        sensors.clear()
        // Empties, in place, the list that measurementResults currently returns.
        results.clear()
    }

    override fun stopListening() {
        resultsDisposable?.dispose()
        mapDisposable?.dispose()
    }

    override fun setMeasurementListener(listener: DataContract.IMeasurementListener) {
        this.listener = listener
    }

    override fun setOnMeasurementStartListener(onMeasurementStart: () -> Unit) {
        this.onMeasurementStart = onMeasurementStart
    }

    override val measurementResults get() = results
}
