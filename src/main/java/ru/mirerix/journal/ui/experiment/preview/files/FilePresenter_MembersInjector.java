/*
 * Sets three field-injected dependencies on an existing FilePresenter. The preview service goes in
 * through the base recycler presenter's setter, while storage and files go in through this class's
 * own static setters. The view is excluded because it is a constructor argument.
 * FilePresenter_Factory reuses injectStorageManager and injectFiles after it constructs a
 * presenter.
 */
package ru.mirerix.journal.ui.experiment.preview.files;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;

public final class FilePresenter_MembersInjector implements MembersInjector<FilePresenter> {
	private final Provider<DataContract.IExperimentPreviewService> repositoryProvider;

	private final Provider<DataContract.IStorageService> storageManagerProvider;

	private final Provider<DataContract.IFileRepository> filesProvider;

	public FilePresenter_MembersInjector(
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		this.repositoryProvider = repositoryProvider;
		this.storageManagerProvider = storageManagerProvider;
		this.filesProvider = filesProvider;
	}

	public static MembersInjector<FilePresenter> create(
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		return new FilePresenter_MembersInjector(repositoryProvider, storageManagerProvider, filesProvider);
	}

	/**
	 * Base-type repository first, then the subclass's own fields. Each Provider is asked for a
	 * value on every call.
	 */
	@Override
	public void injectMembers(FilePresenter instance) {
		BaseRecyclerPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
		injectStorageManager(instance, storageManagerProvider.get());
		injectFiles(instance, filesProvider.get());
	}

	/**
	 * Direct field write; storageManager must be visible from this package.
	 */
	public static void injectStorageManager(FilePresenter instance,
			DataContract.IStorageService storageManager) {
		instance.storageManager = storageManager;
	}

	/**
	 * Direct field write for the file repository, with no null check.
	 */
	public static void injectFiles(FilePresenter instance, DataContract.IFileRepository files) {
		instance.files = files;
	}
}
