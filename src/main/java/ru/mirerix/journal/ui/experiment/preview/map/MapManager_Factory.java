/*
 * Builds MapManager objects for Dagger: get() asks the Activity provider for an activity on each
 * call and passes it to the MapManager constructor, so every call yields a new MapManager, while
 * newInstance builds one from an activity the caller already holds.
 */
package ru.mirerix.journal.ui.experiment.preview.map;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapManager_Factory implements Factory<MapManager> {
  private final Provider<Activity> activityProvider;

  public MapManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MapManager get() {
    return newInstance(activityProvider.get());
  }

  public static MapManager_Factory create(Provider<Activity> activityProvider) {
    return new MapManager_Factory(activityProvider);
  }

  public static MapManager newInstance(Activity activity) {
    return new MapManager(activity);
  }
}
