/*
 * Injects a TabManager's fields for Dagger. It passes the TabManager to the same navigation
 * helpers used for the fragments above, so it must be accepted by their parameter type. It then
 * assigns the tab helper. Providers are fixed at construction through the constructor or create.
 */
package ru.mirerix.journal.ui.tabs;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TabManager_MembersInjector implements MembersInjector<TabManager> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TabContract.Helper> helperProvider;

  public TabManager_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Helper> helperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<TabManager> create(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Helper> helperProvider) {
    return new TabManager_MembersInjector(navigatorProvider, androidInjectorProvider, helperProvider);
  }

  /**
   * Values are fetched in order: navigator, then injector, then helper, with one get() each per
   * call. If a provider throws, the fields set before it stay set on the instance.
   */
  @Override
  public void injectMembers(TabManager instance) {
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(TabManager instance, TabContract.Helper helper) {
    // Because this writes the field directly, helper cannot be private in TabManager. This static
    // method also lets the helper be replaced on its own.
    instance.helper = helper;
  }
}
