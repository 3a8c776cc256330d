/*
 * Builds MapPresenter objects by combining constructor and field injection. get() creates the
 * presenter with a view from the view provider through newInstance. It then sets the repository
 * and experiment-handler fields through MapPresenter_MembersInjector's static helpers and returns
 * the presenter only after both are set.
 */
package ru.mirerix.journal.ui.experiment.preview.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.repository.database.LocationRepository;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<MapContract.View> viewProvider;

  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<DataContract.IExperimentService> experimentHandlerProvider;

  public MapPresenter_Factory(Provider<MapContract.View> viewProvider,
      Provider<LocationRepository> repositoryProvider,
      Provider<DataContract.IExperimentService> experimentHandlerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.experimentHandlerProvider = experimentHandlerProvider;
  }

  @Override
  public MapPresenter get() {
    // The constructor receives only the view, so repository and experimentHandler are still unset
    // while MapPresenter's constructor runs and must not be used there.
    MapPresenter instance = newInstance(viewProvider.get());
    MapPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MapPresenter_MembersInjector.injectExperimentHandler(instance, experimentHandlerProvider.get());
    return instance;
  }

  public static MapPresenter_Factory create(Provider<MapContract.View> viewProvider,
      Provider<LocationRepository> repositoryProvider,
      Provider<DataContract.IExperimentService> experimentHandlerProvider) {
    return new MapPresenter_Factory(viewProvider, repositoryProvider, experimentHandlerProvider);
  }

  /**
   * Does no field injection; a presenter built here has no repository or handler until the
   * injector helpers are called on it.
   */
  public static MapPresenter newInstance(MapContract.View view) {
    return new MapPresenter(view);
  }
}
