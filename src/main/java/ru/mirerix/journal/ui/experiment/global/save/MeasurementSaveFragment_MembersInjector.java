/*
 * Fills the injectable fields of an existing MeasurementSaveFragment from four Providers kept
 * since construction. injectMembers goes up the class chain first. It uses the static setters of
 * DaggerNavigationFragment_MembersInjector for the navigator and the Android injector, then
 * TabFragment_MembersInjector for the tab manager. Only after that does it set the presenter
 * declared by the fragment itself. Each call asks every Provider for get() again, so whether
 * fragments share one navigator or presenter depends on the Provider, not on this class.
 */
package ru.mirerix.journal.ui.experiment.global.save;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;

public final class MeasurementSaveFragment_MembersInjector
		implements MembersInjector<MeasurementSaveFragment> {
	private final Provider<DaggerNavigator> navigatorProvider;

	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<TabContract.Manager> tabManagerProvider;

	private final Provider<MeasurementSaveContract.Presenter> presenterProvider;

	public MeasurementSaveFragment_MembersInjector(
			Provider<DaggerNavigator> navigatorProvider,
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<TabContract.Manager> tabManagerProvider,
			Provider<MeasurementSaveContract.Presenter> presenterProvider) {
		this.navigatorProvider = navigatorProvider;
		this.androidInjectorProvider = androidInjectorProvider;
		this.tabManagerProvider = tabManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Same as calling the constructor; it exists so callers can depend on the MembersInjector
	 * interface rather than this concrete type.
	 */
	public static MembersInjector<MeasurementSaveFragment> create(
			Provider<DaggerNavigator> navigatorProvider,
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<TabContract.Manager> tabManagerProvider,
			Provider<MeasurementSaveContract.Presenter> presenterProvider) {
		return new MeasurementSaveFragment_MembersInjector(
				navigatorProvider, androidInjectorProvider, tabManagerProvider, presenterProvider);
	}

	/**
	 * Fields reached through the base-type setters are set before the fragment's own presenter
	 * field, following the class chain from base to subclass.
	 */
	@Override
	public void injectMembers(MeasurementSaveFragment instance) {
		DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		TabFragment_MembersInjector.injectTabManager(instance, tabManagerProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Writes the field directly, so presenter must not be private in MeasurementSaveFragment and
	 * must stay reachable from this package.
	 */
	public static void injectPresenter(MeasurementSaveFragment instance,
			MeasurementSaveContract.Presenter presenter) {
		instance.presenter = presenter;
	}
}
