/*
 * Builds JournalAdapter objects. The JournalContract.View goes to the constructor, and then the
 * Activity is set through MvpRecyclerAdapter_MembersInjector.injectActivity, the setter for the
 * recycler adapter's activity field.
 */
package ru.mirerix.journal.ui.journal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;

public final class JournalAdapter_Factory implements Factory<JournalAdapter> {
  private final Provider<JournalContract.View> viewProvider;

  private final Provider<Activity> activityProvider;

  public JournalAdapter_Factory(Provider<JournalContract.View> viewProvider,
      Provider<Activity> activityProvider) {
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public JournalAdapter get() {
    JournalAdapter instance = newInstance(viewProvider.get());
    // The activity is assigned only after the constructor returns, so it is not yet available
    // while the JournalAdapter constructor runs.
    MvpRecyclerAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static JournalAdapter_Factory create(Provider<JournalContract.View> viewProvider,
      Provider<Activity> activityProvider) {
    return new JournalAdapter_Factory(viewProvider, activityProvider);
  }

  public static JournalAdapter newInstance(JournalContract.View view) {
    return new JournalAdapter(view);
  }
}
