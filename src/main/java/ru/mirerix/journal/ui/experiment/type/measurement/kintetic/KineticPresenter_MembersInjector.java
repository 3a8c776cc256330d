/*
 * Sets the repository, sensor detector and storage service on a KineticPresenter that already
 * exists. It uses the same three MeasurementPresenter inject calls that KineticPresenter_Factory
 * makes after construction. It does not set the view, which only the constructor receives. The
 * constructor and create just keep the providers, and values are fetched only when injectMembers
 * runs.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter_MembersInjector;

public final class KineticPresenter_MembersInjector implements MembersInjector<KineticPresenter> {
  private final Provider<DataContract.IKineticExperimentService> repositoryProvider;

  private final Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider;

  private final Provider<DataContract.IStorageService> storageManagerProvider;

  public KineticPresenter_MembersInjector(
      Provider<DataContract.IKineticExperimentService> repositoryProvider,
      Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.realtimeSensorDetectionProvider = realtimeSensorDetectionProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<KineticPresenter> create(
      Provider<DataContract.IKineticExperimentService> repositoryProvider,
      Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    return new KineticPresenter_MembersInjector(repositoryProvider, realtimeSensorDetectionProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(KineticPresenter instance) {
    // Each call takes a value from its provider and overwrites the field, so injecting the same
    // presenter twice replaces the earlier repository, detector and storage service.
    MeasurementPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MeasurementPresenter_MembersInjector.injectRealtimeSensorDetection(instance, realtimeSensorDetectionProvider.get());
    MeasurementPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
  }
}
