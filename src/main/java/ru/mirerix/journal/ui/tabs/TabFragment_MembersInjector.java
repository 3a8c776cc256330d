/*
 * Sets the dependency fields of a TabFragment for Dagger. Three providers are captured at
 * construction, and injectMembers asks each for one value. It passes the navigator and Android
 * injector to DaggerNavigationFragment_MembersInjector's static helpers and stores the tab manager
 * directly. The static methods create and injectTabManager let callers build the injector or set
 * only the manager.
 */
package ru.mirerix.journal.ui.tabs;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TabContract.Manager> tabManagerProvider;

  public TabFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabManagerProvider = tabManagerProvider;
  }

  public static MembersInjector<TabFragment> create(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider) {
    return new TabFragment_MembersInjector(navigatorProvider, androidInjectorProvider, tabManagerProvider);
  }

  /**
   * The inherited navigator and Android injector are set before tabManager. Every provider's get()
   * runs once per call, so a repeat injection may or may not receive the same manager.
   */
  @Override
  public void injectMembers(TabFragment instance) {
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTabManager(instance, tabManagerProvider.get());
  }

  public static void injectTabManager(TabFragment instance, TabContract.Manager tabManager) {
    // Because this writes the field directly, tabManager cannot be private in TabFragment.
    instance.tabManager = tabManager;
  }
}
