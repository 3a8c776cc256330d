/*
 * Supplies SensorRepository objects to Dagger: get() asks the stored Sensor DAO provider for a DAO
 * and passes it to the repository constructor through newInstance.
 */
package ru.mirerix.journal.data.repository.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.sensor.Sensor;

public final class SensorRepository_Factory implements Factory<SensorRepository> {
  private final Provider<BaseDao<Sensor>> daoProvider;

  public SensorRepository_Factory(Provider<BaseDao<Sensor>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SensorRepository get() {
    // No caching happens here, so two get() calls yield two distinct SensorRepository objects.
    return newInstance(daoProvider.get());
  }

  public static SensorRepository_Factory create(Provider<BaseDao<Sensor>> daoProvider) {
    return new SensorRepository_Factory(daoProvider);
  }

  public static SensorRepository newInstance(BaseDao<Sensor> dao) {
    return new SensorRepository(dao);
  }
}
