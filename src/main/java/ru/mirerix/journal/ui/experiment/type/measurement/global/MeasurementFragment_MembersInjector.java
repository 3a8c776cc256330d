/*
 * Fills the fields of a MeasurementFragment whose presenter type is the type parameter PRESENTER,
 * so one injector class serves any presenter subtype the fragment is declared with. injectMembers
 * fills the navigator and Android injector through DaggerNavigationFragment's helpers, then the
 * tab helper through TabManager's helper, and finally the presenter. Nothing is constructed here:
 * the fragment must already exist, and each call pulls one value from every provider.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabManager_MembersInjector;

public final class MeasurementFragment_MembersInjector<PRESENTER extends MeasurementContract.Presenter> implements MembersInjector<MeasurementFragment<PRESENTER>> {

    private final Provider<DaggerNavigator> navigatorProvider;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<TabContract.Helper> helperProvider;

    /**
     * Typed by PRESENTER, so the binding behind it must produce the exact presenter subtype the
     * fragment expects, not just any MeasurementContract.Presenter.
     */
    private final Provider<PRESENTER> presenterProvider;

    public MeasurementFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
                                               Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                               Provider<TabContract.Helper> helperProvider,
                                               Provider<PRESENTER> presenterProvider) {

        this.navigatorProvider = navigatorProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.helperProvider = helperProvider;
        this.presenterProvider = presenterProvider;

    }

    /**
     * The PRESENTER type is inferred from presenterProvider, which ties the returned injector to
     * fragments declared with the same presenter type.
     */
    public static <PRESENTER extends MeasurementContract.Presenter> MembersInjector<MeasurementFragment<PRESENTER>> create(Provider<DaggerNavigator> navigatorProvider,
                                                                                                                           Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                                                                           Provider<TabContract.Helper> helperProvider,
                                                                                                                           Provider<PRESENTER> presenterProvider) {

        return new MeasurementFragment_MembersInjector<>(navigatorProvider, androidInjectorProvider, helperProvider, presenterProvider);

    }

    @Override
    public void injectMembers(MeasurementFragment<PRESENTER> instance) {

        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The tab helper is written through TabManager_MembersInjector rather than a fragment
        // injector, so that helper's parameter type must accept a MeasurementFragment.
        TabManager_MembersInjector.injectHelper(instance, helperProvider.get());
        injectPresenter(instance, presenterProvider.get());

    }

    /**
     * Static, so other code can set the presenter without an injector object; it writes the field
     * directly with no null check.
     */
    public static <PRESENTER extends MeasurementContract.Presenter> void injectPresenter(MeasurementFragment<PRESENTER> instance,
                                                                                         PRESENTER presenter) {

        instance.presenter = presenter;

    }
}
