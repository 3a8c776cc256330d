/*
 * Sets the three injectable fields of an already constructed MeasurementPresenter: the
 * REPOSITORY-typed experiment service, the sensor detector and the storage service. Each
 * injectMembers call takes one value from each provider and writes them in that order through the
 * static helpers. Nothing in this class constructs the presenter, so the fields stay unset until
 * injectMembers or the helpers run on it. The VIEW parameter only carries through to the presenter
 * type, and no field or provider here uses it.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class MeasurementPresenter_MembersInjector<VIEW extends MeasurementContract.View, REPOSITORY extends DataContract.IExperimentService>
        implements MembersInjector<MeasurementPresenter<VIEW, REPOSITORY>> {

    /**
     * Typed by REPOSITORY, a subtype of IExperimentService, so each presenter subclass can receive
     * its own service type while sharing this injector.
     */
    private final Provider<REPOSITORY> repositoryProvider;

    private final Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider;

    private final Provider<DataContract.IStorageService> storageManagerProvider;

    public MeasurementPresenter_MembersInjector(Provider<REPOSITORY> repositoryProvider,
                                                Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider,
                                                Provider<DataContract.IStorageService> storageManagerProvider) {

        this.repositoryProvider = repositoryProvider;
        this.realtimeSensorDetectionProvider = realtimeSensorDetectionProvider;
        this.storageManagerProvider = storageManagerProvider;

    }

    /**
     * VIEW does not appear in any argument, so it is taken from the target type or from explicit
     * type arguments at the call site.
     */
    public static <VIEW extends MeasurementContract.View, REPOSITORY extends DataContract.IExperimentService> MembersInjector<MeasurementPresenter<VIEW, REPOSITORY>> create(Provider<REPOSITORY> repositoryProvider,
                                                                                                                                             Provider<DataContract.ISensorDetector> realtimeSensorDetectionProvider,
                                                                                                                                             Provider<DataContract.IStorageService> storageManagerProvider) {

        return new MeasurementPresenter_MembersInjector<>(repositoryProvider, realtimeSensorDetectionProvider, storageManagerProvider);

    }

    @Override
    public void injectMembers(MeasurementPresenter<VIEW, REPOSITORY> instance) {

        // The order of the three writes does not matter to this code, because each helper touches
        // only its own field.
        injectRepository(instance, repositoryProvider.get());
        injectRealtimeSensorDetection(instance, realtimeSensorDetectionProvider.get());
        injectStorageManager(instance, storageManagerProvider.get());

    }

    public static <VIEW extends MeasurementContract.View, REPOSITORY extends DataContract.IExperimentService> void injectRepository(MeasurementPresenter<VIEW, REPOSITORY> instance,
                                                                                                                                     REPOSITORY repository) {

        instance.repository = repository;

    }

    /**
     * Each helper here is a plain assignment with no null check, which requires the target fields
     * to be non-private.
     */
    public static <VIEW extends MeasurementContract.View, REPOSITORY extends DataContract.IExperimentService> void injectRealtimeSensorDetection(MeasurementPresenter<VIEW, REPOSITORY> instance,
                                                                                                                                                 DataContract.ISensorDetector realtimeSensorDetection) {

        instance.realtimeSensorDetection = realtimeSensorDetection;

    }

    public static <VIEW extends MeasurementContract.View, REPOSITORY extends DataContract.IExperimentService> void injectStorageManager(MeasurementPresenter<VIEW, REPOSITORY> instance,
                                                                                                                                         DataContract.IStorageService storageManager) {

        instance.storageManager = storageManager;

    }
}
