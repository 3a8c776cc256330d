/*
 * Registers a dagger.android subcomponent for ApplicationActivity. The module declares the
 * subcomponent and binds its factory into the multibound map keyed by activity class, which lets
 * the injector find that factory when an ApplicationActivity is injected. The subcomponent is
 * activity-scoped and pulls in the fragments, serial, settings-fragments and activity modules.
 */
package ru.mirerix.journal.di.modules.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule;
import ru.mirerix.journal.di.modules.activity.fragments.settings.SettingsFragmentsModule;
import ru.mirerix.journal.di.scope.ActivityScope;
import ru.mirerix.journal.ui.ApplicationActivity;

@Module(
  subcomponents = {
    ActivityModule_AppActivity.ApplicationActivitySubcomponent.class
  }
)
public abstract class ActivityModule_AppActivity {
  private ActivityModule_AppActivity() {}

  // @IntoMap with @ClassKey adds this factory under ApplicationActivity.class. A second binding
  // with the same key would be a duplicate-key error when Dagger builds the graph.
  @Binds
  @IntoMap
  @ClassKey(ApplicationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      FragmentsModule.class,
      SerialModule.class,
      SettingsFragmentsModule.class,
      AppActivityModule.class
    }
  )
  @ActivityScope
  public interface ApplicationActivitySubcomponent extends AndroidInjector<ApplicationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationActivity> {}
  }
}
