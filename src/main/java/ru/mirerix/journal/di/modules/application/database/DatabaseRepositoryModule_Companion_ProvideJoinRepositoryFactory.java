/*
 * Builds the ExperimentSensorJoin repository from a DAO rather than from the Database. get pulls a
 * BaseDao of ExperimentSensorJoin, the same type DaoModule_ProvideJoinDaoFactory supplies, and
 * passes it to DatabaseRepositoryModule's companion provider. The result is checked for null
 * before it is returned.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository;

public final class DatabaseRepositoryModule_Companion_ProvideJoinRepositoryFactory implements Factory<DatabaseRepository<ExperimentSensorJoin>> {
  private final Provider<BaseDao<ExperimentSensorJoin>> daoProvider;

  public DatabaseRepositoryModule_Companion_ProvideJoinRepositoryFactory(
      Provider<BaseDao<ExperimentSensorJoin>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DatabaseRepository<ExperimentSensorJoin> get() {
    // A new DAO is requested and a repository is produced on every call, because this factory
    // keeps no instance.
    return provideJoinRepository(daoProvider.get());
  }

  public static DatabaseRepositoryModule_Companion_ProvideJoinRepositoryFactory create(
      Provider<BaseDao<ExperimentSensorJoin>> daoProvider) {
    return new DatabaseRepositoryModule_Companion_ProvideJoinRepositoryFactory(daoProvider);
  }

  public static DatabaseRepository<ExperimentSensorJoin> provideJoinRepository(
      BaseDao<ExperimentSensorJoin> dao) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the companion method
    // returns null, so a repository that reaches callers is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseRepositoryModule.Companion.provideJoinRepository(dao));
  }
}
