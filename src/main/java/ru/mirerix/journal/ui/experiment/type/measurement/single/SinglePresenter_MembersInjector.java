/*
 * Injects the repository, sensor detection and storage members into a SinglePresenter that has
 * already been built. It mirrors the second half of SinglePresenter_Factory.get(), using the same
 * setters in the same order. It keeps no view provider, since the view is handled by the
 * constructor.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter_MembersInjector;

public final class SinglePresenter_MembersInjector implements MembersInjector<SinglePresenter> {
    private final Provider<DataContract.ISingleExperimentService> repositoryProvider;
    private final Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider;
    private final Provider<DataContract.IStorageService> storageManagerProvider;

    public SinglePresenter_MembersInjector(Provider<DataContract.ISingleExperimentService> repositoryProvider, Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider, Provider<DataContract.IStorageService> storageManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.realtimeSensorDetectionProvider = realtimeSensorDetectionProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    public static MembersInjector<SinglePresenter> create(Provider<DataContract.ISingleExperimentService> repositoryProvider, Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider, Provider<DataContract.IStorageService> storageManagerProvider) {
        return new SinglePresenter_MembersInjector(repositoryProvider, realtimeSensorDetectionProvider, storageManagerProvider);
    }

    @Override
    public void injectMembers(SinglePresenter instance) {
        MeasurementPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        MeasurementPresenter_MembersInjector.injectRealtimeSensorDetection(instance, realtimeSensorDetectionProvider.get());
        MeasurementPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
    }
}
