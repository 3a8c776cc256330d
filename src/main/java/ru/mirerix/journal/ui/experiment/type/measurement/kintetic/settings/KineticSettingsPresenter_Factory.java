/*
 * Builds a KineticSettingsPresenter for Dagger in two stages: the view provider feeds the
 * constructor, then four services are set on the new object through the static setters of
 * MeasurementSettingsPresenter_MembersInjector. All five providers are asked for a value on every
 * get() call, so whether presenters share a service depends on how each provider is scoped. create
 * only wraps the providers, and newInstance only runs the constructor.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsPresenter_MembersInjector;

@SuppressWarnings("unchecked")
public final class KineticSettingsPresenter_Factory implements Factory<KineticSettingsPresenter> {
    /**
     * Supplies the view, the only value passed to the constructor; the other four providers feed
     * the setters that run after construction.
     */
    private final Provider<KineticSettingsContract.View> viewProvider;
    private final Provider<DataContract.ISensorDetector> sensorDetectionProvider;
    private final Provider<DataContract.IKineticExperimentService> measurementServiceProvider;
    private final Provider<DataContract.IGPSLocationService> locationHandlerProvider;
    private final Provider<RealtimeValueHandler> valueHandlerProvider;

    public KineticSettingsPresenter_Factory(Provider<KineticSettingsContract.View> viewProvider, Provider<DataContract.ISensorDetector> sensorDetectionProvider, Provider<DataContract.IKineticExperimentService> measurementServiceProvider, Provider<DataContract.IGPSLocationService> locationHandlerProvider, Provider<RealtimeValueHandler> valueHandlerProvider) {
        this.viewProvider = viewProvider;
        this.sensorDetectionProvider = sensorDetectionProvider;
        this.measurementServiceProvider = measurementServiceProvider;
        this.locationHandlerProvider = locationHandlerProvider;
        this.valueHandlerProvider = valueHandlerProvider;
    }

    @Override
    public KineticSettingsPresenter get() {
        // The setters need an existing object, so construction with the view must come first; the
        // services then follow in the order sensor detection, measurement service, location, value
        // handler.
        KineticSettingsPresenter instance = newInstance(viewProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectSensorDetection(instance, sensorDetectionProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectMeasurementService(instance, measurementServiceProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectLocationHandler(instance, locationHandlerProvider.get());
        MeasurementSettingsPresenter_MembersInjector.injectValueHandler(instance, valueHandlerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call; no factory is cached or shared here.
     */
    public static KineticSettingsPresenter_Factory create(Provider<KineticSettingsContract.View> viewProvider, Provider<DataContract.ISensorDetector> sensorDetectionProvider, Provider<DataContract.IKineticExperimentService> measurementServiceProvider, Provider<DataContract.IGPSLocationService> locationHandlerProvider, Provider<RealtimeValueHandler> valueHandlerProvider) {
        return new KineticSettingsPresenter_Factory(viewProvider, sensorDetectionProvider, measurementServiceProvider, locationHandlerProvider, valueHandlerProvider);
    }

    /**
     * Runs only the constructor, so a presenter made this way lacks the four services until
     * KineticSettingsPresenter_MembersInjector or the static setters supply them.
     */
    public static KineticSettingsPresenter newInstance(KineticSettingsContract.View view) {
        return new KineticSettingsPresenter(view);
    }
}
