/*
 * Builds a new MeasurementSavePresenter on every get(). It passes the view from viewProvider to
 * the constructor, then sets the storage manager and the file repository. Those two setters are
 * borrowed from MeasurementSavePresenter_MembersInjector, so both classes write the fields the
 * same way.
 */
package ru.mirerix.journal.ui.experiment.global.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class MeasurementSavePresenter_Factory implements Factory<MeasurementSavePresenter> {
	private final Provider<MeasurementSaveContract.View> viewProvider;

	private final Provider<DataContract.IStorageService> storageManagerProvider;

	private final Provider<DataContract.IFileRepository> filesProvider;

	public MeasurementSavePresenter_Factory(Provider<MeasurementSaveContract.View> viewProvider,
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		this.viewProvider = viewProvider;
		this.storageManagerProvider = storageManagerProvider;
		this.filesProvider = filesProvider;
	}

	/**
	 * The constructor runs before storageManager and files are assigned, so it cannot rely on
	 * either field; they hold their values only once the two inject calls below have run.
	 */
	@Override
	public MeasurementSavePresenter get() {
		MeasurementSavePresenter instance = newInstance(viewProvider.get());
		MeasurementSavePresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
		MeasurementSavePresenter_MembersInjector.injectFiles(instance, filesProvider.get());
		return instance;
	}

	public static MeasurementSavePresenter_Factory create(
			Provider<MeasurementSaveContract.View> viewProvider,
			Provider<DataContract.IStorageService> storageManagerProvider,
			Provider<DataContract.IFileRepository> filesProvider) {
		return new MeasurementSavePresenter_Factory(viewProvider, storageManagerProvider, filesProvider);
	}

	/**
	 * Returns a presenter whose storageManager and files fields are not yet set; callers that skip
	 * get() must inject them themselves.
	 */
	public static MeasurementSavePresenter newInstance(MeasurementSaveContract.View view) {
		return new MeasurementSavePresenter(view);
	}
}
