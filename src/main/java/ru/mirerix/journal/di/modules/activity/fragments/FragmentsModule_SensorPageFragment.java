/*
 * Declares the unscoped subcomponent that injects SensorFragment using SensorModule. It binds that
 * subcomponent's factory under SensorFragment.class in the dagger.android map, so the fragment can
 * obtain its dependencies when injected.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.SensorModule;
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment;

@Module(
  subcomponents = {
    FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_SensorPageFragment {
  private FragmentsModule_SensorPageFragment() {}

  // @Binds exposes the subcomponent's factory as the wildcard AndroidInjector.Factory type that
  // the multibound map expects.
  @Binds
  @IntoMap
  @ClassKey(SensorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SensorModule.class)
  public interface SensorFragmentSubcomponent extends AndroidInjector<SensorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorFragment> {}
  }
}
