/*
 * Supplies the DAO for Sensor rows by passing the provided Database to DaoModule.INSTANCE and
 * rejecting a null result. The provider is stored at construction and only read inside get.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.sensor.Sensor;

public final class DaoModule_ProvideSensorsDaoFactory implements Factory<BaseDao<Sensor>> {
  private final Provider<Database> databaseProvider;

  public DaoModule_ProvideSensorsDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseDao<Sensor> get() {
    // Each call requests the Database again and reruns the lookup, so caching depends on the
    // provider's scope.
    return provideSensorsDao(databaseProvider.get());
  }

  public static DaoModule_ProvideSensorsDaoFactory create(Provider<Database> databaseProvider) {
    return new DaoModule_ProvideSensorsDaoFactory(databaseProvider);
  }

  public static BaseDao<Sensor> provideSensorsDao(Database database) {
    // A null DAO from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideSensorsDao(database));
  }
}
