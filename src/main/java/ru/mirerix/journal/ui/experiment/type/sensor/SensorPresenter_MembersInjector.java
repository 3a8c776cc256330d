/*
 * Injects the ISensorCommunicator repository into an existing SensorPresenter. injectMembers takes
 * one value from the provider and delegates to the static injectRepository, which
 * SensorPresenter_Factory also calls right after construction.
 */
package ru.mirerix.journal.ui.experiment.type.sensor;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class SensorPresenter_MembersInjector implements MembersInjector<SensorPresenter> {
  private final Provider<DataContract.ISensorCommunicator> repositoryProvider;

  public SensorPresenter_MembersInjector(Provider<DataContract.ISensorCommunicator> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SensorPresenter> create(
      Provider<DataContract.ISensorCommunicator> repositoryProvider) {
    return new SensorPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SensorPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SensorPresenter instance,
      DataContract.ISensorCommunicator repository) {
    // Plain field assignment with no check, so a repeated call replaces the earlier repository.
    instance.repository = repository;
  }
}
