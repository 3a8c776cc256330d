/*
 * Builds a new FilePresenter on every get(), with the view passed to its constructor. The
 * repository is set through BaseRecyclerPresenter_MembersInjector, because that field is reached
 * through the base recycler presenter's setter. The storage service and file repository are then
 * set through FilePresenter_MembersInjector. Both this factory and that injector use the same
 * setters, so the fields are written identically either way.
 */
package ru.mirerix.journal.ui.experiment.preview.files;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;

public final class FilePresenter_Factory implements Factory<FilePresenter> {
	private final Provider<FileContract.View> viewProvider;

	private final Provider<DataContract.IExperimentPreviewService> repositoryProvider;

	private final Provider<DataContract.IStorageService> storageManagerProvider;

	private final Provider<DataContract.IFileRepository> filesProvider;

	public FilePresenter_Factory(Provider<FileContract.View> viewProvider,
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		this.viewProvider = viewProvider;
		this.repositoryProvider = repositoryProvider;
		this.storageManagerProvider = storageManagerProvider;
		this.filesProvider = filesProvider;
	}

	/**
	 * The constructor runs before any of the three fields is set, so it cannot depend on them. The
	 * base-type repository is assigned first, then storage, then files.
	 */
	@Override
	public FilePresenter get() {
		FilePresenter instance = newInstance(viewProvider.get());
		BaseRecyclerPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
		FilePresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
		FilePresenter_MembersInjector.injectFiles(instance, filesProvider.get());
		return instance;
	}

	public static FilePresenter_Factory create(Provider<FileContract.View> viewProvider,
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		return new FilePresenter_Factory(
				viewProvider, repositoryProvider, storageManagerProvider, filesProvider);
	}

	/**
	 * Returns a presenter with repository, storageManager and files still unassigned.
	 */
	public static FilePresenter newInstance(FileContract.View view) {
		return new FilePresenter(view);
	}
}
