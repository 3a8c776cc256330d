/*
 * Builds LanguagePresenter objects for Dagger. On each get() it takes the view and the preferences
 * from the two held providers and passes them, in that order, to the presenter's constructor
 * through newInstance.
 */
package ru.mirerix.journal.ui.settings.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<LanguageContract.View> viewProvider;

  private final Provider<LanguageContract.Preferences> preferencesProvider;

  public LanguagePresenter_Factory(Provider<LanguageContract.View> viewProvider,
      Provider<LanguageContract.Preferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Each call creates a fresh presenter. Code that already has a view and preferences can call
    // newInstance directly and skip the providers.
    return newInstance(viewProvider.get(), preferencesProvider.get());
  }

  public static LanguagePresenter_Factory create(Provider<LanguageContract.View> viewProvider,
      Provider<LanguageContract.Preferences> preferencesProvider) {
    return new LanguagePresenter_Factory(viewProvider, preferencesProvider);
  }

  public static LanguagePresenter newInstance(LanguageContract.View view,
      LanguageContract.Preferences preferences) {
    return new LanguagePresenter(view, preferences);
  }
}
