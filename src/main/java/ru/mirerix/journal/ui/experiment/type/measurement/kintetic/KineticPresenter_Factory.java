/*
 * Builds a KineticPresenter in two stages. The constructor receives only the view, and the
 * repository, sensor detector and storage service are then set as fields through the
 * MeasurementPresenter injector's static methods. get runs both stages on every call and returns a
 * new presenter, while create only bundles the four providers into a factory.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter_MembersInjector;

public final class KineticPresenter_Factory implements Factory<KineticPresenter> {
  private final Provider<KineticContract.View> viewProvider;

  private final Provider<DataContract.IKineticExperimentService> repositoryProvider;

  private final Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider;

  private final Provider<DataContract.IStorageService> storageManagerProvider;

  public KineticPresenter_Factory(Provider<KineticContract.View> viewProvider,
      Provider<DataContract.IKineticExperimentService> repositoryProvider,
      Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.realtimeSensorDetectionProvider = realtimeSensorDetectionProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public KineticPresenter get() {
    // newInstance sets only the view, so the other three fields stay unset until the inject calls
    // below run; the presenter's constructor cannot rely on them.
    KineticPresenter instance = newInstance(viewProvider.get());
    // These helpers belong to the MeasurementPresenter injector and accept a KineticPresenter
    // here, and the kinetic experiment service is passed in as the repository.
    MeasurementPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MeasurementPresenter_MembersInjector.injectRealtimeSensorDetection(instance, realtimeSensorDetectionProvider.get());
    MeasurementPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
    return instance;
  }

  public static KineticPresenter_Factory create(Provider<KineticContract.View> viewProvider,
      Provider<DataContract.IKineticExperimentService> repositoryProvider,
      Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider,
      Provider<DataContract.IStorageService> storageManagerProvider) {
    return new KineticPresenter_Factory(viewProvider, repositoryProvider, realtimeSensorDetectionProvider, storageManagerProvider);
  }

  public static KineticPresenter newInstance(KineticContract.View view) {
    return new KineticPresenter(view);
  }
}
