/*
 * Runs a timed series of measurements for one kinetic experiment. setInfo must come before
 * onStart, which loads the experiment, attaches the measurement info, marks it started and saves
 * it. Once it is saved, the listener is told and measureNext is scheduled every interval. Each
 * finished point either schedules the next one or, once the point count is reached, ends the
 * series. An error also ends it, and stop ends it the same way.
 */
package ru.mirerix.journal.data.sensor.experiment.experiment

import android.os.Handler
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.sensor.experiment.global.ExperimentService
import ru.mirerix.journal.di.scope.ExperimentScope

@ExperimentScope
class KineticExperimentService @Inject constructor(
        communication: DataContract.ISensorCommunicator,
        database: DatabaseRepositories,
        locationHandler: DataContract.IGPSLocationService,
        sensorDetection: DataContract.ISensorDetector,
) : ExperimentService(communication, database, locationHandler, sensorDetection), DataContract.IKineticExperimentService {

    /**
     * Read in handleExperimentInfo and later steps; an UninitializedPropertyAccessException is
     * thrown if setInfo was not called first.
     */
    private lateinit var info: MeasurementInfo
    override val experimentType: Int
        get() = Experiment.Types.KINETIC
    override val isMeasurementAlways: Boolean
        get() = true
    /**
     * Called when the series ends, whether it finished, failed on a point or was stopped.
     */
    private var onMeasurementFinish: (() -> Unit)? = null
    private val handler: Handler by lazy { Handler() }


    override fun onStart() {
        prepareExperiment()
    }

    private fun prepareExperiment() {
        // If the load fails, the listener gets onMeasurementFailed and no measurement is
        // scheduled.
        database.experiment.getItem(experimentId).addOnSuccessListener { experiment ->
            handleExperimentInfo(experiment)
        }.addOnFailureListener {
            listener?.onMeasurementFailed()
        }.start()
    }

    private fun handleExperimentInfo(experiment: Experiment) {
        experiment.measurementInfo = info
        experiment.isStarted = true
        // Measuring starts only after the started state is saved; a failed save reports failure
        // instead.
        database.experiment.update(experiment).addOnSuccessListener {
            listener?.onMeasurementStarted()
            onMeasurementStart?.invoke()
            resetHandler()
        }.addOnFailureListener {
            listener?.onMeasurementFailed()
        }.start()
    }

    override fun onCurrentPointMeasurementFinished() {
        super.onCurrentPointMeasurementFinished()
        // For example, with points = 3 and an index of 2, the index rises to 3 and one more point
        // is scheduled. When that point finishes, 3 < 3 is false and the series stops.
        if (currentMeasurementIndex < info.points) {
            continueMeasuring()
        } else {
            stopMeasuring()
        }
    }

    override fun onCurrentPointMeasurementError() {
        super.onCurrentPointMeasurementError()
        stopMeasuring()
    }

    private fun continueMeasuring() {
        currentMeasurementIndex++
        resetHandler()
    }

    private fun stopMeasuring() {
        stopHandler()
        isMeasuring = false
        onMeasurementFinish?.invoke()
    }

    private fun resetHandler() {
        stopHandler()
        // The interval is converted from seconds to milliseconds, so an interval of 5 gives 5000
        // ms. The earlier stopHandler call leaves only one measurement pending at a time.
        handler.postDelayed({
            measureNext()
        }, info.interval * 1000L)
    }

    private fun stopHandler() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun setInfo(info: MeasurementInfo) {
        this.info = info
    }

    override fun stop() {
        stopMeasuring()
    }

    override fun setOnMeasurementFinished(onMeasurementFinish: () -> Unit) {
        this.onMeasurementFinish = onMeasurementFinish
    }
}
