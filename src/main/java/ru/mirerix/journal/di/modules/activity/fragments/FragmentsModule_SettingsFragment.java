/*
 * Makes SettingsFragment injectable by declaring a subcomponent over SettingsFragmentsModule and
 * binding its factory into the class-keyed injector map.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.settings.SettingsFragmentsModule;
import ru.mirerix.journal.ui.settings.SettingsFragment;

@Module(
  subcomponents = {
    FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_SettingsFragment {
  private FragmentsModule_SettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  // SettingsFragmentsModule is also listed in the ApplicationActivity subcomponent, so a change to
  // it affects both that graph and this fragment's child graph.
  @Subcomponent(modules = SettingsFragmentsModule.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
