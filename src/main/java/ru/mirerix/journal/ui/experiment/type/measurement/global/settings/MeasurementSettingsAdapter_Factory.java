/*
 * Builds a MeasurementSettingsAdapter for the Dagger graph by taking a view from the stored
 * provider and passing it to the adapter's constructor; newInstance does the construction with no
 * provider at all.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementSettingsAdapter_Factory implements Factory<MeasurementSettingsAdapter> {
  private final Provider<MeasurementSettingsContract.View> viewProvider;

  public MeasurementSettingsAdapter_Factory(Provider<MeasurementSettingsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MeasurementSettingsAdapter get() {
    // The view is fetched again on each get call, and a new adapter is constructed every time.
    return newInstance(viewProvider.get());
  }

  public static MeasurementSettingsAdapter_Factory create(
      Provider<MeasurementSettingsContract.View> viewProvider) {
    return new MeasurementSettingsAdapter_Factory(viewProvider);
  }

  public static MeasurementSettingsAdapter newInstance(MeasurementSettingsContract.View view) {
    return new MeasurementSettingsAdapter(view);
  }
}
