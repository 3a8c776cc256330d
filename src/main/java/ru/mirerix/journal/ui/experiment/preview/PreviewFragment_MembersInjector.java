/*
 * Fills the injectable fields of an existing PreviewFragment from four Providers. It sets the
 * navigator and the Android injector through DaggerNavigationFragment_MembersInjector. It then
 * sets a TabContract.Helper through TabManager_MembersInjector and finally sets the fragment's own
 * presenter. Unlike the save fragment, the tab dependency here is a helper set by the TabManager
 * setter, not a tab manager.
 */
package ru.mirerix.journal.ui.experiment.preview;

import com.cydero.navigation.dagger.DaggerNavigator;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.tabs.TabContract;
import ru.mirerix.journal.ui.tabs.TabManager_MembersInjector;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
	private final Provider<DaggerNavigator> navigatorProvider;

	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<TabContract.Helper> helperProvider;

	private final Provider<PreviewContract.Presenter> presenterProvider;

	public PreviewFragment_MembersInjector(Provider<DaggerNavigator> navigatorProvider,
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<TabContract.Helper> helperProvider,
			Provider<PreviewContract.Presenter> presenterProvider) {
		this.navigatorProvider = navigatorProvider;
		this.androidInjectorProvider = androidInjectorProvider;
		this.helperProvider = helperProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PreviewFragment> create(
			Provider<DaggerNavigator> navigatorProvider,
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<TabContract.Helper> helperProvider,
			Provider<PreviewContract.Presenter> presenterProvider) {
		return new PreviewFragment_MembersInjector(
				navigatorProvider, androidInjectorProvider, helperProvider, presenterProvider);
	}

	/**
	 * Base-type fields are assigned before the subclass's presenter. Each Provider is queried anew
	 * per call, so sharing across fragments is up to the Providers.
	 */
	@Override
	public void injectMembers(PreviewFragment instance) {
		DaggerNavigationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		TabManager_MembersInjector.injectHelper(instance, helperProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Direct field write; presenter must be non-private and reachable from this package.
	 */
	public static void injectPresenter(PreviewFragment instance,
			PreviewContract.Presenter presenter) {
		instance.presenter = presenter;
	}
}
