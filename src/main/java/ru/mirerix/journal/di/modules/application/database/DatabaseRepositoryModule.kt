/*
 * Binds the concrete database repositories to the DataContract interfaces that consumers inject.
 * Most entities have a dedicated repository class; the experiment–sensor join instead reuses the
 * generic DatabaseRepository wrapped around the join DAO from DaoModule.
 */
package ru.mirerix.journal.di.modules.application.database

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.database.dao.global.BaseDao
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin
import ru.mirerix.journal.data.repository.database.ExperimentRepository
import ru.mirerix.journal.data.repository.database.FileRepository
import ru.mirerix.journal.data.repository.database.LocationRepository
import ru.mirerix.journal.data.repository.database.ResultValueRepository
import ru.mirerix.journal.data.repository.database.SensorRepository
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository

@Module
abstract class DatabaseRepositoryModule {

    @Binds
    abstract fun bindSensorRepository(sensorRepository: SensorRepository): DataContract.ISensorRepository

    @Binds
    abstract fun bindExperimentRepository(experimentRepository: ExperimentRepository): DataContract.IExperimentRepository

    @Binds
    abstract fun bindLocationRepository(locationRepository: LocationRepository): DataContract.ILocationRepository

    @Binds
    abstract fun bindResultValuesRepository(resultValueRepository: ResultValueRepository): DataContract.IResultValueRepository

    @Binds
    abstract fun bindFilesRepository(fileRepository: FileRepository): DataContract.IFileRepository


    /**
     * The join repository is requested as IDatabase rather than a dedicated contract, and resolves
     * to the instance built in the companion below.
     */
    @Binds
    abstract fun bindJoinRepository(joinDatabase: DatabaseRepository<ExperimentSensorJoin>): DataContract.IDatabase<ExperimentSensorJoin>

    companion object {

        // Constructs the generic repository explicitly from the join DAO; Reusable lets Dagger
        // cache the instance without guaranteeing a single one.
        @Reusable
        @Provides
        fun provideJoinRepository(dao: BaseDao<ExperimentSensorJoin>): DatabaseRepository<ExperimentSensorJoin> =
            DatabaseRepository(dao)
    }

}
