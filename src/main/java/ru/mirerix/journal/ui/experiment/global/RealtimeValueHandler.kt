package ru.mirerix.journal.ui.experiment.global

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.ui.experiment.type.TypeContract
import ru.mirerix.journal.utils.roundValue

/**
 * While started, reads the current value of every added sensor, hands it to the sensor's listener
 * in the sensor's format, and reads again a moment after the last answer.
 */
class RealtimeValueHandler @Inject constructor(private val dataSource: DataContract.ISensorCommunicator) {

    /**
     * Keyed by listener, since a recycled row is added again for its new sensor.
     */
    private val sensors = LinkedHashMap<TypeContract.ValueListener, Sensor>()
    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    /**
     * Raised on every stop, so answers of an earlier run schedule no further reads.
     */
    private var run = 0

    fun add(sensor: Sensor, listener: TypeContract.ValueListener) {
        sensors[listener] = sensor
    }

    fun start() {
        if (isRunning) return
        isRunning = true
        read(run)
    }

    fun stop() {
        isRunning = false
        run++
        handler.removeCallbacksAndMessages(null)
    }

    fun clear() {
        stop()
        sensors.clear()
    }

    private fun read(current: Int) {
        if (current != run) return
        val entries = sensors.entries.toList()
        if (entries.isEmpty()) return schedule(current)
        var pending = entries.size
        entries.forEach { (listener, sensor) ->
            dataSource.getSensorCurrentValue(sensor.number)
                .addOnSuccessListener { if (current == run) listener.setCurrentValue(it.roundValue(sensor.format)) }
                .addOnFailureListener { if (current == run) listener.showError() }
                .addOnCompleteListener { if (--pending == 0) schedule(current) }
                .start()
        }
    }

    private fun schedule(current: Int) {
        handler.postDelayed({ read(current) }, READ_INTERVAL)
    }

    companion object {
        const val READ_INTERVAL = 1000L
    }
}
