package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.SaveModule;
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment;

/**
 * This module is declaring, what subcomponents are serving during the injection of their builder
 */
@dagger.Module(subcomponents = MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.class)
public abstract class MeasurementTabs_SaveFragment {
	/**
	 * Only abstract declarations live here, so the constructor stays private and is never called.
	 */
	private MeasurementTabs_SaveFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(MeasurementSaveFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(MeasurementSaveFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {SaveModule.class})
	public interface MeasurementSaveFragmentSubcomponent extends AndroidInjector<MeasurementSaveFragment> {
		// create() takes the MeasurementSaveFragment being injected and binds it into the
		// subcomponent. SaveModule bindings can then depend on that fragment instance.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MeasurementSaveFragment> {
		}
	}
}
