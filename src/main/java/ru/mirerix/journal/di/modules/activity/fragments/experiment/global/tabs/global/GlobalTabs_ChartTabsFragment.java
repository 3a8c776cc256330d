package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.ChartModule;
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment;

/** This module is declaring, what subcomponents are serving during the injection of their builder*/
@dagger.Module(subcomponents = GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.class)
public abstract class GlobalTabs_ChartTabsFragment {
	/**
	 * Holds only abstract binding declarations for Dagger, so it is never instantiated.
	 */
	private GlobalTabs_ChartTabsFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(ChartFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(ChartFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {ChartModule.class})
	public interface ChartFragmentSubcomponent extends AndroidInjector<ChartFragment> {
		// Binds the fragment passed to create() into the subcomponent so ChartModule can use it. A
		// second ChartFragment map key in the same component fails the build.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ChartFragment> { }
	}
}
