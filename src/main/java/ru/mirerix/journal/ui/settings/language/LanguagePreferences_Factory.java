/*
 * Supplies LanguagePreferences objects to Dagger. On every get() it pulls a SharedPreferences from
 * the held provider and passes it to newInstance, which calls the constructor directly.
 */
package ru.mirerix.journal.ui.settings.language;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePreferences_Factory implements Factory<LanguagePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LanguagePreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguagePreferences get() {
    // Nothing is cached here: two calls to get() build two distinct LanguagePreferences objects.
    return newInstance(preferencesProvider.get());
  }

  public static LanguagePreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LanguagePreferences_Factory(preferencesProvider);
  }

  public static LanguagePreferences newInstance(SharedPreferences preferences) {
    return new LanguagePreferences(preferences);
  }
}
