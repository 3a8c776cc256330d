/*
 * Builds TextValueDialog objects for Dagger. get() asks the Activity provider for an Activity and
 * hands it to newInstance, which constructs a new dialog on each call.
 */
package ru.mirerix.journal.ui.custom.dialogs.specific;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextValueDialog_Factory implements Factory<TextValueDialog> {
  private final Provider<Activity> activityProvider;

  public TextValueDialog_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TextValueDialog get() {
    return newInstance(activityProvider.get());
  }

  public static TextValueDialog_Factory create(Provider<Activity> activityProvider) {
    return new TextValueDialog_Factory(activityProvider);
  }

  /**
   * Static constructor wrapper, so callers holding an Activity can build the dialog without a
   * Provider.
   */
  public static TextValueDialog newInstance(Activity activity) {
    return new TextValueDialog(activity);
  }
}
