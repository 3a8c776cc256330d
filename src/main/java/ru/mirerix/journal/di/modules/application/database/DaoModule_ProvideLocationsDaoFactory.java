/*
 * Supplies the DAO for ExperimentLocation rows by handing the Database from databaseProvider to
 * DaoModule.INSTANCE and rejecting null. Construction through create or the constructor only
 * records the provider, and the Database is not requested until get.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation;

public final class DaoModule_ProvideLocationsDaoFactory implements Factory<BaseDao<ExperimentLocation>> {
  private final Provider<Database> databaseProvider;

  public DaoModule_ProvideLocationsDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseDao<ExperimentLocation> get() {
    // The Database is fetched on each call, so each get repeats the module lookup rather than
    // returning a stored DAO.
    return provideLocationsDao(databaseProvider.get());
  }

  public static DaoModule_ProvideLocationsDaoFactory create(Provider<Database> databaseProvider) {
    return new DaoModule_ProvideLocationsDaoFactory(databaseProvider);
  }

  public static BaseDao<ExperimentLocation> provideLocationsDao(Database database) {
    // A null from provideLocationsDao on the module throws NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideLocationsDao(database));
  }
}
