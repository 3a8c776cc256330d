/*
 * Supplies the DAO for ResultValue rows by passing the Database yielded by databaseProvider to
 * DaoModule.INSTANCE and failing fast on null. The constructor and create just keep the provider,
 * and the Database is first requested inside get.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue;

public final class DaoModule_ProvideResultValuesDaoFactory implements Factory<BaseDao<ResultValue>> {
  private final Provider<Database> databaseProvider;

  public DaoModule_ProvideResultValuesDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseDao<ResultValue> get() {
    // No result is kept between calls, so each get reads the Database again and reruns the module
    // method.
    return provideResultValuesDao(databaseProvider.get());
  }

  public static DaoModule_ProvideResultValuesDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DaoModule_ProvideResultValuesDaoFactory(databaseProvider);
  }

  public static BaseDao<ResultValue> provideResultValuesDao(Database database) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideResultValuesDao(database));
  }
}
