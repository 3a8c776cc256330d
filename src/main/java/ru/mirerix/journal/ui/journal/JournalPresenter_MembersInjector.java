/*
 * Fills the four injectable fields of an existing JournalPresenter: the experiment repository, the
 * database repositories, the experiment folder and the zip folder. injectMembers reads one value
 * from each provider and writes it. It uses BaseRecyclerPresenter_MembersInjector for the
 * repository and this class's static setters for the other three. JournalPresenter_Factory calls
 * the same setters after construction, in the same order, so both paths leave the presenter in the
 * same state.
 */
package ru.mirerix.journal.ui.journal;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories;
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder;
import ru.mirerix.journal.data.sensor.experiment.storage.ZipFolder;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;

public final class JournalPresenter_MembersInjector implements MembersInjector<JournalPresenter> {
  private final Provider<DataContract.IExperimentRepository> repositoryProvider;

  private final Provider<DatabaseRepositories> databaseProvider;

  private final Provider<ExperimentFolder> experimentFolderProvider;

  private final Provider<ZipFolder> zipFolderProvider;

  public JournalPresenter_MembersInjector(Provider<DataContract.IExperimentRepository> repositoryProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<ExperimentFolder> experimentFolderProvider, Provider<ZipFolder> zipFolderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.experimentFolderProvider = experimentFolderProvider;
    this.zipFolderProvider = zipFolderProvider;
  }

  public static MembersInjector<JournalPresenter> create(
      Provider<DataContract.IExperimentRepository> repositoryProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<ExperimentFolder> experimentFolderProvider, Provider<ZipFolder> zipFolderProvider) {
    return new JournalPresenter_MembersInjector(repositoryProvider, databaseProvider, experimentFolderProvider, zipFolderProvider);
  }

  @Override
  public void injectMembers(JournalPresenter instance) {
    // The repository goes through the BaseRecyclerPresenter helper first, then come database,
    // experiment folder and zip folder, each taken fresh from its provider.
    BaseRecyclerPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectExperimentFolder(instance, experimentFolderProvider.get());
    injectZipFolder(instance, zipFolderProvider.get());
  }

  public static void injectDatabase(JournalPresenter instance, DatabaseRepositories database) {
    // Each static setter is a direct field write with no null check, and calling it again replaces
    // the earlier value.
    instance.database = database;
  }

  public static void injectExperimentFolder(JournalPresenter instance,
      ExperimentFolder experimentFolder) {
    instance.experimentFolder = experimentFolder;
  }

  public static void injectZipFolder(JournalPresenter instance, ZipFolder zipFolder) {
    // Like the other two setters, this only assigns the field and leaves all use of the zip folder
    // to JournalPresenter.
    instance.zipFolder = zipFolder;
  }
}
