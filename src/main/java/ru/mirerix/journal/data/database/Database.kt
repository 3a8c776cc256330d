/*
 * Defines the Room database over six entity tables and hands out one DAO per entity through
 * abstract accessors, which Room implements in generated code.
 */
package ru.mirerix.journal.data.database

import androidx.room.RoomDatabase
import javax.inject.Singleton
import ru.mirerix.journal.data.database.dao.ExperimentDao
import ru.mirerix.journal.data.database.dao.ExperimentSensorJoinDao
import ru.mirerix.journal.data.database.dao.FileDao
import ru.mirerix.journal.data.database.dao.LocationDao
import ru.mirerix.journal.data.database.dao.ResultValueDao
import ru.mirerix.journal.data.database.dao.SensorDao
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor

/**
 * Room derives the schema from these entities, so changing any of them requires raising version
 * above 1 and supplying a migration.
 */
@androidx.room.Database(
    entities = [
        Experiment::class,
        ExperimentFile::class,
        ResultValue::class,
        Sensor::class,
        ExperimentLocation::class,
        ExperimentSensorJoin::class
               ],
    version = 1
)
@Singleton
abstract class Database : RoomDatabase() {
    /**
     * Each accessor returns a generated DAO bound to this database instance, so callers obtain
     * DAOs here instead of creating them.
     */
    abstract fun experimentDao(): ExperimentDao
    abstract fun sensorDao(): SensorDao
    abstract fun resultValueDao(): ResultValueDao
    abstract fun fileDao(): FileDao
    abstract fun locationDao(): LocationDao
    abstract fun experimentSensorDao(): ExperimentSensorJoinDao
}
