/*
 * Supplies SharedPreferences to the dependency graph by passing a Context from contextProvider to
 * the application module's companion provider and rejecting a null result. The constructor and
 * create only store the provider, and the work happens when get is called.
 */
package ru.mirerix.journal.di.modules.application;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches the Context again and reruns the module method, so nothing is cached at
    // this level.
    return providePreferences(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvidePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvidePreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.providePreferences(context));
  }
}
