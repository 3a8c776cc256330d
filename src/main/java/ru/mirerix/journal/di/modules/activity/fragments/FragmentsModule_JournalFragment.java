/*
 * Makes JournalFragment injectable through dagger.android. The module declares a subcomponent
 * built from JournalModule and binds its factory into the class-keyed injector map, and the
 * subcomponent has no scope annotation of its own.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.journal.JournalModule;
import ru.mirerix.journal.ui.journal.JournalFragment;

@Module(
  subcomponents = {
    FragmentsModule_JournalFragment.JournalFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_JournalFragment {
  private FragmentsModule_JournalFragment() {}

  // Keying by JournalFragment.class makes injection of that fragment resolve to this
  // subcomponent's factory.
  @Binds
  @IntoMap
  @ClassKey(JournalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JournalFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = JournalModule.class)
  public interface JournalFragmentSubcomponent extends AndroidInjector<JournalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JournalFragment> {}
  }
}
