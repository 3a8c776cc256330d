package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.ResultsModule;
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment;

/** This module is declaring, what subcomponents are serving during the injection of their builder*/
@dagger.Module(subcomponents = GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.class)
public abstract class GlobalTabs_ResultsFragment {
	/**
	 * Never instantiated, because Dagger only reads the abstract declarations in this module.
	 */
	private GlobalTabs_ResultsFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(ResultsFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(ResultsFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {ResultsModule.class})
	public interface ResultsFragmentSubcomponent extends AndroidInjector<ResultsFragment> {
		// Injection is looked up by the fragment's exact class, so a subclass of ResultsFragment
		// finds no factory here. The ResultsFragment instance given to create() becomes available
		// to ResultsModule.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ResultsFragment> { }
	}
}
