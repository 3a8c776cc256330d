/*
 * Injects four collaborators into a MeasurementSettingsPresenter that is already constructed: a
 * sensor detector, an experiment service of the REPOSITORY type, a GPS location service and a
 * RealtimeValueHandler. The constructor and create only store the providers. Each injectMembers
 * call then fetches one value from every provider and hands it to the matching static inject
 * method, which assigns it straight to the presenter's field. The static methods can also be used
 * on their own, without the rest of the injector.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;

/**
 * The two type parameters mirror the presenter's own, so one injector class fits any pairing of
 * view and experiment service. Only the service provider depends on REPOSITORY, while VIEW appears
 * solely in the instance type.
 */
public final class MeasurementSettingsPresenter_MembersInjector<VIEW extends MeasurementSettingsContract.View, REPOSITORY extends DataContract.IExperimentService> implements MembersInjector<MeasurementSettingsPresenter<VIEW, REPOSITORY>> {
  private final Provider<DataContract.ISensorDetector> sensorDetectionProvider;

  private final Provider<REPOSITORY> measurementServiceProvider;

  private final Provider<DataContract.IGPSLocationService> locationHandlerProvider;

  private final Provider<RealtimeValueHandler> valueHandlerProvider;

  public MeasurementSettingsPresenter_MembersInjector(
      Provider<DataContract.ISensorDetector> sensorDetectionProvider,
      Provider<REPOSITORY> measurementServiceProvider,
      Provider<DataContract.IGPSLocationService> locationHandlerProvider,
      Provider<RealtimeValueHandler> valueHandlerProvider) {
    this.sensorDetectionProvider = sensorDetectionProvider;
    this.measurementServiceProvider = measurementServiceProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.valueHandlerProvider = valueHandlerProvider;
  }

  public static <VIEW extends MeasurementSettingsContract.View, REPOSITORY extends DataContract.IExperimentService> MembersInjector<MeasurementSettingsPresenter<VIEW, REPOSITORY>> create(
      Provider<DataContract.ISensorDetector> sensorDetectionProvider,
      Provider<REPOSITORY> measurementServiceProvider,
      Provider<DataContract.IGPSLocationService> locationHandlerProvider,
      Provider<RealtimeValueHandler> valueHandlerProvider) {
    return new MeasurementSettingsPresenter_MembersInjector<VIEW, REPOSITORY>(sensorDetectionProvider, measurementServiceProvider, locationHandlerProvider, valueHandlerProvider);
  }

  @Override
  public void injectMembers(
      MeasurementSettingsPresenter<VIEW, REPOSITORY> instance) {
    // The four fields are set in a fixed order, but no step reads a field set by another step.
    // Each get is called once per injection, so injecting the same presenter again overwrites all
    // four fields.
    injectSensorDetection(instance, sensorDetectionProvider.get());
    injectMeasurementService(instance, measurementServiceProvider.get());
    injectLocationHandler(instance, locationHandlerProvider.get());
    injectValueHandler(instance, valueHandlerProvider.get());
  }

  public static <VIEW extends MeasurementSettingsContract.View, REPOSITORY extends DataContract.IExperimentService> void injectSensorDetection(
      MeasurementSettingsPresenter<VIEW, REPOSITORY> instance, DataContract.ISensorDetector sensorDetection) {
    instance.sensorDetection = sensorDetection;
  }

  public static <VIEW extends MeasurementSettingsContract.View, REPOSITORY extends DataContract.IExperimentService> void injectMeasurementService(
      MeasurementSettingsPresenter<VIEW, REPOSITORY> instance, REPOSITORY measurementService) {
    // The assignment is checked against the presenter's REPOSITORY type argument, so the service
    // needs no cast.
    instance.measurementService = measurementService;
  }

  public static <VIEW extends MeasurementSettingsContract.View, REPOSITORY extends DataContract.IExperimentService> void injectLocationHandler(
      MeasurementSettingsPresenter<VIEW, REPOSITORY> instance,
      DataContract.IGPSLocationService locationHandler) {
    instance.locationHandler = locationHandler;
  }

  public static <VIEW extends MeasurementSettingsContract.View, REPOSITORY extends DataContract.IExperimentService> void injectValueHandler(
      MeasurementSettingsPresenter<VIEW, REPOSITORY> instance, RealtimeValueHandler valueHandler) {
    instance.valueHandler = valueHandler;
  }
}
