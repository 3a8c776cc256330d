/*
 * Sets the preview service, stored in the repository field, and the storage service on an existing
 * PreviewPresenter. The view belongs to the constructor and is not touched here.
 * PreviewPresenter_Factory calls the same static setters right after construction.
 */
package ru.mirerix.journal.ui.experiment.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class PreviewPresenter_MembersInjector implements MembersInjector<PreviewPresenter> {
	private final Provider<DataContract.IExperimentPreviewService> repositoryProvider;

	private final Provider<DataContract.IStorageService> storageManagerProvider;

	public PreviewPresenter_MembersInjector(
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider) {
		this.repositoryProvider = repositoryProvider;
		this.storageManagerProvider = storageManagerProvider;
	}

	public static MembersInjector<PreviewPresenter> create(
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider) {
		return new PreviewPresenter_MembersInjector(repositoryProvider, storageManagerProvider);
	}

	/**
	 * Calls get() on both Providers each time and assigns repository before storageManager.
	 */
	@Override
	public void injectMembers(PreviewPresenter instance) {
		injectRepository(instance, repositoryProvider.get());
		injectStorageManager(instance, storageManagerProvider.get());
	}

	/**
	 * Assigns the field directly; it must not be private in PreviewPresenter.
	 */
	public static void injectRepository(PreviewPresenter instance,
			DataContract.IExperimentPreviewService repository) {
		instance.repository = repository;
	}

	/**
	 * Direct assignment of the storage service field.
	 */
	public static void injectStorageManager(PreviewPresenter instance,
			DataContract.IStorageService storageManager) {
		instance.storageManager = storageManager;
	}
}
