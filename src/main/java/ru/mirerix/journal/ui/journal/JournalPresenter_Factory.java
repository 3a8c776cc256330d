/*
 * Constructs JournalPresenter objects with their full set of dependencies. get() builds the
 * presenter from the JournalContract.View and then fills four fields. The experiment repository is
 * set through BaseRecyclerPresenter_MembersInjector, and the database, experiment folder and zip
 * folder are set through JournalPresenter_MembersInjector. Every provider is queried on each get()
 * call, so whether instances are shared depends on the providers passed to create or to the
 * constructor.
 */
package ru.mirerix.journal.ui.journal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories;
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder;
import ru.mirerix.journal.data.sensor.experiment.storage.ZipFolder;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;

public final class JournalPresenter_Factory implements Factory<JournalPresenter> {
  private final Provider<JournalContract.View> viewProvider;

  /**
   * This repository is written through the BaseRecyclerPresenter helper rather than through a
   * setter of JournalPresenter_MembersInjector.
   */
  private final Provider<DataContract.IExperimentRepository> repositoryProvider;

  private final Provider<DatabaseRepositories> databaseProvider;

  private final Provider<ExperimentFolder> experimentFolderProvider;

  private final Provider<ZipFolder> zipFolderProvider;

  public JournalPresenter_Factory(Provider<JournalContract.View> viewProvider,
      Provider<DataContract.IExperimentRepository> repositoryProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<ExperimentFolder> experimentFolderProvider, Provider<ZipFolder> zipFolderProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.experimentFolderProvider = experimentFolderProvider;
    this.zipFolderProvider = zipFolderProvider;
  }

  @Override
  public JournalPresenter get() {
    JournalPresenter instance = newInstance(viewProvider.get());
    // The repository is set first, then the three JournalPresenter fields. All four are assigned
    // only after the constructor returns, so none of them is set while the constructor runs.
    BaseRecyclerPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    JournalPresenter_MembersInjector.injectDatabase(instance, databaseProvider.get());
    JournalPresenter_MembersInjector.injectExperimentFolder(instance, experimentFolderProvider.get());
    JournalPresenter_MembersInjector.injectZipFolder(instance, zipFolderProvider.get());
    return instance;
  }

  public static JournalPresenter_Factory create(Provider<JournalContract.View> viewProvider,
      Provider<DataContract.IExperimentRepository> repositoryProvider,
      Provider<DatabaseRepositories> databaseProvider,
      Provider<ExperimentFolder> experimentFolderProvider, Provider<ZipFolder> zipFolderProvider) {
    // Static shortcut for the constructor, taking the same five providers in the same order: view,
    // repository, database, experiment folder and zip folder.
    return new JournalPresenter_Factory(viewProvider, repositoryProvider, databaseProvider, experimentFolderProvider, zipFolderProvider);
  }

  public static JournalPresenter newInstance(JournalContract.View view) {
    return new JournalPresenter(view);
  }
}
