package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.MapModule;
import ru.mirerix.journal.ui.experiment.preview.map.MapFragment;

/** This module is declaring, what subcomponents are serving during the injection of their builder*/
@dagger.Module(subcomponents = PreviewTabs_MapFragment.MapFragmentSubcomponent.class)
public abstract class PreviewTabs_MapFragment {
	/**
	 * Never instantiated, because Dagger only reads the abstract declarations in this module.
	 */
	private PreviewTabs_MapFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(MapFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {MapModule.class})
	public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
		// The MapFragment passed to create() is bound into the graph for MapModule. Registering
		// MapFragment under another @ClassKey in the same component is a duplicate-key build
		// error.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MapFragment> { }
	}
}
