/*
 * Builds a SingleSettingsPresenter: its view goes to the constructor, then sensor detection, a
 * single-experiment service, the GPS location service and a RealtimeValueHandler are set through
 * MeasurementSettingsPresenter_MembersInjector. The steps match KineticSettingsPresenter_Factory,
 * and only the view type and the measurement service type differ (ISingleExperimentService instead
 * of IKineticExperimentService). Every get() builds a new presenter and asks each of the five
 * providers once.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsPresenter_MembersInjector;

@SuppressWarnings("unchecked")
public final class SingleSettingsPresenter_Factory implements Factory<SingleSettingsPresenter> {
    private final Provider<SingleSettingsContract.View> viewProvider;
    private final Provider<DataContract.ISensorDetector> sensorDetectionProvider;
    /**
     * The same injectMeasurementService setter receives a kinetic service in the kinetic factory;
     * here it gets the single-experiment service.
     */
    private final Provider<DataContract.ISingleExperimentService> measurementServiceProvider;
    private final Provider<DataContract.IGPSLocationService> locationHandlerProvider;
    private final Provider<RealtimeValueHandler> valueHandlerProvider;

    public SingleSettingsPresenter_Factory(Provider<SingleSettingsContract.View> viewProvider, Provider<DataContract.ISensorDetector> sensorDetectionProvider, Provider<DataContract.ISingleExperimentService> measurementServiceProvider, Provider<DataContract.IGPSLocationService> locationHandlerProvider, Provider<RealtimeValueHandler> valueHandlerProvider) {
        this.viewProvider = viewProvider;
        this.sensorDetectionProvider = sensorDetectionProvider;
        this.measurementServiceProvider = measurementServiceProvider;
        this.locationHandlerProvider = locationHandlerProvider;
        this.valueHandlerProvider = valueHandlerProvider;
    }

    @Override
    public SingleSettingsPresenter get() {
        // The setters need an existing object, so the constructor runs first with the view; the
        // four services are then set in the order sensor detection, measurement service, location,
        // value handler.
        SingleSettingsPresenter instance = newInstance(viewProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectSensorDetection(instance, sensorDetectionProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectMeasurementService(instance, measurementServiceProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectLocationHandler(instance, locationHandlerProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectValueHandler(instance, valueHandlerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call; nothing here is cached between calls.
     */
    public static SingleSettingsPresenter_Factory create(Provider<SingleSettingsContract.View> viewProvider, Provider<DataContract.ISensorDetector> sensorDetectionProvider, Provider<DataContract.ISingleExperimentService> measurementServiceProvider, Provider<DataContract.IGPSLocationService> locationHandlerProvider, Provider<RealtimeValueHandler> valueHandlerProvider) {
        return new SingleSettingsPresenter_Factory(viewProvider, sensorDetectionProvider, measurementServiceProvider, locationHandlerProvider, valueHandlerProvider);
    }

    /**
     * Runs only the constructor, so the four services are missing until
     * SingleSettingsPresenter_MembersInjector or the static setters fill them.
     */
    public static SingleSettingsPresenter newInstance(SingleSettingsContract.View view) {
        return new SingleSettingsPresenter(view);
    }
}
