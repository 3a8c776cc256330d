/*
 * Supplies the Activity to an existing JournalAdapter. injectMembers takes it from the provider
 * and writes it through MvpRecyclerAdapter_MembersInjector.injectActivity, since this injector has
 * no setter of its own.
 */
package ru.mirerix.journal.ui.journal;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;

public final class JournalAdapter_MembersInjector implements MembersInjector<JournalAdapter> {
  private final Provider<Activity> activityProvider;

  public JournalAdapter_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<JournalAdapter> create(Provider<Activity> activityProvider) {
    return new JournalAdapter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(JournalAdapter instance) {
    // A fresh value is requested from the provider on every call.
    MvpRecyclerAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
  }
}
