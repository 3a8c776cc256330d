/*
 * Supplies ExperimentFolder objects to Dagger: get asks the Context provider for a Context and
 * hands it to newInstance, which calls the constructor directly.
 */
package ru.mirerix.journal.data.sensor.experiment.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentFolder_Factory implements Factory<ExperimentFolder> {
  private final Provider<Context> contextProvider;

  public ExperimentFolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentFolder get() {
    // Each call constructs a new ExperimentFolder; the provider is resolved again every time
    // rather than its result being stored.
    return newInstance(contextProvider.get());
  }

  public static ExperimentFolder_Factory create(Provider<Context> contextProvider) {
    return new ExperimentFolder_Factory(contextProvider);
  }

  public static ExperimentFolder newInstance(Context context) {
    return new ExperimentFolder(context);
  }
}
