/*
 * Supplies the DAO for Experiment rows by handing the Database from databaseProvider to
 * DaoModule's single INSTANCE and rejecting a null result. The constructor and create only keep
 * the provider, and the lookup is deferred until get is called.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.Experiment;

public final class DaoModule_ProvideExperimentsDaoFactory implements Factory<BaseDao<Experiment>> {
  private final Provider<Database> databaseProvider;

  public DaoModule_ProvideExperimentsDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseDao<Experiment> get() {
    // The Database is requested on every call, so any reuse of one instance depends on how
    // databaseProvider is scoped.
    return provideExperimentsDao(databaseProvider.get());
  }

  public static DaoModule_ProvideExperimentsDaoFactory create(Provider<Database> databaseProvider) {
    return new DaoModule_ProvideExperimentsDaoFactory(databaseProvider);
  }

  public static BaseDao<Experiment> provideExperimentsDao(Database database) {
    // A null from the module throws NullPointerException here instead of surfacing later at an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideExperimentsDao(database));
  }
}
