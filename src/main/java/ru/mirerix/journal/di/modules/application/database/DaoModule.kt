/*
 * Builds the Room database and hands out each of its DAOs. provideDatabase is singleton-scoped, so
 * every DAO provider receives the same Database instance, and each DAO binding is itself a
 * singleton within that component. Consumers depend on BaseDao<Entity> types, so repositories are
 * written against the generic DAO rather than the concrete Room interfaces.
 */
package ru.mirerix.journal.di.modules.application.database

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.mirerix.journal.data.database.Database
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.database.values.DatabaseValues
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor

@Module
object DaoModule {

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate tables when the schema version
     * changes without a matching migration, so stored data is lost on such an upgrade instead of
     * the open failing.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): Database =
        Room.databaseBuilder(
            context, Database::class.java, DatabaseValues.DATABASE_NAME
        ).fallbackToDestructiveMigration().build()

    /**
     * Each DAO is exposed only as BaseDao of its entity.
     */
    @Singleton
    @Provides
    fun provideExperimentsDao(database: Database): BaseDao<Experiment> =
        database.experimentDao()

    @Singleton
    @Provides
    fun provideSensorsDao(database: Database): BaseDao<Sensor> =
        database.sensorDao()

    @Singleton
    @Provides
    fun provideJoinDao(database: Database): BaseDao<ExperimentSensorJoin> =
        database.experimentSensorDao()

    @Singleton
    @Provides
    fun provideLocationsDao(database: Database): BaseDao<ExperimentLocation> =
        database.locationDao()


    @Singleton
    @Provides
    fun provideFilesDao(database: Database): BaseDao<ExperimentFile> =
        database.fileDao()

    @Singleton
    @Provides
    fun provideResultValuesDao(database: Database): BaseDao<ResultValue> =
        database.resultValueDao()
}
