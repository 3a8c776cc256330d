/*
 * Builds CalibrationDialog instances for Dagger: get() takes an Activity from the stored provider
 * and passes it to newInstance, which calls the one-argument constructor.
 */
package ru.mirerix.journal.ui.experiment.type.sensor;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationDialog_Factory implements Factory<CalibrationDialog> {
  private final Provider<Activity> activityProvider;

  public CalibrationDialog_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CalibrationDialog get() {
    // A new Activity is requested from the provider on each call, so whether dialogs share one
    // Activity depends on the provider passed in.
    return newInstance(activityProvider.get());
  }

  public static CalibrationDialog_Factory create(Provider<Activity> activityProvider) {
    return new CalibrationDialog_Factory(activityProvider);
  }

  public static CalibrationDialog newInstance(Activity activity) {
    return new CalibrationDialog(activity);
  }
}
