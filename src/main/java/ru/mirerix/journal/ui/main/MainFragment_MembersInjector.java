/*
 * Fills the injectable fields of an existing MainFragment. injectMembers writes the navigator and
 * the dispatching Android injector through DaggerNavigationFragment_MembersInjector, and then
 * writes the MainContract.Presenter through the static injectPresenter. The steps match
 * SensorFragment_MembersInjector and differ only in the fragment and presenter types.
 */
package ru.mirerix.journal.ui.main;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  public MainFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainContract.Presenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainContract.Presenter> presenterProvider) {
    return new MainFragment_MembersInjector(navigatorProvider, androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each provider is asked for a value on every call, and the presenter is set last, after the
    // two navigation fields.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainFragment instance, MainContract.Presenter presenter) {
    // Direct field write without a check, so a null presenter is stored as is and a repeated call
    // replaces the earlier one.
    instance.presenter = presenter;
  }
}
