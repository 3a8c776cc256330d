/*
 * Assembles StorageManager for Dagger from four providers: an ExperimentFolder, a ZipFolder, the
 * experiment service and the file repository contract types. get resolves all four providers on
 * every call and passes the results to newInstance, the only place in this class that invokes the
 * StorageManager constructor. create and the public constructor both just store the providers.
 */
package ru.mirerix.journal.data.sensor.experiment.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class StorageManager_Factory implements Factory<StorageManager> {
  private final Provider<ExperimentFolder> experimentFolderProvider;

  private final Provider<ZipFolder> zipFolderProvider;

  private final Provider<DataContract.IExperimentService> experimentServiceProvider;

  private final Provider<DataContract.IFileRepository> fileRepositoryProvider;

  public StorageManager_Factory(Provider<ExperimentFolder> experimentFolderProvider,
      Provider<ZipFolder> zipFolderProvider,
      Provider<DataContract.IExperimentService> experimentServiceProvider,
      Provider<DataContract.IFileRepository> fileRepositoryProvider) {
    this.experimentFolderProvider = experimentFolderProvider;
    this.zipFolderProvider = zipFolderProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public StorageManager get() {
    // Argument order must match the StorageManager constructor: folder, zip folder, experiment
    // service, file repository.
    return newInstance(experimentFolderProvider.get(), zipFolderProvider.get(), experimentServiceProvider.get(), fileRepositoryProvider.get());
  }

  public static StorageManager_Factory create(Provider<ExperimentFolder> experimentFolderProvider,
      Provider<ZipFolder> zipFolderProvider,
      Provider<DataContract.IExperimentService> experimentServiceProvider,
      Provider<DataContract.IFileRepository> fileRepositoryProvider) {
    return new StorageManager_Factory(experimentFolderProvider, zipFolderProvider, experimentServiceProvider, fileRepositoryProvider);
  }

  /**
   * Builds a StorageManager from ready dependencies without touching any provider.
   */
  public static StorageManager newInstance(ExperimentFolder experimentFolder, ZipFolder zipFolder,
      DataContract.IExperimentService experimentService,
      DataContract.IFileRepository fileRepository) {
    return new StorageManager(experimentFolder, zipFolder, experimentService, fileRepository);
  }
}
