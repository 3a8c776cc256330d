/*
 * Builds ExperimentPreviewService instances for the Dagger graph by pulling a DatabaseRepositories
 * from the held provider each time get is called and passing it to the service constructor.
 */
package ru.mirerix.journal.data.sensor.experiment.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories;

public final class ExperimentPreviewService_Factory implements Factory<ExperimentPreviewService> {
  private final Provider<DatabaseRepositories> databaseProvider;

  public ExperimentPreviewService_Factory(Provider<DatabaseRepositories> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExperimentPreviewService get() {
    // Nothing is cached here, so every call resolves the provider again and constructs a new
    // service.
    return newInstance(databaseProvider.get());
  }

  public static ExperimentPreviewService_Factory create(
      Provider<DatabaseRepositories> databaseProvider) {
    return new ExperimentPreviewService_Factory(databaseProvider);
  }

  public static ExperimentPreviewService newInstance(DatabaseRepositories database) {
    return new ExperimentPreviewService(database);
  }
}
