/*
 * Sets the repository and experiment-handler fields of an existing MapPresenter from two
 * providers. Each injectMembers call pulls one value from each provider, repository first, and
 * passes them to the static helpers. MapPresenter_Factory calls the same helpers after
 * construction, so both paths write the fields the same way.
 */
package ru.mirerix.journal.ui.experiment.preview.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.repository.database.LocationRepository;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<DataContract.IExperimentService> experimentHandlerProvider;

  public MapPresenter_MembersInjector(Provider<LocationRepository> repositoryProvider,
      Provider<DataContract.IExperimentService> experimentHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.experimentHandlerProvider = experimentHandlerProvider;
  }

  public static MembersInjector<MapPresenter> create(
      Provider<LocationRepository> repositoryProvider,
      Provider<DataContract.IExperimentService> experimentHandlerProvider) {
    return new MapPresenter_MembersInjector(repositoryProvider, experimentHandlerProvider);
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectExperimentHandler(instance, experimentHandlerProvider.get());
  }

  /**
   * Direct field assignment without checks; a null argument leaves the field null, and the field
   * must be non-private for this write to compile.
   */
  public static void injectRepository(MapPresenter instance, LocationRepository repository) {
    instance.repository = repository;
  }

  public static void injectExperimentHandler(MapPresenter instance,
      DataContract.IExperimentService experimentHandler) {
    instance.experimentHandler = experimentHandler;
  }
}
