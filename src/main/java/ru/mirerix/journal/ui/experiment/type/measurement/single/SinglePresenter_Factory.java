/*
 * Builds a SinglePresenter: the view goes to the constructor, then a single-experiment service, a
 * sensor detector and a storage service are set through MeasurementPresenter_MembersInjector. It
 * uses the measurement presenter's setters rather than the settings presenter's ones, and it
 * injects three members instead of four. Every get() call constructs a new presenter and asks all
 * four providers for a value.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter_MembersInjector;

@SuppressWarnings("unchecked")
public final class SinglePresenter_Factory implements Factory<SinglePresenter> {
    private final Provider<SingleContract.View> viewProvider;
    /**
     * Its value goes to injectRepository, so the single-experiment service fills the member that
     * this setter calls repository.
     */
    private final Provider<DataContract.ISingleExperimentService> repositoryProvider;
    private final Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider;
    private final Provider<DataContract.IStorageService> storageManagerProvider;

    public SinglePresenter_Factory(Provider<SingleContract.View> viewProvider, Provider<DataContract.ISingleExperimentService> repositoryProvider, Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider, Provider<DataContract.IStorageService> storageManagerProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.realtimeSensorDetectionProvider = realtimeSensorDetectionProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public SinglePresenter get() {
        // Construction must come before the setters, which need an object; the view is the only
        // constructor argument.
        SinglePresenter instance = newInstance(viewProvider.get());
        MeasurementPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        MeasurementPresenter_MembersInjector.injectRealtimeSensorDetection(instance, realtimeSensorDetectionProvider.get());
        MeasurementPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
        return instance;
    }

    public static SinglePresenter_Factory create(Provider<SingleContract.View> viewProvider, Provider<DataContract.ISingleExperimentService> repositoryProvider, Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider, Provider<DataContract.IStorageService> storageManagerProvider) {
        return new SinglePresenter_Factory(viewProvider, repositoryProvider, realtimeSensorDetectionProvider, storageManagerProvider);
    }

    /**
     * Runs only the constructor; the three services stay unset until
     * SinglePresenter_MembersInjector or the static setters supply them.
     */
    public static SinglePresenter newInstance(SingleContract.View view) {
        return new SinglePresenter(view);
    }
}
