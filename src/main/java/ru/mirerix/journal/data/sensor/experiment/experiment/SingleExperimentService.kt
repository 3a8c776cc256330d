/*
 * Takes one measurement each time the user asks, with no timer. onStart only notifies the listener
 * and the start callback, and each saveCurrentValue triggers measureNext. When a point finishes,
 * the measurement index moves on by one, with no upper limit set here.
 */
package ru.mirerix.journal.data.sensor.experiment.experiment

import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.sensor.experiment.global.ExperimentService
import ru.mirerix.journal.di.scope.ExperimentScope

@ExperimentScope
class SingleExperimentService @Inject constructor(
        communication: DataContract.ISensorCommunicator,
        database: DatabaseRepositories,
        locationHandler: DataContract.IGPSLocationService,
        sensorDetection: DataContract.ISensorDetector,
) : ExperimentService(communication, database, locationHandler, sensorDetection), DataContract.ISingleExperimentService {

    override val isMeasurementAlways: Boolean
        get() = false

    override val experimentType: Int
        get() = Experiment.Types.SINGLE

    /**
     * Each call measures one point on demand.
     */
    override fun saveCurrentValue() {
        measureNext()
    }

    override fun onStart() {
        listener?.onMeasurementStarted()
        onMeasurementStart?.invoke()
    }

    override fun onCurrentPointMeasurementFinished() {
        super.onCurrentPointMeasurementFinished()
        // Advances the index so that the next saved value is stored under the next point.
        currentMeasurementIndex++
    }
}
