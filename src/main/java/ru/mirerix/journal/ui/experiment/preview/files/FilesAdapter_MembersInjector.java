/*
 * Sets the Activity on an existing FilesAdapter through the base recycler adapter's setter. This
 * is the only injection this class performs; the view is left to the constructor.
 */
package ru.mirerix.journal.ui.experiment.preview.files;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;

public final class FilesAdapter_MembersInjector implements MembersInjector<FilesAdapter> {
	private final Provider<Activity> activityProvider;

	public FilesAdapter_MembersInjector(Provider<Activity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	public static MembersInjector<FilesAdapter> create(Provider<Activity> activityProvider) {
		return new FilesAdapter_MembersInjector(activityProvider);
	}

	@Override
	public void injectMembers(FilesAdapter instance) {
		MvpRecyclerAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
	}
}
