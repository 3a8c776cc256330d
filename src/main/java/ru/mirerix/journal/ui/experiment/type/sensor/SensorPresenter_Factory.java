/*
 * Creates SensorPresenter objects in two steps. The constructor receives the view, and then the
 * repository field is filled through SensorPresenter_MembersInjector.injectRepository. Both values
 * come from providers that are queried on every get().
 */
package ru.mirerix.journal.ui.experiment.type.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class SensorPresenter_Factory implements Factory<SensorPresenter> {
  private final Provider<SensorContract.View> viewProvider;

  private final Provider<DataContract.ISensorCommunicator> repositoryProvider;

  public SensorPresenter_Factory(Provider<SensorContract.View> viewProvider,
      Provider<DataContract.ISensorCommunicator> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SensorPresenter get() {
    SensorPresenter instance = newInstance(viewProvider.get());
    // The field is injected only after construction, so while the SensorPresenter constructor runs
    // the repository is still unset. It is assigned before the instance is returned.
    SensorPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SensorPresenter_Factory create(Provider<SensorContract.View> viewProvider,
      Provider<DataContract.ISensorCommunicator> repositoryProvider) {
    return new SensorPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static SensorPresenter newInstance(SensorContract.View view) {
    return new SensorPresenter(view);
  }
}
