/*
 * Turns sensor commands into callbacks. Each method builds a request frame for the given sensor
 * number with SensorUtils and passes it to the inherited prepareRequest along with a
 * SensorAnalyzer function, which reads the raw answer and reports a typed result or a failure
 * through the callback. The four commands differ only in frame builder, payload and analyzer, so a
 * new command follows the same pattern.
 */
package ru.mirerix.journal.data.sensor.communication

import dagger.Reusable
import javax.inject.Inject
import ru.mirerix.journal.common.usb.SerialContract.QueueManager
import ru.mirerix.journal.data.DataContract.IBaseCallback
import ru.mirerix.journal.data.DataContract.ISensorCommunicator
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.sensor.communication.global.BaseRequestSource
import ru.mirerix.journal.data.sensor.communication.global.SensorAnalyzer
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils

@Reusable
class SensorCommunicationManager @Inject constructor(
    queueManager: QueueManager
) : BaseRequestSource(queueManager), ISensorCommunicator {

    override fun getSensorConfigurationFile(sensorNumber: Byte): IBaseCallback<Sensor> =
        prepareRequest(SensorUtils.getConfigurationFileRequest(sensorNumber)) { input, callback ->
            SensorAnalyzer.analyzeConfigurationFile(input, callback) }

    override fun getSensorCurrentValue(sensorNumber: Byte): IBaseCallback<Float> =
        prepareRequest(SensorUtils.getCurrentValueRequest(sensorNumber)) { input, callback ->
            SensorAnalyzer.analyzeCurrentValue(input, callback) }

    /**
     * The float is converted to bytes by SensorUtils.floatToByteArray and sent as the payload.
     */
    override fun setSensorEntryValue(sensorNumber: Byte, value: Float): IBaseCallback<Float> =
        prepareRequest(SensorUtils.getEntryValuesRequest(
            sensorNumber, SensorUtils.floatToByteArray(value)
        )) { input, callback ->
            SensorAnalyzer.analyzeEntryValue(input, callback) }

    /**
     * The payload is k's bytes followed by b's bytes; swapping the order would change what the
     * frame carries.
     */
    override fun setSensorCalibration(sensorNumber: Byte, k: Float, b: Float): IBaseCallback<Boolean> =
        prepareRequest(SensorUtils.getCalibrationRequest(sensorNumber,
            SensorUtils.floatToByteArray(k) + SensorUtils.floatToByteArray(b)
        )) { input, callback -> SensorAnalyzer.analyzeCalibration(input, callback) }
}
