/*
 * Sets five fields on an MvpRecyclerTabFragment, placing the tab fragment's tab manager between
 * the navigation fragment's navigator and Android injector and this type's own presenter and
 * adapter. injectMembers walks up the class hierarchy in order, delegating each inherited field to
 * the static setter of the injector for the type that declares it, then assigns the presenter and
 * adapter here. Each provider's get() runs once per call, and the generic bounds make the
 * presenter and adapter share one holder type.
 */
package ru.mirerix.journal.ui.base.fragments;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract;
import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;

public final class MvpRecyclerTabFragment_MembersInjector<HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> implements MembersInjector<MvpRecyclerTabFragment<HOLDER, PRESENTER, ADAPTER>> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the field declared by the tab fragment base, which is set through
   * TabFragment_MembersInjector rather than by this class.
   */
  private final Provider<TabContract.Manager> tabManagerProvider;

  private final Provider<PRESENTER> presenterProvider;

  private final Provider<ADAPTER> adapterProvider;

  public MvpRecyclerTabFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider, Provider<PRESENTER> presenterProvider,
      Provider<ADAPTER> adapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory mirroring the constructor; the type arguments come from the caller's context,
   * so this one class serves any combination of holder, presenter and adapter types.
   */
  public static <HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> MembersInjector<MvpRecyclerTabFragment<HOLDER, PRESENTER, ADAPTER>> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider, Provider<PRESENTER> presenterProvider,
      Provider<ADAPTER> adapterProvider) {
    return new MvpRecyclerTabFragment_MembersInjector<HOLDER, PRESENTER, ADAPTER>(navigatorProvider, androidInjectorProvider, tabManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MvpRecyclerTabFragment<HOLDER, PRESENTER, ADAPTER> instance) {
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The tab manager is set after the navigation fields and before the presenter and adapter; a
    // provider that throws stops injection at that point and leaves the later fields unset.
    TabFragment_MembersInjector.injectTabManager(instance, tabManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static <HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> void injectPresenter(
      MvpRecyclerTabFragment<HOLDER, PRESENTER, ADAPTER> instance, PRESENTER presenter) {
    instance.presenter = presenter;
  }

  /**
   * Kept public and static so injectors for subclasses can set the adapter without going through a
   * provider.
   */
  public static <HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> void injectAdapter(
      MvpRecyclerTabFragment<HOLDER, PRESENTER, ADAPTER> instance, ADAPTER adapter) {
    instance.adapter = adapter;
  }
}
