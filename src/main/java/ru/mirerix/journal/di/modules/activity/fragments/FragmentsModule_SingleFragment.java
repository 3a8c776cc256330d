/*
 * Wires SingleFragment into dagger.android by declaring its subcomponent and binding that
 * subcomponent's factory under SingleFragment.class in the injector map. The subcomponent joins
 * the single-measurement bindings and repository with GPS, save-repository, global-tab,
 * measurement-tab and finder modules. Both ExperimentScope and FinderScope are applied, so
 * bindings scoped with either annotation live once per subcomponent instance.
 */
package ru.mirerix.journal.di.modules.activity.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.FinderModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.GPSModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.SaveRepositoryModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.GlobalTabs;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.MeasurementTabs;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single.SingleModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single.SingleRepositoryModule;
import ru.mirerix.journal.di.scope.ExperimentScope;
import ru.mirerix.journal.di.scope.FinderScope;
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment;

@Module(
  subcomponents = {
    FragmentsModule_SingleFragment.SingleFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_SingleFragment {
  private FragmentsModule_SingleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleFragmentSubcomponent.Factory builder);

  // Apart from SingleModule and SingleRepositoryModule, this list and both scope annotations are
  // the same as for KineticFragment. Scoped bindings from shared modules such as GPSModule and
  // FinderModule are held per subcomponent instance, so the two fragments do not share those
  // instances.
  @Subcomponent(
    modules = {
      SingleModule.class,
      GPSModule.class,
      SaveRepositoryModule.class,
      SingleRepositoryModule.class,
      GlobalTabs.class,
      MeasurementTabs.class,
      FinderModule.class
    }
  )
  @ExperimentScope
  @FinderScope
  public interface SingleFragmentSubcomponent extends AndroidInjector<SingleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleFragment> {}
  }
}
