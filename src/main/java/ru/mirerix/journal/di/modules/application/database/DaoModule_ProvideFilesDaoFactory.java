/*
 * Supplies the DAO for ExperimentFile rows by asking DaoModule.INSTANCE to extract it from the
 * Database that the provider yields. It fails fast on null, and the provider is not touched until
 * get runs.
 */
package ru.mirerix.journal.di.modules.application.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.ExperimentFile;

public final class DaoModule_ProvideFilesDaoFactory implements Factory<BaseDao<ExperimentFile>> {
  private final Provider<Database> databaseProvider;

  public DaoModule_ProvideFilesDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseDao<ExperimentFile> get() {
    // Nothing is cached, so each call reads the Database again and repeats the module lookup.
    return provideFilesDao(databaseProvider.get());
  }

  public static DaoModule_ProvideFilesDaoFactory create(Provider<Database> databaseProvider) {
    return new DaoModule_ProvideFilesDaoFactory(databaseProvider);
  }

  public static BaseDao<ExperimentFile> provideFilesDao(Database database) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideFilesDao(database));
  }
}
