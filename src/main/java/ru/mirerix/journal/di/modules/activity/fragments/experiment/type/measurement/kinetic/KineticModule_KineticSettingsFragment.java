package ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment;

/** This module is declaring, what subcomponents are serving during the injection of their builder*/
@dagger.Module(subcomponents = KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent.class)
public abstract class KineticModule_KineticSettingsFragment {
	/**
	 * Only abstract declarations live here, so the constructor stays private and is never called.
	 */
	private KineticModule_KineticSettingsFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(KineticSettingsFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(KineticSettingsFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {KineticSettingsModule.class})
	public interface KineticSettingsFragmentSubcomponent extends AndroidInjector<KineticSettingsFragment> {
		// KineticSettingsModule is installed only in this subcomponent. Its bindings reach
		// KineticSettingsFragment and nothing outside, and the injected fragment itself is bound
		// through create().
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<KineticSettingsFragment> { }
	}
}
