/*
 * Sets four fields on an MvpRecyclerFragment: the navigator and Android injector declared by the
 * navigation fragment base, then the presenter and adapter. The three type parameters bind the
 * presenter and adapter to the same holder type, so a fragment can only receive a presenter and
 * adapter built for one holder. injectMembers calls get() once on each provider in a fixed order
 * and passes each result to a static setter, which injectors for subclasses can also call
 * directly.
 */
package ru.mirerix.journal.ui.base.fragments;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerContract;

public final class MvpRecyclerFragment_MembersInjector<HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> implements MembersInjector<MvpRecyclerFragment<HOLDER, PRESENTER, ADAPTER>> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PRESENTER> presenterProvider;

  private final Provider<ADAPTER> adapterProvider;

  public MvpRecyclerFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PRESENTER> presenterProvider, Provider<ADAPTER> adapterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory, so the HOLDER, PRESENTER and ADAPTER types are inferred at the call site
   * instead of being spelled out with the constructor.
   */
  public static <HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> MembersInjector<MvpRecyclerFragment<HOLDER, PRESENTER, ADAPTER>> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PRESENTER> presenterProvider, Provider<ADAPTER> adapterProvider) {
    return new MvpRecyclerFragment_MembersInjector<HOLDER, PRESENTER, ADAPTER>(navigatorProvider, androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MvpRecyclerFragment<HOLDER, PRESENTER, ADAPTER> instance) {
    // Base-class fields go first, through the navigation fragment's static setters; an exception
    // from any provider leaves every field after it unassigned.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in MvpRecyclerFragment cannot be private, and a null
   * argument is stored unchanged.
   */
  public static <HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> void injectPresenter(
      MvpRecyclerFragment<HOLDER, PRESENTER, ADAPTER> instance, PRESENTER presenter) {
    instance.presenter = presenter;
  }

  public static <HOLDER extends MvpRecyclerContract.Holder, PRESENTER extends MvpRecyclerContract.Presenter<HOLDER>, ADAPTER extends MvpRecyclerContract.Adapter<HOLDER>> void injectAdapter(
      MvpRecyclerFragment<HOLDER, PRESENTER, ADAPTER> instance, ADAPTER adapter) {
    instance.adapter = adapter;
  }
}
