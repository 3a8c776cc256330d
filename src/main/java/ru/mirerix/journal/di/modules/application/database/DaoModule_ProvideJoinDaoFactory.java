/*
 * Supplies the DAO for ExperimentSensorJoin rows, the links between experiments and sensors, by
 * passing the provided Database to DaoModule.INSTANCE and checking the result for null. The stored
 * provider is only consulted inside get.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin;

public final class DaoModule_ProvideJoinDaoFactory implements Factory<BaseDao<ExperimentSensorJoin>> {
  private final Provider<Database> databaseProvider;

  public DaoModule_ProvideJoinDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseDao<ExperimentSensorJoin> get() {
    // Every call pulls the Database anew and repeats the lookup, so this factory holds no instance
    // of its own.
    return provideJoinDao(databaseProvider.get());
  }

  public static DaoModule_ProvideJoinDaoFactory create(Provider<Database> databaseProvider) {
    return new DaoModule_ProvideJoinDaoFactory(databaseProvider);
  }

  public static BaseDao<ExperimentSensorJoin> provideJoinDao(Database database) {
    // A null DAO from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideJoinDao(database));
  }
}
