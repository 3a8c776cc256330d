/*
 * Sets the two field-injected dependencies of a MeasurementSavePresenter, its storage service and
 * file repository, on an instance that already exists. The view is not handled here because the
 * presenter receives it through its constructor. The static setters are also called by
 * MeasurementSavePresenter_Factory right after construction.
 */
package ru.mirerix.journal.ui.experiment.global.save;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class MeasurementSavePresenter_MembersInjector implements MembersInjector<MeasurementSavePresenter> {
	private final Provider<DataContract.IStorageService> storageManagerProvider;

	private final Provider<DataContract.IFileRepository> filesProvider;

	public MeasurementSavePresenter_MembersInjector(
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		this.storageManagerProvider = storageManagerProvider;
		this.filesProvider = filesProvider;
	}

	public static MembersInjector<MeasurementSavePresenter> create(
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		return new MeasurementSavePresenter_MembersInjector(storageManagerProvider, filesProvider);
	}

	/**
	 * Pulls a value from each Provider on every call, then assigns storage before files.
	 */
	@Override
	public void injectMembers(MeasurementSavePresenter instance) {
		injectStorageManager(instance, storageManagerProvider.get());
		injectFiles(instance, filesProvider.get());
	}

	/**
	 * Direct field write, so the field must stay visible to this package; no null check is made on
	 * storageManager.
	 */
	public static void injectStorageManager(MeasurementSavePresenter instance,
			DataContract.IStorageService storageManager) {
		instance.storageManager = storageManager;
	}

	/**
	 * Same direct assignment for the file repository.
	 */
	public static void injectFiles(MeasurementSavePresenter instance, DataContract.IFileRepository files) {
		instance.files = files;
	}
}
