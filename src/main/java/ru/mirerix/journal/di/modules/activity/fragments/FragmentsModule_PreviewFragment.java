/*
 * Registers PreviewFragment with dagger.android. The subcomponent declared here is created through
 * its factory, which is bound into the class-keyed injector map under PreviewFragment.class. Its
 * graph combines the preview bindings, the preview repository, the save repository and the
 * global-tab and preview-tab modules.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.SaveRepositoryModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.GlobalTabs;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.PreviewTabs;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.preview.PreviewModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.preview.PreviewRepositoryModule;
import ru.mirerix.journal.di.scope.ExperimentScope;
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment;

@Module(
  subcomponents = {
    FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_PreviewFragment {
  private FragmentsModule_PreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      PreviewModule.class,
      PreviewRepositoryModule.class,
      SaveRepositoryModule.class,
      GlobalTabs.class,
      PreviewTabs.class
    }
  )
  @ExperimentScope
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {}
  }
}
