/*
 * Wires KineticFragment into dagger.android by declaring its subcomponent and binding that
 * subcomponent's factory into the class-keyed injector map. The subcomponent combines the kinetic
 * measurement bindings with GPS, save-repository, kinetic-repository, global-tab, measurement-tab
 * and finder modules. It carries both ExperimentScope and FinderScope, so bindings scoped with
 * either annotation are held once per subcomponent instance.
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
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic.KineticModule;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic.KineticRepositoryModule;
import ru.mirerix.journal.di.scope.ExperimentScope;
import ru.mirerix.journal.di.scope.FinderScope;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment;

@Module(
  subcomponents = {
    FragmentsModule_KineticFragment.KineticFragmentSubcomponent.class
  }
)
public abstract class FragmentsModule_KineticFragment {
  private FragmentsModule_KineticFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KineticFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KineticFragmentSubcomponent.Factory builder);

  // This list matches the one in FragmentsModule_SingleFragment, except that KineticModule and
  // KineticRepositoryModule replace the single-measurement modules. A change to any shared module
  // therefore affects both fragments' graphs.
  @Subcomponent(
    modules = {
      KineticModule.class,
      GPSModule.class,
      SaveRepositoryModule.class,
      KineticRepositoryModule.class,
      GlobalTabs.class,
      MeasurementTabs.class,
      FinderModule.class
    }
  )
  @ExperimentScope
  @FinderScope
  public interface KineticFragmentSubcomponent extends AndroidInjector<KineticFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KineticFragment> {}
  }
}
