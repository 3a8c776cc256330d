/*
 * Finds connected sensors by asking every sensor number from Byte.MIN_VALUE to Byte.MAX_VALUE for
 * its configuration file, one at a time. getDataList hands out one shared callback whose action
 * starts the scan; each answer's listener sends the next request, so only one is outstanding. stop
 * delivers the gathered list to that callback's success listeners and stops listening.
 */
package ru.mirerix.journal.data.sensor.communication

import javax.inject.Inject
import ru.mirerix.journal.common.usb.SerialContract.QueueManager
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.data.DataContract.ISensorDetector
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.global.Callback
import ru.mirerix.journal.data.sensor.communication.global.BaseRequestSource
import ru.mirerix.journal.data.sensor.communication.global.SensorAnalyzer
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils
import ru.mirerix.journal.di.scope.FinderScope

@FinderScope
class SensorDetectionManager @Inject constructor(
    queueManager: QueueManager
) : BaseRequestSource(queueManager), ISensorDetector {

    private val searchCallback by lazy { Callback<ArrayList<Sensor>>() }
    private val sensorsList by lazy { ArrayList<Sensor>() }
    private var current = DEFAULT_SENSOR
    /**
     * Blocks a second scan from starting while one runs; prepareNext also checks it, so after stop
     * the chain ends at the next answer.
     */
    private var isAnalyzing = false
    private var attempts = 0

    private fun getSensorConfigurationFile(sensorNumber: Byte) =
        prepareRequest(SensorUtils.getConfigurationFileRequest(sensorNumber)) { input, callback ->
            SensorAnalyzer.analyzeConfigurationFile(input, callback) }

    override fun getDataList() =
        searchCallback.apply { action = { startAnalyzing() } }

    override fun stop() {
        searchCallback.notifySuccess(sensorsList)
        stopListening()
        isAnalyzing = false
    }

    private fun startAnalyzing() {
        if (!isAnalyzing) {
            isAnalyzing = true
            sensorsList.clear()
            current = DEFAULT_SENSOR
            attempts = DEFAULT_ATTEMPTS
            analyzeCurrent()
        }
    }

    private fun analyzeCurrent() {
        getSensorConfigurationFile(current)
            .addOnSuccessListener {
                    sensor -> if (!sensorBlacklist.contains(sensor.type))
                sensorsList.add(sensor)
                prepareNext()
            }.addOnFailureListener {
                // A configuration error retries this number, a serial connector error ends the
                // whole scan with what was found so far, and any other failure skips to the next
                // number.
                message -> when (message) {
                    SensorAnalyzer.ERROR_CONFIGURATION -> retryCurrent()
                    in SerialConnector.ERRORS -> stop()
                    else -> prepareNext()
                }
            }.start()
    }

    /**
     * attempts starts at 0 and each retry raises it, so with MAX_ATTEMPTS 3 a number is asked up
     * to four times in all (attempts 0, 1, 2, 3) before the scan moves on.
     */
    private fun retryCurrent() {
        if (attempts >= MAX_ATTEMPTS)
            prepareNext()
        else {
            attempts++
            analyzeCurrent()
        }
    }

    private fun prepareNext() {
        // Checking before the increment keeps current inside Byte: at 127 the scan stops instead
        // of wrapping, so 256 numbers are tried.
        if (current < MAX_SENSOR && isAnalyzing) {
            attempts = DEFAULT_ATTEMPTS
            current++
            analyzeCurrent()
        } else
            stop()
    }

    override val sensorList: List<Sensor> get() = sensorsList

    companion object {
        private const val DEFAULT_SENSOR = Byte.MIN_VALUE
        private const val DEFAULT_ATTEMPTS = 0
        private const val MAX_SENSOR = Byte.MAX_VALUE
        private const val MAX_ATTEMPTS = 3

        // Sensor types left out of the search results
        private val sensorBlacklist = listOf("Термостат")
    }
}
