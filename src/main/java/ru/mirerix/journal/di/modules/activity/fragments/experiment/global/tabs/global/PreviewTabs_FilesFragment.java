package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.FilesModule;
import ru.mirerix.journal.ui.experiment.preview.files.FileFragment;

/** This module is declaring, what subcomponents are serving during the injection of their builder*/
@dagger.Module(subcomponents = PreviewTabs_FilesFragment.FileFragmentSubcomponent.class)
public abstract class PreviewTabs_FilesFragment {
	/**
	 * Never instantiated, because Dagger only reads the abstract declarations in this module.
	 */
	private PreviewTabs_FilesFragment() {}

	// Gives Dagger2 information about subcomponent, which will be used as Factory for Builder-subcomponent
	@Binds
	@IntoMap
	@ClassKey(FileFragment.class)
	abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(FileFragmentSubcomponent.Factory builder);

	// -> Subcomponent
	@Subcomponent(modules = {FilesModule.class})
	public interface FileFragmentSubcomponent extends AndroidInjector<FileFragment> {
		// Each FileFragment injection goes through this factory. FilesModule bindings are visible
		// only inside this subcomponent, while bindings of the enclosing component stay reachable.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FileFragment> { }
	}
}
