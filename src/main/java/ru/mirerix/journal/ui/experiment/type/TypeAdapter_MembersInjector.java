/*
 * Fills the one field this injector handles, the activity inherited from MvpRecyclerAdapter, on a
 * TypeAdapter created elsewhere; each injectMembers call fetches one activity from the provider
 * and passes the write to MvpRecyclerAdapter_MembersInjector.
 */
package ru.mirerix.journal.ui.experiment.type;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;

public final class TypeAdapter_MembersInjector implements MembersInjector<TypeAdapter> {
  private final Provider<Activity> activityProvider;

  public TypeAdapter_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<TypeAdapter> create(Provider<Activity> activityProvider) {
    return new TypeAdapter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(TypeAdapter instance) {
    MvpRecyclerAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
  }
}
