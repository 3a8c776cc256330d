/*
 * Exercises the sensor link end to end against a simulated SensorDevice, with ShadowSerialLine
 * installed as a Robolectric shadow. The connector, queue and managers come from their Dagger
 * factories and share one queue instance. connect attaches the device, prepares the connector,
 * asks for USB permission and waits for the Ready state; after each test the connector is paused
 * and the device detached. The tests cover connection states, the sensor scan, value reads with
 * time-outs, pausing and stopping of requests, and calibration.
 */
package ru.mirerix.journal.data.sensor.communication

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mirerix.journal.common.usb.connection.DeviceConnectionState
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.common.usb.connection.SerialConnector_Factory
import ru.mirerix.journal.common.usb.queue.SerialQueueManager_Factory
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.testing.ShadowSerialLine
import ru.mirerix.journal.testing.attach
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.detach
import sensordevice.SensorDevice

/** The link and the sensor jobs, through the connector, queue and managers as Dagger joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSerialLine::class])
class SensorLinkTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val queue = SerialQueueManager_Factory.create().get()
    private val connector = SerialConnector_Factory.create({ activity }, { queue }).get()
    /**
     * Records every connection state from construction on, so tests assert on the latest one.
     */
    private val states = connector.getDeviceConnectionState().test()
    private val communicator = SensorCommunicationManager_Factory.create { queue }.get()
    private val permission = PendingIntent.getBroadcast(activity, 0, Intent("permission"), PendingIntent.FLAG_IMMUTABLE)
    private var device = SensorDevice()

    private fun connect() {
        device.attach(activity)
        connector.prepare()
        connector.requestUsbPermission(permission)
        connector.onDeviceConnected()
        awaitLine { states.values().lastOrNull() == DeviceConnectionState.Ready }
    }

    @After
    fun unplug() {
        connector.pausedActivity()
        device.detach(activity)
    }

    @Test
    fun connectionStateFollowsTheDevice() {
        connector.requestUsbPermission(permission)
        // No device is attached yet, so the permission request ends in the not-found error.
        assertEquals(DeviceConnectionState.Error(SerialConnector.DEVICE_NOT_FOUND_ERROR), states.values().last())

        connect()

        device.detach(activity)
        // The test delivers the disconnect event itself after detaching, and the state then reads
        // Disconnected.
        connector.onDeviceDisconnected()
        assertEquals(DeviceConnectionState.Disconnected, states.values().last())
    }

    @Test
    fun scanAsksEveryNumberRetriesBadFilesAndSkipsTheThermostat() {
        // Adds sensor 9 to the default set; its configuration text has a Param line but no type.
        device = SensorDevice(SensorDevice.defaultSensors() + SensorDevice.Sensor(9, "Param=no type"))
        connect()

        val found = SensorDetectionManager_Factory.create { queue }.get().getDataList().awaitLine().getOrThrow()

        assertEquals(listOf(
            Sensor(-2, "Давление", "P", "кПа", 1, 1f, 0f),
            Sensor(1, "Температура", "t", "°C", 1, 1f, 0f),
            Sensor(2, "pH-метр", "pH", "pH", 2, 1f, 0f)), found)
        // The second byte of each request is the sensor number, and the scan asks every signed
        // byte value from -128 to 127.
        assertEquals((-128..127).toList(), device.requests.map { it[1].toInt() }.distinct())
        // Sensor 9 is asked four times in all and is still missing from the found list.
        assertEquals(4, device.requests.count { it[1] == 9.toByte() })
    }

    @Test
    fun scanEndsOnATimeOut() {
        connect()
        // A silent device leaves requests unanswered. Idling the main looper for five seconds lets
        // the time-out fire, and the scan then succeeds with an empty list.
        device.silent = true

        var found: List<Sensor>? = null
        SensorDetectionManager_Factory.create { queue }.get().getDataList().addOnSuccessListener { found = it }.start()
        awaitLine { device.requests.isNotEmpty() }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(emptyList<Sensor>(), found)
    }

    @Test
    fun readsChangingValuesAndReportsAFailedRead() {
        connect()

        assertEquals(7f, communicator.getSensorCurrentValue(2).awaitLine().getOrThrow())
        // The device gives rising values for sensor 2: 7, then 7.5, and 8 after the failed read.
        assertEquals(7.5f, communicator.getSensorCurrentValue(2).awaitLine().getOrThrow())
        device.silent = true
        var error: String? = null
        communicator.getSensorCurrentValue(2).addOnFailureListener { error = it }.start()
        awaitLine { device.requests.size == 3 }
        // The third request goes unanswered, so five idle seconds make the read fail with the
        // time-out error.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(SerialConnector.TIME_OUT_ERROR, error)
        device.silent = false
        assertEquals(8f, communicator.getSensorCurrentValue(2).awaitLine().getOrThrow())
    }

    @Test
    fun pausedRequestsWaitForResumeAndStoppedOnesAreNeverSent() {
        connect()
        var resumed: Float? = null
        communicator.getSensorCurrentValue(2).start()
        communicator.getSensorCurrentValue(1).addOnSuccessListener { resumed = it }.start()
        communicator.onPause()
        communicator.getSensorCurrentValue(-2).awaitLine()
        // onPause holds sensor 1's queued read, while the read of -2 made after it is still sent,
        // so the device sees 2 then -2.
        assertEquals(listOf(2, -2), device.requests.map { it[1].toInt() })
        communicator.onResume()
        // Resuming sends the held read of 1.
        awaitLine { resumed != null }

        communicator.getSensorCurrentValue(2).start()
        communicator.getSensorCurrentValue(1).start()
        communicator.stopListening()
        communicator.getSensorCurrentValue(-2).awaitLine()
        // stopListening dropped the queued read of 1, so only 2 and -2 follow.
        assertEquals(listOf(2, -2, 1, 2, -2), device.requests.map { it[1].toInt() })
    }

    @Test
    fun calibrationIsConfirmedAndShownByTheNextConfigurationRead() {
        connect()

        // Sensor 1 is calibrated with k = 2 and b = -0.5; the device confirms, and the next
        // configuration read shows both values.
        assertTrue(communicator.setSensorCalibration(1, 2f, -0.5f).awaitLine().getOrThrow())
        val sensor = communicator.getSensorConfigurationFile(1).awaitLine().getOrThrow()
        assertEquals(2f, sensor.k)
        assertEquals(-0.5f, sensor.b)
    }
}
