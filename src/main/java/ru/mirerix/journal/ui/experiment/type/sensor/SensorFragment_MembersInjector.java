/*
 * Fills the injectable fields of an already constructed SensorFragment. injectMembers reads the
 * navigator, the dispatching Android injector and the presenter from their providers and writes
 * them into the fragment. The first two go through the helpers of
 * DaggerNavigationFragment_MembersInjector, and the presenter goes through the static
 * injectPresenter. That static method can also be called on its own to set only the presenter.
 */
package ru.mirerix.journal.ui.experiment.type.sensor;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SensorFragment_MembersInjector implements MembersInjector<SensorFragment> {
  private final Provider<DaggerNavigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SensorContract.Presenter> presenterProvider;

  public SensorFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SensorContract.Presenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SensorFragment> create(
      Provider<DaggerNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SensorContract.Presenter> presenterProvider) {
    return new SensorFragment_MembersInjector(navigatorProvider, androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SensorFragment instance) {
    // The navigator and Android injector are set before the presenter, and each provider is
    // queried again on every injectMembers call.
    DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SensorFragment instance, SensorContract.Presenter presenter) {
    // Writes the field directly with no check, so a null presenter is stored as is and a second
    // call replaces the earlier one.
    instance.presenter = presenter;
  }
}
