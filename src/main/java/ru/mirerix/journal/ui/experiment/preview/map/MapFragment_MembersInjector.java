/*
 * Fills the injectable fields of an already created MapFragment from five Dagger providers.
 * injectMembers first sets the navigator and Android injector through DaggerNavigationFragment's
 * injector. It then sets the tab manager through TabFragment's injector. Only after that does it
 * set the presenter and map manager that this class handles itself, so parent-class fields are
 * filled before the fragment's own. Each call to injectMembers calls every provider's get() once,
 * and whether that returns a shared or a fresh object depends on the binding, not on this class.
 */
package ru.mirerix.journal.ui.experiment.preview.map;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TabContract.Manager> tabManagerProvider;

  private final Provider<MapContract.Presenter> presenterProvider;

  private final Provider<MapManager> mapManagerProvider;

  public MapFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider,
      Provider<MapContract.Presenter> presenterProvider,
      Provider<MapManager> mapManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor; the providers are stored as given
   * and nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MapFragment> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider,
      Provider<MapContract.Presenter> presenterProvider,
      Provider<MapManager> mapManagerProvider) {
    return new MapFragment_MembersInjector(navigatorProvider, androidInjectorProvider, tabManagerProvider, presenterProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Parent-class fields are filled first, through the parent injectors' static helpers rather
    // than through methods of this class.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TabFragment_MembersInjector.injectTabManager(instance, tabManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * A plain field write with no null check; because another class assigns it,
   * MapFragment.presenter cannot be private.
   */
  public static void injectPresenter(MapFragment instance, MapContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapManager(MapFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
