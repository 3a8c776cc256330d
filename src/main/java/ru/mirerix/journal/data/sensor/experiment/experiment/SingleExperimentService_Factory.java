/*
 * Supplies SingleExperimentService objects to Dagger. It stores four providers, for the sensor
 * communicator, the DatabaseRepositories aggregate, the GPS location service and the sensor
 * detector, and resolves none of them until get(). get() then draws one instance from each and
 * hands them through newInstance to the service constructor. Its inputs match the kinetic
 * experiment service factory's exactly, so both services can be built from the same bindings.
 */
package ru.mirerix.journal.data.sensor.experiment.experiment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories;

public final class SingleExperimentService_Factory implements Factory<SingleExperimentService> {
  private final Provider<DataContract.ISensorCommunicator> communicationProvider;

  private final Provider<DatabaseRepositories> databaseProvider;

  private final Provider<DataContract.IGPSLocationService> locationHandlerProvider;

  private final Provider<DataContract.ISensorDetector> sensorDetectionProvider;

  public SingleExperimentService_Factory(
      Provider<DataContract.ISensorCommunicator> communicationProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<DataContract.IGPSLocationService> locationHandlerProvider,
      Provider<DataContract.ISensorDetector> sensorDetectionProvider) {
    this.communicationProvider = communicationProvider;
    this.databaseProvider = databaseProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.sensorDetectionProvider = sensorDetectionProvider;
  }

  @Override
  public SingleExperimentService get() {
    // Providers are queried left to right, communicator first and detector last; a failure in one
    // leaves the later ones uncalled, and no service is built.
    return newInstance(communicationProvider.get(), databaseProvider.get(), locationHandlerProvider.get(), sensorDetectionProvider.get());
  }

  public static SingleExperimentService_Factory create(
      Provider<DataContract.ISensorCommunicator> communicationProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<DataContract.IGPSLocationService> locationHandlerProvider,
      Provider<DataContract.ISensorDetector> sensorDetectionProvider) {
    return new SingleExperimentService_Factory(communicationProvider, databaseProvider, locationHandlerProvider, sensorDetectionProvider);
  }

  /**
   * Parameter order mirrors the service constructor, so a caller with the four dependencies in
   * hand can build the service without any Provider.
   */
  public static SingleExperimentService newInstance(DataContract.ISensorCommunicator communicator,
      DatabaseRepositories database, DataContract.IGPSLocationService locationHandler,
      DataContract.ISensorDetector sensorDetection) {
    return new SingleExperimentService(communicator, database, locationHandler, sensorDetection);
  }
}
