/*
 * Fills the dependency fields of a LanguageFragment for Dagger. Three providers are held from
 * construction, and injectMembers takes one value from each. It hands the navigator and Android
 * injector to DaggerNavigationFragment_MembersInjector's static helpers, then assigns the
 * presenter itself. The static create and injectPresenter methods let callers build the injector,
 * or set only the presenter, without holding an instance of this class.
 */
package ru.mirerix.journal.ui.settings.language;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LanguageContract.Presenter> presenterProvider;

  public LanguageFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LanguageContract.Presenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LanguageContract.Presenter> presenterProvider) {
    return new LanguageFragment_MembersInjector(navigatorProvider, androidInjectorProvider, presenterProvider);
  }

  /**
   * The fields from the shared navigation base are set before the fragment's own presenter. Each
   * provider's get() runs once per call, so whether a repeat injection reuses the same presenter
   * depends on that provider's binding.
   */
  @Override
  public void injectMembers(LanguageFragment instance) {
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageFragment instance,
      LanguageContract.Presenter presenter) {
    // This is a direct field write, so presenter cannot be private in LanguageFragment.
    instance.presenter = presenter;
  }
}
