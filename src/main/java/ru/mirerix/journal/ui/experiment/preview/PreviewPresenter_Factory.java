/*
 * Builds a new PreviewPresenter on every get(). It passes the view to the constructor, then
 * assigns the preview service as repository and the storage service. Both setters come from
 * PreviewPresenter_MembersInjector, so creating the presenter here and injecting an existing one
 * set the same fields.
 */
package ru.mirerix.journal.ui.experiment.preview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
	private final Provider<PreviewContract.View> viewProvider;

	private final Provider<DataContract.IExperimentPreviewService> repositoryProvider;

	private final Provider<DataContract.IStorageService> storageManagerProvider;

	public PreviewPresenter_Factory(Provider<PreviewContract.View> viewProvider,
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider) {
		this.viewProvider = viewProvider;
		this.repositoryProvider = repositoryProvider;
		this.storageManagerProvider = storageManagerProvider;
	}

	/**
	 * The constructor runs before repository and storageManager are assigned, so it cannot use
	 * them. Repository is set before storage.
	 */
	@Override
	public PreviewPresenter get() {
		PreviewPresenter instance = newInstance(viewProvider.get());
		PreviewPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
		PreviewPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
		return instance;
	}

	public static PreviewPresenter_Factory create(Provider<PreviewContract.View> viewProvider,
			Provider<DataContract.IExperimentPreviewService> repositoryProvider,
			Provider<DataContract.IStorageService> storageManagerProvider) {
		return new PreviewPresenter_Factory(viewProvider, repositoryProvider, storageManagerProvider);
	}

	/**
	 * Builds the presenter without the two field injections that get() performs afterwards.
	 */
	public static PreviewPresenter newInstance(PreviewContract.View view) {
		return new PreviewPresenter(view);
	}
}
