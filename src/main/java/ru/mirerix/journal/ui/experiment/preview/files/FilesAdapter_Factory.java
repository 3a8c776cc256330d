/*
 * Builds a new FilesAdapter on every get() by passing the view to its constructor. It then sets
 * the Activity through MvpRecyclerAdapter_MembersInjector, so the field is written by the base
 * recycler adapter's setter. The adapter is returned only after that assignment.
 */
package ru.mirerix.journal.ui.experiment.preview.files;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;

public final class FilesAdapter_Factory implements Factory<FilesAdapter> {
	private final Provider<FileContract.View> viewProvider;

	private final Provider<Activity> activityProvider;

	public FilesAdapter_Factory(Provider<FileContract.View> viewProvider,
			Provider<Activity> activityProvider) {
		this.viewProvider = viewProvider;
		this.activityProvider = activityProvider;
	}

	/**
	 * The constructor runs before the activity is set, so it cannot use it. activityProvider is
	 * queried once per adapter.
	 */
	@Override
	public FilesAdapter get() {
		FilesAdapter instance = newInstance(viewProvider.get());
		MvpRecyclerAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
		return instance;
	}

	public static FilesAdapter_Factory create(Provider<FileContract.View> viewProvider,
			Provider<Activity> activityProvider) {
		return new FilesAdapter_Factory(viewProvider, activityProvider);
	}

	/**
	 * Returns an adapter whose activity is not yet assigned.
	 */
	public static FilesAdapter newInstance(FileContract.View view) {
		return new FilesAdapter(view);
	}
}
