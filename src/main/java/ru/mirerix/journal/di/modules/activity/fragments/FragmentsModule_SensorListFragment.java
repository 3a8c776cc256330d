/*
 * The subcomponent declared by this module injects TypeFragment, not a class matching the module's
 * name. Its factory is bound under TypeFragment.class in the injector map, and its graph combines
 * TypeModule with FinderModule.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.FinderModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.TypeModule;
import ru.mirerix.journal.di.scope.FinderScope;
import ru.mirerix.journal.ui.experiment.type.TypeFragment;

@Module(
  subcomponents = {
    FragmentsModule_SensorListFragment.TypeFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_SensorListFragment {
  private FragmentsModule_SensorListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TypeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {TypeModule.class, FinderModule.class})
  @FinderScope
  public interface TypeFragmentSubcomponent extends AndroidInjector<TypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TypeFragment> {}
  }
}
