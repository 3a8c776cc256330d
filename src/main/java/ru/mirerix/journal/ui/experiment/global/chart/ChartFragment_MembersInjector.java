/*
 * Fills the injectable fields of a ChartFragment that was created elsewhere. injectMembers sets
 * the fields in a fixed order: the navigation fields from DaggerNavigationFragment, then the tab
 * manager from TabFragment, and finally the chart presenter. Each value is taken from its provider
 * at injection time.
 */
package ru.mirerix.journal.ui.experiment.global.chart;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;

public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TabContract.Manager> tabManagerProvider;

  private final Provider<ChartContract.Presenter> presenterProvider;

  /**
   * Stores the four providers; none of them is queried until injectMembers runs.
   */
  public ChartFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider,
      Provider<ChartContract.Presenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChartFragment> create(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider,
      Provider<ChartContract.Presenter> presenterProvider) {
    return new ChartFragment_MembersInjector(navigatorProvider, androidInjectorProvider, tabManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChartFragment instance) {
    // Inherited fields are set before the fragment's own presenter, following the class hierarchy
    // from the base navigation fragment down to ChartFragment.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TabFragment_MembersInjector.injectTabManager(instance, tabManagerProvider.get());
    // The presenter comes last, so the navigator, android injector and tab manager are already in
    // place when it is assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so ChartFragment.presenter must stay
   * visible to this package and cannot be private.
   */
  public static void injectPresenter(ChartFragment instance, ChartContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
