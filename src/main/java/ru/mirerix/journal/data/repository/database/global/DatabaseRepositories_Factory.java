/*
 * Assembles a DatabaseRepositories aggregate for Dagger from six dependencies: the experiment,
 * sensor, location, file and result-value repositories, plus the experiment-sensor join database.
 * Each dependency is held as a Provider, so none is resolved until get() runs. get() then pulls
 * one instance from every provider and passes all six, in a fixed order, to newInstance, which
 * calls the DatabaseRepositories constructor. The constructor and create only store the providers.
 */
package ru.mirerix.journal.data.repository.database.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin;

public final class DatabaseRepositories_Factory implements Factory<DatabaseRepositories> {
  private final Provider<DataContract.IExperimentRepository> experimentProvider;

  private final Provider<DataContract.ISensorRepository> sensorProvider;

  private final Provider<DataContract.ILocationRepository> locationProvider;

  private final Provider<DataContract.IFileRepository> fileProvider;

  /**
   * Unlike the other five dependencies, this one is typed as the generic IDatabase interface over
   * ExperimentSensorJoin rather than as a dedicated repository interface.
   */
  private final Provider<DataContract.IDatabase<ExperimentSensorJoin>> joinProvider;

  private final Provider<DataContract.IResultValueRepository> resultValuesProvider;

  public DatabaseRepositories_Factory(
      Provider<DataContract.IExperimentRepository> experimentProvider,
      Provider<DataContract.ISensorRepository> sensorProvider,
      Provider<DataContract.ILocationRepository> locationProvider,
      Provider<DataContract.IFileRepository> fileProvider,
      Provider<DataContract.IDatabase<ExperimentSensorJoin>> joinProvider,
      Provider<DataContract.IResultValueRepository> resultValuesProvider) {
    this.experimentProvider = experimentProvider;
    this.sensorProvider = sensorProvider;
    this.locationProvider = locationProvider;
    this.fileProvider = fileProvider;
    this.joinProvider = joinProvider;
    this.resultValuesProvider = resultValuesProvider;
  }

  @Override
  public DatabaseRepositories get() {
    // Java evaluates these arguments left to right, so the providers are queried from experiment
    // first to result values last; a provider that throws stops the later ones from being called.
    return newInstance(experimentProvider.get(), sensorProvider.get(), locationProvider.get(), fileProvider.get(), joinProvider.get(), resultValuesProvider.get());
  }

  public static DatabaseRepositories_Factory create(
      Provider<DataContract.IExperimentRepository> experimentProvider,
      Provider<DataContract.ISensorRepository> sensorProvider,
      Provider<DataContract.ILocationRepository> locationProvider,
      Provider<DataContract.IFileRepository> fileProvider,
      Provider<DataContract.IDatabase<ExperimentSensorJoin>> joinProvider,
      Provider<DataContract.IResultValueRepository> resultValuesProvider) {
    return new DatabaseRepositories_Factory(experimentProvider, sensorProvider, locationProvider, fileProvider, joinProvider, resultValuesProvider);
  }

  public static DatabaseRepositories newInstance(
      DataContract.IExperimentRepository experimentRepository,
      DataContract.ISensorRepository sensorRepository,
      DataContract.ILocationRepository locationRepository,
      DataContract.IFileRepository fileRepository,
      DataContract.IDatabase<ExperimentSensorJoin> joinDatabase,
      DataContract.IResultValueRepository resultValuesRepository) {
    // A new aggregate is built on every call, even when the providers hand back the same
    // repository objects.
    return new DatabaseRepositories(experimentRepository, sensorRepository, locationRepository, fileRepository, joinDatabase, resultValuesRepository);
  }
}
