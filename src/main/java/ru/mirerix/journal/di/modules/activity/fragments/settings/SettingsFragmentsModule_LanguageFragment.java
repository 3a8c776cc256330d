package ru.mirerix.journal.di.modules.activity.fragments.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.ui.settings.language.LanguageFragment;

/** This module is declaring, what subcomponents are serving during the injection of their builder*/
@dagger.Module(subcomponents = SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.class)
public abstract class SettingsFragmentsModule_LanguageFragment {
	/**
	 * Only abstract declarations live here, so the constructor stays private and is never called.
	 */
	private SettingsFragmentsModule_LanguageFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(LanguageFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {LanguageModule.class})
	public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
		// The LanguageFragment given to create() is bound into this subcomponent, where
		// LanguageModule bindings can use it.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<LanguageFragment> { }
	}
}
