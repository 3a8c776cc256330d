/*
 * Sets the navigator and androidInjector fields of a DaggerNavigationFragment from two providers
 * stored at construction. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. Either static setter can also be used on its own to set just one field.
 */
package com.cydero.navigation.dagger.fragments;

import com.cydero.navigation.dagger.DaggerNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerNavigationFragment_MembersInjector
        implements MembersInjector<DaggerNavigationFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerNavigationFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerNavigationFragment> create(
          Provider<DaggerNavigator> navigatorProvider,
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerNavigationFragment_MembersInjector(navigatorProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerNavigationFragment instance) {
    // The navigator is assigned before the android injector, and each provider's get runs once per
    // injectMembers call.
    injectNavigator(instance, navigatorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must not be private in DaggerNavigationFragment; a
   * null argument is stored as given.
   */
  public static void injectNavigator(DaggerNavigationFragment instance,
      DaggerNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAndroidInjector(DaggerNavigationFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
