/*
 * Sets the repository and storage manager fields on an existing ChartPresenter.
 * ChartPresenter_Factory calls the two static setters right after constructing a presenter, and
 * injectMembers calls them with values drawn from this injector's providers.
 */
package ru.mirerix.journal.ui.experiment.global.chart;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class ChartPresenter_MembersInjector implements MembersInjector<ChartPresenter> {
  private final Provider<DataContract.IExperimentService> repositoryProvider;

  private final Provider<DataContract.IStorageService> storageManagerProvider;

  public ChartPresenter_MembersInjector(
      Provider<DataContract.IExperimentService> repositoryProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<ChartPresenter> create(
      Provider<DataContract.IExperimentService> repositoryProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    return new ChartPresenter_MembersInjector(repositoryProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(ChartPresenter instance) {
    // Each provider is queried once per call, so injecting twice may assign different instances if
    // the providers do not cache.
    injectRepository(instance, repositoryProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
  }

  /**
   * Plain field assignment, which requires ChartPresenter.repository to be non-private and
   * reachable from this package.
   */
  public static void injectRepository(ChartPresenter instance,
      DataContract.IExperimentService repository) {
    instance.repository = repository;
  }

  /**
   * Same direct assignment for storageManager; it does not check for null.
   */
  public static void injectStorageManager(ChartPresenter instance,
      DataContract.IStorageService storageManager) {
    instance.storageManager = storageManager;
  }
}
