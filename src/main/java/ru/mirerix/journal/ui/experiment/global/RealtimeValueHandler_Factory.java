/*
 * Supplies RealtimeValueHandler objects to Dagger by passing the sensor communicator from the
 * injected provider into the handler's constructor.
 */
package ru.mirerix.journal.ui.experiment.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class RealtimeValueHandler_Factory implements Factory<RealtimeValueHandler> {
  private final Provider<DataContract.ISensorCommunicator> dataSourceProvider;

  public RealtimeValueHandler_Factory(
      Provider<DataContract.ISensorCommunicator> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RealtimeValueHandler get() {
    // The communicator is fetched when get() runs, not when the factory is created, so each call
    // sees whatever the provider returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static RealtimeValueHandler_Factory create(
      Provider<DataContract.ISensorCommunicator> dataSourceProvider) {
    return new RealtimeValueHandler_Factory(dataSourceProvider);
  }

  /**
   * Each call builds a new RealtimeValueHandler around the given data source.
   */
  public static RealtimeValueHandler newInstance(DataContract.ISensorCommunicator dataSource) {
    return new RealtimeValueHandler(dataSource);
  }
}
