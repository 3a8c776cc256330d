/*
 * Supplies KineticExperimentService objects to Dagger from four dependencies: a sensor
 * communicator, the DatabaseRepositories aggregate, a GPS location service and a sensor detector.
 * The constructor and create only store providers. get() resolves all four and passes them through
 * newInstance to the service constructor. The wiring is identical to the single-experiment service
 * factory and differs only in the class built.
 */
package ru.mirerix.journal.data.sensor.experiment.experiment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories;

public final class KineticExperimentService_Factory implements Factory<KineticExperimentService> {
  private final Provider<DataContract.ISensorCommunicator> communicationProvider;

  /**
   * Typed as the concrete DatabaseRepositories class rather than as a DataContract interface,
   * unlike the other three dependencies.
   */
  private final Provider<DatabaseRepositories> databaseProvider;

  private final Provider<DataContract.IGPSLocationService> locationHandlerProvider;

  private final Provider<DataContract.ISensorDetector> sensorDetectionProvider;

  public KineticExperimentService_Factory(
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
  public KineticExperimentService get() {
    // Arguments are evaluated left to right, so the communicator is resolved first and the
    // detector last; each call yields a new service.
    return newInstance(communicationProvider.get(), databaseProvider.get(), locationHandlerProvider.get(), sensorDetectionProvider.get());
  }

  public static KineticExperimentService_Factory create(
      Provider<DataContract.ISensorCommunicator> communicationProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<DataContract.IGPSLocationService> locationHandlerProvider,
      Provider<DataContract.ISensorDetector> sensorDetectionProvider) {
    return new KineticExperimentService_Factory(communicationProvider, databaseProvider, locationHandlerProvider, sensorDetectionProvider);
  }

  public static KineticExperimentService newInstance(
      DataContract.ISensorCommunicator communicator, DatabaseRepositories database,
      DataContract.IGPSLocationService locationHandler, DataContract.ISensorDetector sensorDetection) {
    return new KineticExperimentService(communicator, database, locationHandler, sensorDetection);
  }
}
