package ru.mirerix.journal.data.repository.database.global

import dagger.Reusable

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin

/**
 * All repositories in one injectable holder.
 */
@Reusable
class DatabaseRepositories @Inject constructor(
    val experiment: DataContract.IExperimentRepository,
    val sensor: DataContract.ISensorRepository,
    val location: DataContract.ILocationRepository,
    val file: DataContract.IFileRepository,
    val join: DataContract.IDatabase<ExperimentSensorJoin>,
    val resultValues: DataContract.IResultValueRepository
)
