/*
 * Fills the four service members of a SingleSettingsPresenter that already exists, for objects
 * Dagger did not construct itself. It repeats the setter calls of
 * SingleSettingsPresenter_Factory.get() in the same order. It differs from the kinetic injector
 * only in the service type it gets from the measurement service provider.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsPresenter_MembersInjector;

public final class SingleSettingsPresenter_MembersInjector implements MembersInjector<SingleSettingsPresenter> {
    /**
     * Each provider is queried on every injectMembers call rather than once at construction.
     */
    private final Provider<DataContract.ISensorDetector> sensorDetectionProvider;
    private final Provider<DataContract.ISingleExperimentService> measurementServiceProvider;
    private final Provider<DataContract.IGPSLocationService> locationHandlerProvider;
    private final Provider<RealtimeValueHandler> valueHandlerProvider;

    public SingleSettingsPresenter_MembersInjector(Provider<DataContract.ISensorDetector> sensorDetectionProvider, Provider<DataContract.ISingleExperimentService> measurementServiceProvider, Provider<DataContract.IGPSLocationService> locationHandlerProvider, Provider<RealtimeValueHandler> valueHandlerProvider) {
        this.sensorDetectionProvider = sensorDetectionProvider;
        this.measurementServiceProvider = measurementServiceProvider;
        this.locationHandlerProvider = locationHandlerProvider;
        this.valueHandlerProvider = valueHandlerProvider;
    }

    /**
     * Builds a new injector per call, seen by callers only as a MembersInjector of
     * SingleSettingsPresenter.
     */
    public static MembersInjector<SingleSettingsPresenter> create(Provider<DataContract.ISensorDetector> sensorDetectionProvider, Provider<DataContract.ISingleExperimentService> measurementServiceProvider, Provider<DataContract.IGPSLocationService> locationHandlerProvider, Provider<RealtimeValueHandler> valueHandlerProvider) {
        return new SingleSettingsPresenter_MembersInjector(sensorDetectionProvider, measurementServiceProvider, locationHandlerProvider, valueHandlerProvider);
    }

    @Override
    public void injectMembers(SingleSettingsPresenter instance) {
        MeasurementSettingsPresenter_MembersInjector.injectSensorDetection(instance, sensorDetectionProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectMeasurementService(instance, measurementServiceProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectLocationHandler(instance, locationHandlerProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectValueHandler(instance, valueHandlerProvider.get());
    }
}
