/*
 * Supplies ResultValueRepository objects to Dagger, turning the stored ResultValue DAO provider
 * into a new repository on every get() call via newInstance.
 */
package ru.mirerix.journal.data.repository.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue;

public final class ResultValueRepository_Factory implements Factory<ResultValueRepository> {
  /**
   * Kept as a Provider rather than a DAO, so the DAO is looked up at each get() and not when this
   * factory is built.
   */
  private final Provider<BaseDao<ResultValue>> daoProvider;

  public ResultValueRepository_Factory(Provider<BaseDao<ResultValue>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ResultValueRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ResultValueRepository_Factory create(Provider<BaseDao<ResultValue>> daoProvider) {
    return new ResultValueRepository_Factory(daoProvider);
  }

  public static ResultValueRepository newInstance(BaseDao<ResultValue> dao) {
    return new ResultValueRepository(dao);
  }
}
