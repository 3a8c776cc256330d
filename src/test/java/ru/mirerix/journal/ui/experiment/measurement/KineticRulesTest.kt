/*
 * Builds the kinetic measurement service by hand from generated factories and repositories over
 * one Room database, with no UI. It drives the service over the shadowed serial line to simulated
 * SensorDevice objects. Setting ShadowSerialLine.device mid-run chooses which device answers the
 * next requests, so reads of one sensor can be made to fail, or the whole line made silent. The
 * listener writes each event as a string into events, and the tests compare that sequence and the
 * stored result rows.
 */
package ru.mirerix.journal.ui.experiment.measurement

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
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.common.usb.connection.SerialConnector_Factory
import ru.mirerix.journal.common.usb.queue.SerialQueueManager_Factory
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.repository.database.ExperimentRepository
import ru.mirerix.journal.data.repository.database.FileRepository
import ru.mirerix.journal.data.repository.database.LocationRepository
import ru.mirerix.journal.data.repository.database.ResultValueRepository
import ru.mirerix.journal.data.repository.database.SensorRepository
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories
import ru.mirerix.journal.data.sensor.communication.SensorCommunicationManager_Factory
import ru.mirerix.journal.data.sensor.communication.SensorDetectionManager_Factory
import ru.mirerix.journal.data.sensor.experiment.experiment.KineticExperimentService
import ru.mirerix.journal.di.modules.application.database.DaoModule
import ru.mirerix.journal.di.modules.application.database.DatabaseRepositoryModule
import ru.mirerix.journal.testing.ShadowSerialLine
import ru.mirerix.journal.testing.attach
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.detach
import sensordevice.SensorDevice

/**
 * The kinetic run's rules for failed reads, through the service, link and database as Dagger joins
 * them: retries, failed values, and an error point.
 */
@RunWith(RobolectricTestRunner::class)
class KineticRulesTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * This one queue instance is handed as a provider to the connector, detection and the
     * communication manager, so all their traffic shares one serial queue.
     */
    private val queue = SerialQueueManager_Factory.create().get()
    /**
     * The bare activity serves as the connector's context.
     */
    private val connector = SerialConnector_Factory.create({ activity }, { queue }).get()
    /**
     * The database stays open for the whole test and is closed in unplug.
     */
    private val database = DaoModule.provideDatabase(activity.application)
    private val results = ResultValueRepository(DaoModule.provideResultValuesDao(database))
    /**
     * The same results repository is also used by stored(), so the test reads exactly where the
     * service writes.
     */
    private val repositories = DatabaseRepositories(
        ExperimentRepository(DaoModule.provideExperimentsDao(database)),
        SensorRepository(DaoModule.provideSensorsDao(database)),
        LocationRepository(DaoModule.provideLocationsDao(database)),
        FileRepository(DaoModule.provideFilesDao(database)),
        DatabaseRepositoryModule.provideJoinRepository(DaoModule.provideJoinDao(database)),
        results)
    private val detection = SensorDetectionManager_Factory.create { queue }.get()
    /**
     * A location service that does nothing, so no GPS work or location permission is involved.
     */
    private val noLocation = object : DataContract.IGPSLocationService {
        override fun setPermissionListener(listener: DataContract.IGPSDetectionListener) {}
        override fun prepare() {}
        override fun stop() {}
        override fun captureCurrent(point: Int, experimentId: Long) {}
    }
    private val service = KineticExperimentService(
        SensorCommunicationManager_Factory.create { queue }.get(), repositories, noLocation, detection)
    private val device = SensorDevice()
    /** The same sensors without the pressure sensor (-2): its reads get the echo only. */
    private val withoutPressure = SensorDevice(SensorDevice.defaultSensors().drop(1))
    /**
     * Listener callbacks append here in order; the tests compare the whole list.
     */
    private val events = ArrayList<String>()

    /**
     * Order matters here. attach makes device the serving device while the connector connects and
     * detection reads the sensor list. Only after that does line take over, so detection always
     * sees every sensor and line affects only the measurement reads.
     */
    private fun start(points: Int, line: SensorDevice = device) {
        device.attach(activity)
        connector.prepare()
        // attach already gave the USB permission, so the broadcast intent only has to exist.
        connector.requestUsbPermission(PendingIntent.getBroadcast(activity, 0, Intent("usb"), PendingIntent.FLAG_IMMUTABLE))
        connector.onDeviceConnected()
        // Runs the looper until detection has its sensor list; the list itself is not used.
        detection.getDataList().awaitLine()
        service.setMeasurementListener(object : DataContract.IMeasurementListener {
            override fun onMeasurementStarted() { events += "started" }
            override fun onCurrentPointMeasurementFinished(progress: Int) { events += "point $progress" }
            override fun onMeasurementFailed() { events += "failed" }
        })
        service.setOnMeasurementFinished { events += "finished" }
        service.setInfo(MeasurementInfo(points, 1))
        ShadowSerialLine.device = line
        service.start()
    }

    /**
     * Reads all values of the current experiment through the service's repository. getOrThrow
     * turns a failed read into a test failure.
     */
    private fun stored(): List<ResultValue> = results.getList(service.experimentId).awaitLine().getOrThrow()

    /**
     * Counts the requests this device received whose second byte is -2, the pressure sensor's
     * number.
     */
    private fun pressureReads(device: SensorDevice) = device.requests.count { it[1] == (-2).toByte() }

    @After
    fun unplug() {
        // Runs after each test: the connector is paused, the device unplugged and the database
        // closed.
        connector.pausedActivity()
        device.detach(activity)
        database.close()
    }

    @Test
    fun failedReadIsRetriedThreeTimesThenStoredWithItsMessageAndTheRunGoesOn() {
        // At point 1 the pressure read reaches withoutPressure, which gives only the echo, so that
        // read fails. The switch below lets its retry be answered.
        start(points = 2, line = withoutPressure)
        // Point 1: the first read of the pressure sensor fails once, its retry is answered.
        awaitLine { pressureReads(withoutPressure) == 1 }
        ShadowSerialLine.device = device
        awaitLine { "point 1" in events }
        // Point 2: every read of it fails.
        val later = SensorDevice(SensorDevice.defaultSensors().drop(1))
        // A fresh device starts counting at zero, so the count below covers point 2 alone: one
        // read plus three retries makes 4.
        ShadowSerialLine.device = later
        awaitLine { "finished" in events }

        assertEquals(4, pressureReads(later))
        assertEquals(listOf("started", "point 1", "point 2", "finished"), events)
        val pressure = stored().filter { it.sensorNumber == (-2).toByte() }
        // Both points keep a pressure row: point 1 with the retried value, and point 2 with no
        // value and the analysis message.
        assertEquals(listOf(1, 2), pressure.map { it.point })
        assertTrue(pressure[0].value != null)
        assertEquals(listOf(null to "Analysis failed: Invalid data"), pressure.drop(1).map { it.value to it.message })
        // Three sensors at two points make 6 rows, the failed one included.
        assertEquals(6, stored().size)
    }

    @Test
    fun pointWithLinkErrorIsStoredAsErrorsAndEndsTheRun() {
        start(points = 3)
        awaitLine { "point 1" in events }
        // A silent device answers nothing, so each read ends on the link's time-out.
        device.silent = true
        // Each read now waits for the link's 5 s time-out.
        while ("finished" !in events) shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        device.silent = false
        // Five more seconds after the line recovers: any further point would be measured here, yet
        // events must still end at finished.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))

        // A link error gives failed then finished, with no event for point 2.
        assertEquals(listOf("started", "point 1", "failed", "finished"), events)
        assertEquals(false, service.isMeasuring)
        val errorPoint = stored().filter { it.point == 2 }
        // Each of the three sensors gets a point 2 row with no value and the time-out message.
        assertEquals(List(3) { null to SerialConnector.TIME_OUT_ERROR }, errorPoint.map { it.value to it.message })
        // Three rows from point 1 plus three error rows; point 3 is never measured.
        assertEquals(6, stored().size)
    }
}
