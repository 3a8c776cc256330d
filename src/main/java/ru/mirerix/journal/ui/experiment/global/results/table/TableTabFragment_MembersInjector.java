/*
 * Fills the injectable fields of a TableTabFragment whose presenter type is the parameter P.
 * injectMembers first sets the fields declared by DaggerNavigationFragment and TabFragment through
 * their injectors, then assigns the recycler adapter and the P-typed presenter. Every value is
 * taken from its provider at the moment of injection.
 */
package ru.mirerix.journal.ui.experiment.global.results.table;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;

/**
 * P is bound to a TableContract.IPresenter subtype so each concrete table fragment can be injected
 * with its own presenter type while sharing this injector.
 */
public final class TableTabFragment_MembersInjector<P extends TableContract.IPresenter> implements MembersInjector<TableTabFragment<P>> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TabContract.Manager> tabManagerProvider;

  private final Provider<TableContract.IRecyclerAdapter> recyclerAdapterProvider;

  /**
   * Typed as Provider<P> rather than Provider<IPresenter>, so the supplied presenter matches the
   * fragment's generic parameter exactly.
   */
  private final Provider<P> presenterProvider;

  public TableTabFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider,
      Provider<TableContract.IRecyclerAdapter> recyclerAdapterProvider,
      Provider<P> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends TableContract.IPresenter> MembersInjector<TableTabFragment<P>> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider,
      Provider<TableContract.IRecyclerAdapter> recyclerAdapterProvider,
      Provider<P> presenterProvider) {
    return new TableTabFragment_MembersInjector<P>(navigatorProvider, androidInjectorProvider, tabManagerProvider, recyclerAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TableTabFragment<P> instance) {
    // Base class fields go in first, from the navigation fragment through TabFragment, before the
    // table-specific fields are set.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TabFragment_MembersInjector.injectTabManager(instance, tabManagerProvider.get());
    // The adapter is assigned before the presenter; both are plain field writes with no checks.
    injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes recyclerAdapter directly, so that field in TableTabFragment must be non-private and
   * visible in this package.
   */
  public static <P extends TableContract.IPresenter> void injectRecyclerAdapter(
      TableTabFragment<P> instance, TableContract.IRecyclerAdapter recyclerAdapter) {
    instance.recyclerAdapter = recyclerAdapter;
  }

  /**
   * Assigns the presenter field; the generic method keeps the presenter's type equal to the
   * fragment's P without a cast.
   */
  public static <P extends TableContract.IPresenter> void injectPresenter(
      TableTabFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
