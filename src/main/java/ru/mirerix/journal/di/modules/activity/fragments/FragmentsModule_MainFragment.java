/*
 * Declares the MainFragment subcomponent, built from MainModule, and binds its factory into the
 * class-keyed injector map so dagger.android can inject MainFragment.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.ui.main.MainFragment;

@Module(
  subcomponents = {
    FragmentsModule_MainFragment.MainFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_MainFragment {
  private FragmentsModule_MainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  // MainModule needs no import because it is in this same package. The subcomponent declares no
  // scope.
  @Subcomponent(modules = MainModule.class)
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
