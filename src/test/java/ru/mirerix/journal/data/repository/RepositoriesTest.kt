/*
 * Runs the database repositories against a database from the app's DAO module in a Robolectric
 * application, waiting on each asynchronous result with await. It checks that each experiment type
 * is created and that the experiment list keeps creation order and emits again on change. It also
 * checks that edits and deletes reach the stored row, and that reads for one experiment leave out
 * another experiment's rows and come in a fixed order.
 */
package ru.mirerix.journal.data.repository

import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mirerix.journal.data.database.Database
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.database.ExperimentRepository
import ru.mirerix.journal.data.repository.database.FileRepository
import ru.mirerix.journal.data.repository.database.LocationRepository
import ru.mirerix.journal.data.repository.database.ResultValueRepository
import ru.mirerix.journal.data.repository.database.SensorRepository
import ru.mirerix.journal.di.modules.application.database.DaoModule
import ru.mirerix.journal.di.modules.application.database.DatabaseRepositoryModule
import ru.mirerix.journal.testing.await

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private val database: Database = DaoModule.provideDatabase(RuntimeEnvironment.getApplication())
    private val experiments = ExperimentRepository(DaoModule.provideExperimentsDao(database))
    private val sensors = SensorRepository(DaoModule.provideSensorsDao(database))
    private val join = DatabaseRepositoryModule.provideJoinRepository(DaoModule.provideJoinDao(database))
    private val results = ResultValueRepository(DaoModule.provideResultValuesDao(database))
    private val files = FileRepository(DaoModule.provideFilesDao(database))
    private val locations = LocationRepository(DaoModule.provideLocationsDao(database))

    /**
     * JUnit makes a new instance for every test, so all fields above are built again and this
     * closes that test's database.
     */
    @After
    fun close() = database.close()

    @Test
    fun createsExperimentsOfEachType() {
        val kinetic = experiments.createNew(Experiment.Types.KINETIC).await()
        // Only this call passes isStarting, and the check below reads it back as isStarted.
        val single = experiments.createNew(Experiment.Types.SINGLE, isStarting = true).await()

        assertEquals(Experiment.Types.KINETIC, experiments.getItem(kinetic).await().type)
        experiments.getItem(single).await().let {
            assertEquals(Experiment.Types.SINGLE, it.type)
            assertEquals(true, it.isStarted)
        }
    }

    @Test
    fun listsExperimentsInCreationOrderAndEmitsOnChange() {
        val first = experiments.createNew(Experiment.Types.KINETIC).await()
        val second = experiments.createNew(Experiment.Types.SINGLE).await()

        val subscriber = experiments.getDataRxList().test()
        // The list stream gives its current rows on subscription; that first emission is awaited
        // before it is read.
        subscriber.awaitCount(1)
        assertEquals(listOf(first, second), subscriber.values()[0].map { it.id })

        experiments.getItem(first).await().let { experiments.update(it.copy(name = "renamed")).await() }
        // The rename has to make the stream emit again; the wait gives up after five seconds.
        subscriber.awaitCount(2, {}, TimeUnit.SECONDS.toMillis(5))
        assertEquals("renamed", subscriber.values().last()[0].name)
        subscriber.dispose()
    }

    @Test
    fun renamesCommentsAndDeletes() {
        val id = experiments.createNew(Experiment.Types.SINGLE).await()
        val experiment = experiments.getItem(id).await()
        // A name with quotes and an apostrophe checks that such text is stored and read back as
        // is.
        experiment.name = "It's \"quoted\""
        experiment.comment = "a comment"
        // update and delete give the number of rows changed, here one.
        assertEquals(1, experiments.update(experiment).await())

        experiments.getItem(id).await().let {
            assertEquals("It's \"quoted\"", it.name)
            assertEquals("a comment", it.comment)
        }

        assertEquals(1, experiments.delete(experiment).await())
        assertFalse(experiments.getList().await().any { it.id == id })
        // Async reports a missing row as a failure, not as a null experiment.
        assertNull(runCatching { experiments.getItem(id).await() }.getOrNull())
    }

    @Test
    fun readsWhatBelongsToOneExperiment() {
        val id = experiments.createNew(Experiment.Types.KINETIC).await()
        val other = experiments.createNew(Experiment.Types.KINETIC).await()
        val ph = Sensor(1, "pH", "pH", null, 2, 1f, 0f)
        val temperature = Sensor(-3, "T", "Temperature", "°C", 1, null, null)
        sensors.insertAll(arrayListOf(ph, temperature)).await()
        // Sensor -3 is joined only to this experiment and sensor 1 only to the other, so the
        // sensor list for id holds temperature alone.
        join.insertAll(arrayListOf(ExperimentSensorJoin(id, -3), ExperimentSensorJoin(other, 1))).await()
        results.insertAll(arrayListOf(
            ResultValue(1, id, -3, 20.5f, null, 2),
            ResultValue(2, id, -3, null, "error", 1),
            ResultValue(3, id, 1, 7f, null, 1),
            ResultValue(4, other, -3, 1f, null, 1)
        )).await()
        files.insertAll(arrayListOf(
            ExperimentFile(1, id, "old", "/old.txt", ExperimentFile.Types.TXT, creationDate = 10),
            ExperimentFile(2, id, "new", "/new.csv", ExperimentFile.Types.CSV, creationDate = 20),
            ExperimentFile(3, other, "x", "/x.csv", ExperimentFile.Types.CSV)
        )).await()
        locations.insertAll(arrayListOf(
            ExperimentLocation(1, id, 2, 55.0, 37.0),
            ExperimentLocation(2, id, 1, 55.1, 37.1)
        )).await()

        assertEquals(listOf(temperature), sensors.getList(id).await())
        // Row 4 belongs to the other experiment. The expected order 2, 3, 1 is not insertion
        // order; it matches sorting by the last constructor argument (1, 1, 2), then by id.
        assertEquals(listOf(2L, 3L, 1L), results.getList(id).await().map { it.id })
        // Filtering by sensor -3 as well drops row 3, so 2 comes before 1; row 2, with no value
        // and a message, is first.
        assertEquals(listOf(2L, 1L), results.getList(id, -3).await().map { it.id })
        assertEquals("error", results.getList(id, -3).await()[0].message)
        // Newest file first by creationDate, 20 before 10; the other experiment's file is left
        // out.
        assertEquals(listOf("new", "old"), files.getList(id).await().map { it.name })
        // Locations come back by ascending point, 1 then 2, though they were inserted the other
        // way round.
        assertEquals(listOf(1, 2), locations.getList(id).await().map { it.point })
        assertEquals(listOf(temperature), sensors.getRxList(id).blockingFirst())
    }
}
