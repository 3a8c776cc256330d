/*
 * Runs a measurement session over the detected sensors and publishes the stored readings as
 * per-sensor results. start() passes through a chain of asynchronous database tasks: sensors are
 * stored, an experiment record is created or marked started, sensors are linked to it, and then
 * the results subscription and the first read begin. Sensors are read one at a time by index, and
 * each value goes into tempResults until the point is complete or an error stops it. The point is
 * then saved in one insert. The database stream of stored values is regrouped per sensor into
 * results and sent to every callback handed out by getDataList.
 */
package ru.mirerix.journal.data.sensor.experiment.global

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementResult
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.repository.global.Callback

/**
 * Subclasses supply experimentType and can override onStart and the two per-point hooks to add
 * behaviour around the shared measuring flow.
 */
abstract class ExperimentService(protected val communication: DataContract.ISensorCommunicator,
                                 protected val database: DatabaseRepositories,
                                 private val gpsLocationHandler: DataContract.IGPSLocationService,
                                 private val sensorDetection: DataContract.ISensorDetector) : DataContract.IExperimentService {

    override var isMeasuring: Boolean = false
    private var currentSensorIndex: Int = 0
    protected var listener: DataContract.IMeasurementListener? = null
    protected var onMeasurementStart: (() -> Unit)? = null

    /**
     * Setting the id from outside marks the experiment as already existing, so handleExperiment
     * updates it instead of creating it. createExperiment goes through this setter too.
     */
    override var experimentId: Long = -1
        set(value) {
            field = value
            shouldCreateExperiment = false
        }

    /**
     * The order of this list is the read order; currentSensorIndex and fillErrorResults both index
     * into it.
     */
    protected val sensors: ArrayList<Sensor> by lazy { arrayListOf<Sensor>() }
    // Replaced whole by mapResults on an I/O thread, so readers on the main thread see either the
    // old list or the new one, never one half rebuilt.
    @Volatile
    protected var results: ArrayList<MeasurementResult> = arrayListOf()
    /**
     * Holds values for the current point only, added in sensor order, so its size equals the
     * number of sensors already handled for this point.
     */
    private val tempResults: ArrayList<ResultValue> by lazy { arrayListOf<ResultValue>() }
    /**
     * Point number, starting at 1, stamped on every saved value and passed to the GPS capture.
     */
    protected var currentMeasurementIndex = 1
    // Remaining retries for a failed sensor read
    private var attempts: Int = 3
    private var shouldCreateExperiment: Boolean = true
    private var resultsDisposable: Disposable? = null
    private var mapDisposable: Disposable? = null

    /**
     * Every call registers a fresh callback that receives each later regrouped list or error.
     * Callers need their own callback before results arrive.
     */
    override fun getDataList(): DataContract.IBaseCallback<ArrayList<MeasurementResult>> {
            val callback = Callback<ArrayList<MeasurementResult>>()
            resultsCallbacks.add(callback)
            return callback
        }

    abstract val experimentType: Int

    /**
     * The failure text is dropped; only the listener is told, and isMeasuring is left unchanged.
     */
    private val onFailure: (String) -> Unit = { listener?.onMeasurementFailed() }

    private val resultsCallbacks = arrayListOf<Callback<ArrayList<MeasurementResult>>>()

    /**
     * The first read is requested before the listeners are notified. The read needs at least one
     * sensor, which handleSensorsList checks.
     */
    open fun onStart() {
        measureNext()

        listener?.onMeasurementStarted()
        onMeasurementStart?.invoke()
    }

    open fun onCurrentPointMeasurementFinished() {
        listener?.onCurrentPointMeasurementFinished(currentMeasurementIndex)
    }

    open fun onCurrentPointMeasurementError() {
        listener?.onMeasurementFailed()
    }

    /**
     * Runs only while no results are loaded, so calling it again during a session does nothing.
     * reset() empties results so start() can run again.
     */
    override fun start() {
        if (results.isEmpty()) {
            isMeasuring = true
            handleSensorsList()
        }
    }

    /**
     * Takes the value at position index from every sensor's result, so each result must hold at
     * least index + 1 values. The regrouped list reaches callbacks through the results
     * subscription after the delete.
     */
    override fun removeRowForIndex(index: Int) {
        val rowValues = arrayListOf<ResultValue>()
        results.forEach { result -> rowValues.add(result.values[index]) }
        database.resultValues.deleteAll(rowValues).start()
    }

    /**
     * If no sensors are detected, the session ends at once; otherwise the stored sensor list is
     * replaced by the detected one.
     */
    private fun handleSensorsList() {
        val sList = sensorDetection.sensorList
        if (sList.isNotEmpty()) {
            with(sensors) {
                clear()
                addAll(sList)
            }

            database.sensor.insertAll(sensors).addOnSuccessListener {
                handleExperiment()
            }.addOnFailureListener(onFailure).start()
        } else {
            isMeasuring = false
            listener?.onMeasurementFailed()
        }
    }

    private fun handleExperiment() {
        if (shouldCreateExperiment) createExperiment() else updateExperiment()
    }

    private fun updateExperiment() {
        database.experiment.getItem(experimentId)
                .addOnSuccessListener {
                    it.isStarted = true
                    database.experiment.update(it)
                            .addOnSuccessListener { handleJoin() }
                            .addOnFailureListener(onFailure)
                            .start()
                }.addOnFailureListener(onFailure).start()
    }

    private fun createExperiment() {
        database.experiment.createNew(experimentType, true)
                .addOnSuccessListener {
                    experimentId = it
                    handleJoin()
                }
                .addOnFailureListener(onFailure)
                .start()
    }

    internal fun handleJoin() {
        // One link row per sensor, using the id that was just created or set.
        database.join.insertAll(ArrayList(sensors.map { ExperimentSensorJoin(experimentId, it.number) }))
                .addOnSuccessListener {
                    prepareResultsListening()
                    onStart()
                }.addOnFailureListener(onFailure).start()
    }

    private fun prepareResultsListening() {
        // A start after reset replaces the earlier subscription instead of adding a second one.
        resultsDisposable?.dispose()
        // Each emission of the stored values is mapped on an I/O thread into a one-shot Flowable,
        // which handleMappedResults then subscribes to. doOnError forwards errors to callbacks,
        // and the empty error consumer keeps them from being rethrown.
        resultsDisposable = database.resultValues.getRxList(experimentId)
                .subscribeOn(Schedulers.io())
                .map(::mapResults)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(::handleMappedResults)
                .doOnError(::handleError)
                .subscribe({}, {})
    }

    override val reactiveResultValues: Flowable<List<ResultValue>>
        get() = database.resultValues.getRxList(experimentId)

    override val reactiveSensors: Flowable<List<Sensor>>
        get() = database.sensor.getRxList(experimentId)

    // Groups the stored values by sensor number into one result per sensor
    private fun mapResults(list: List<ResultValue>) =
            Flowable.generate<ArrayList<MeasurementResult>> { emitter ->
                val newList = arrayListOf<MeasurementResult>()

                if (list.isNotEmpty()) {
                    // LinkedHashMap keeps sensors in the order their first value appears. The !!
                    // throws if a stored value has a sensor number missing from sensors, for
                    // example after reset(), and that error is passed to handleError.
                    list.groupByTo(LinkedHashMap<Byte, MutableList<ResultValue>>(), { it.sensorNumber }, { it }).forEach {
                        newList.add(MeasurementResult(sensor = sensors.find { sen -> sen.number == it.key }!!,
                                values = ArrayList(it.value)))
                    }
                }

                // The generator emits one list and completes.
                results = newList
                emitter.onNext(newList)
                emitter.onComplete()
            }

    private fun handleMappedResults(mapper: Flowable<ArrayList<MeasurementResult>>) {
        // Disposed in handleResult after the single list arrives, so each regroup subscription is
        // short-lived.
        mapDisposable = mapper.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(::handleResult)
                .doOnError(::handleError)
                .subscribe({}, {})
    }

    private fun handleError(throwable: Throwable) {
        resultsCallbacks.forEach {
            // Falls back from message to localizedMessage to toString so callbacks always receive
            // some text.
            it.notifyFailure(throwable.message
                    ?: throwable.localizedMessage
                    ?: throwable.toString())
        }
    }

    private fun handleResult(list: ArrayList<MeasurementResult>) {
        resultsCallbacks.forEach { it.notifySuccess(list) }
        mapDisposable?.dispose()
    }

    override fun reset() {
        sensors.clear()
        // Clears the current list in place rather than replacing it, so start() passes its isEmpty
        // check again.
        results.clear()
        currentMeasurementIndex = 1
        currentSensorIndex = 0
    }

    protected  fun measureNext() {
        communication.getSensorCurrentValue(sensors[currentSensorIndex].number).reset()
                .addOnSuccessListener(::handleValue)
                .addOnFailureListener { if (isMeasuring) handleFailure(it) else notifyFailure(it) }
                .start()
    }

    private fun handleFailure(message: String) {
        // attempts starts at 3, so a sensor is read up to 4 times. It is restored when a read ends,
        // with a value or a recorded failure.
        if (attempts == 0) notifyFailure(message) else tryMeasurementAgain()
    }

    private fun tryMeasurementAgain() {
        attempts--
        measureNext()
    }

    private fun notifyFailure(message: String?) {
        resetAttempts()
        handleValue(null, message)
    }

    private fun resetAttempts() {
        attempts = 3
    }

    /**
     * Example with three sensors: if sensors 0 and 1 answer and sensor 2 returns a message listed
     * in SerialConnector.ERRORS, fillErrorResults adds sensor 2's entry and stops. Any other
     * failure message is stored with a null value, and the next sensor is read.
     */
    private fun handleValue(value: Float?, message: String? = null) {
        resetAttempts()
        if (isMeasuring) {
            if (SerialConnector.ERRORS.contains(message)) {
                fillErrorResults(message!!)
            } else {
                tempResults.add(ResultValue(experimentId = experimentId, sensorNumber = sensors[currentSensorIndex].number,
                        point = currentMeasurementIndex, value = value, message = message))
                handleNextSensor()
            }
        }
    }

    // Marks the remaining sensors of the current point with the error
    private fun fillErrorResults(message: String) {
        // With 4 sensors and 2 values already held, this adds error entries for sensors 2 and 3,
        // so every sensor has a row for the point.
        var index = tempResults.size
        val size = sensors.size
        while (index < size) {
            tempResults.add(ResultValue(experimentId = experimentId, sensorNumber = sensors[index].number,
                    point = currentMeasurementIndex, value = null, message = message))
            index ++
        }
        saveTempResults {
            currentSensorIndex = 0
            onCurrentPointMeasurementError()
            // Measuring stops after the save, so later replies are ignored by handleValue.
            isMeasuring = false
        }
    }

    private fun handleNextSensor() {
        // The last sensor of the point triggers the save; each earlier sensor moves the index on
        // and reads the next one.
        if (currentSensorIndex < sensors.size - 1) {
            currentSensorIndex++
            measureNext()
        } else saveTempResults {
            currentSensorIndex = 0
            onCurrentPointMeasurementFinished()
        }
    }

    private fun saveTempResults(onComplete: () -> Unit) {
        // The location is captured for the same point and experiment before the values are
        // inserted.
        gpsLocationHandler.captureCurrent(currentMeasurementIndex, experimentId)

        database.resultValues
                .insertAll(tempResults)
                .addOnCompleteListener {
                    tempResults.clear()
                    onComplete.invoke()
                }
                .start()
    }

    override fun onPause() {
        communication.onPause()
        sensorDetection.onPause()
    }

    override fun onResume() {
        communication.onResume()
        sensorDetection.onResume()
    }

    override fun stopListening() {
        communication.stopListening()
        sensorDetection.stopListening()
        // Ends the results subscription, so database changes no longer reach callbacks until
        // prepareResultsListening runs again.
        resultsDisposable?.dispose()
    }

    override fun setMeasurementListener(listener: DataContract.IMeasurementListener) {
        this.listener = listener
    }

    override fun setOnMeasurementStartListener(onMeasurementStart: () -> Unit) {
        this.onMeasurementStart = onMeasurementStart
    }

    /**
     * Returns whichever list mapResults last assigned.
     */
    override val measurementResults: ArrayList<MeasurementResult> get() = results
}
