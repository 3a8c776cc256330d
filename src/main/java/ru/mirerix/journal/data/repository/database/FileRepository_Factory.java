/*
 * Supplies FileRepository objects to Dagger by asking the stored ExperimentFile DAO provider for a
 * DAO and handing it to the repository constructor.
 */
package ru.mirerix.journal.data.repository.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.ExperimentFile;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<BaseDao<ExperimentFile>> daoProvider;

  public FileRepository_Factory(Provider<BaseDao<ExperimentFile>> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FileRepository get() {
    return newInstance(daoProvider.get());
  }

  /**
   * create only wraps the provider; nothing is resolved until get() runs, so a null provider fails
   * there, not here.
   */
  public static FileRepository_Factory create(Provider<BaseDao<ExperimentFile>> daoProvider) {
    return new FileRepository_Factory(daoProvider);
  }

  public static FileRepository newInstance(BaseDao<ExperimentFile> dao) {
    return new FileRepository(dao);
  }
}
