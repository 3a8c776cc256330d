/*
 * Supplies LocationRepository objects to Dagger: get() resolves an ExperimentLocation DAO from the
 * stored provider, and newInstance wraps it in a new repository.
 */
package ru.mirerix.journal.data.repository.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<BaseDao<ExperimentLocation>> daoProvider;

  public LocationRepository_Factory(Provider<BaseDao<ExperimentLocation>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(daoProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<BaseDao<ExperimentLocation>> daoProvider) {
    return new LocationRepository_Factory(daoProvider);
  }

  /**
   * newInstance never touches the provider, so a caller already holding a DAO can build the
   * repository directly without any Provider.
   */
  public static LocationRepository newInstance(BaseDao<ExperimentLocation> dao) {
    return new LocationRepository(dao);
  }
}
