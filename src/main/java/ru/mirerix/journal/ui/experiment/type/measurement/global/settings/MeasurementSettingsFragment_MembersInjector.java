/*
 * Fills the fields of a MeasurementSettingsFragment after it has been created: injectMembers takes
 * one value from each of six providers and writes it into the fragment. The navigator and Android
 * injector are set through the DaggerNavigationFragment injector, and the tab manager through the
 * TabFragment injector. The presenter, adapter and host are then written straight into this
 * fragment's own fields. The static inject methods can also be called one at a time. They only
 * assign and check nothing, so a null value is stored as given.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global.settings;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementContract;
import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;

/**
 * PRESENTER lets one injector class serve fragments bound to any presenter type that extends
 * MeasurementSettingsContract.Presenter, and the presenter provider must supply exactly that type.
 */
public final class MeasurementSettingsFragment_MembersInjector<PRESENTER extends MeasurementSettingsContract.Presenter> implements MembersInjector<MeasurementSettingsFragment<PRESENTER>> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TabContract.Manager> tabManagerProvider;

  private final Provider<PRESENTER> presenterProvider;

  private final Provider<MeasurementSettingsContract.Adapter> adapterProvider;

  private final Provider<MeasurementContract.View> hostProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public MeasurementSettingsFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider, Provider<PRESENTER> presenterProvider,
      Provider<MeasurementSettingsContract.Adapter> adapterProvider,
      Provider<MeasurementContract.View> hostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.hostProvider = hostProvider;
  }

  public static <PRESENTER extends MeasurementSettingsContract.Presenter> MembersInjector<MeasurementSettingsFragment<PRESENTER>> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TabContract.Manager> tabManagerProvider, Provider<PRESENTER> presenterProvider,
      Provider<MeasurementSettingsContract.Adapter> adapterProvider,
      Provider<MeasurementContract.View> hostProvider) {
    return new MeasurementSettingsFragment_MembersInjector<PRESENTER>(navigatorProvider, androidInjectorProvider, tabManagerProvider, presenterProvider, adapterProvider, hostProvider);
  }

  @Override
  public void injectMembers(MeasurementSettingsFragment<PRESENTER> instance) {
    // Base-class fields are filled first, in the order navigator, Android injector, tab manager,
    // and only then this class's own fields. Each provider's get is called once per injectMembers
    // call.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TabFragment_MembersInjector.injectTabManager(instance, tabManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectHost(instance, hostProvider.get());
  }

  public static <PRESENTER extends MeasurementSettingsContract.Presenter> void injectPresenter(
      MeasurementSettingsFragment<PRESENTER> instance, PRESENTER presenter) {
    // Direct assignment means the presenter, adapter and host fields must be visible from this
    // package, so they cannot be private.
    instance.presenter = presenter;
  }

  public static <PRESENTER extends MeasurementSettingsContract.Presenter> void injectAdapter(
      MeasurementSettingsFragment<PRESENTER> instance, MeasurementSettingsContract.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static <PRESENTER extends MeasurementSettingsContract.Presenter> void injectHost(
      MeasurementSettingsFragment<PRESENTER> instance, MeasurementContract.View host) {
    instance.host = host;
  }
}
