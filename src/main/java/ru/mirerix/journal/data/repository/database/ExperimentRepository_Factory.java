/*
 * Supplies ExperimentRepository objects to Dagger: the stored DAO provider is queried on each
 * get() call, and the DAO it returns goes through newInstance to the repository constructor.
 */
package ru.mirerix.journal.data.repository.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.Experiment;

public final class ExperimentRepository_Factory implements Factory<ExperimentRepository> {
  private final Provider<BaseDao<Experiment>> daoProvider;

  public ExperimentRepository_Factory(Provider<BaseDao<Experiment>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ExperimentRepository get() {
    // Each call builds a new repository; whether the DAO is shared depends on the provider.
    return newInstance(daoProvider.get());
  }

  public static ExperimentRepository_Factory create(Provider<BaseDao<Experiment>> daoProvider) {
    return new ExperimentRepository_Factory(daoProvider);
  }

  public static ExperimentRepository newInstance(BaseDao<Experiment> dao) {
    return new ExperimentRepository(dao);
  }
}
