package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsFragment;

/**
 * This module is declaring, what subcomponents are serving during the injection of their builder
 */
@dagger.Module(subcomponents = SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent.class)
public abstract class SingleModule_SingleSettingsFragment {
	/**
	 * Never instantiated, because Dagger only reads the abstract declarations in this module.
	 */
	private SingleModule_SingleSettingsFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(SingleSettingsFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(SingleSettingsFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {SingleSettingsModule.class})
	public interface SingleSettingsFragmentSubcomponent extends AndroidInjector<SingleSettingsFragment> {
		// Lookup uses the exact class SingleSettingsFragment, so subclasses are not served.
		// create() binds the fragment so that SingleSettingsModule can depend on it.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SingleSettingsFragment> { }
	}
}
