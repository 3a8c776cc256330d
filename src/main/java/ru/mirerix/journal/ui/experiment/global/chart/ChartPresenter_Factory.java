/*
 * Creates ChartPresenter objects in two steps. The view is passed to the constructor, and the
 * repository and storage manager are then written into fields through
 * ChartPresenter_MembersInjector. As a result, the constructor runs before this factory has set
 * those two fields.
 */
package ru.mirerix.journal.ui.experiment.global.chart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  private final Provider<ChartContract.View> viewProvider;

  private final Provider<DataContract.IExperimentService> repositoryProvider;

  private final Provider<DataContract.IStorageService> storageManagerProvider;

  public ChartPresenter_Factory(Provider<ChartContract.View> viewProvider,
      Provider<DataContract.IExperimentService> repositoryProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ChartPresenter get() {
    // The constructor receives only the view. Code in ChartPresenter's constructor therefore
    // cannot count on repository or storageManager having been set by this factory.
    ChartPresenter instance = newInstance(viewProvider.get());
    // Field injection must follow construction; the order between repository and storage manager
    // is repository first.
    ChartPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    ChartPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
    return instance;
  }

  public static ChartPresenter_Factory create(Provider<ChartContract.View> viewProvider,
      Provider<DataContract.IExperimentService> repositoryProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    return new ChartPresenter_Factory(viewProvider, repositoryProvider, storageManagerProvider);
  }

  /**
   * Builds a presenter with the view only; callers of this method must inject the two service
   * fields themselves.
   */
  public static ChartPresenter newInstance(ChartContract.View view) {
    return new ChartPresenter(view);
  }
}
