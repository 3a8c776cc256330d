/*
 * Supplies GPSLocationService objects to Dagger from three providers: an Activity, a
 * DaggerNavigationFragment and the location repository. get() resolves them in that order, and
 * newInstance passes them straight to the service constructor, so the service receives Android UI
 * objects alongside the repository.
 */
package ru.mirerix.journal.data.sensor.experiment.experiment;

import android.app.Activity;

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class GPSLocationService_Factory implements Factory<GPSLocationService> {
  /**
   * The Activity and fragment providers are resolved at each get(), so each service is built with
   * whatever Activity and fragment the graph offers at that moment, not when this factory was
   * created.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DaggerNavigationFragment> fragmentProvider;

  private final Provider<DataContract.ILocationRepository> locationRepositoryProvider;

  public GPSLocationService_Factory(Provider<Activity> activityProvider,
      Provider<DaggerNavigationFragment> fragmentProvider,
      Provider<DataContract.ILocationRepository> locationRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GPSLocationService get() {
    return newInstance(activityProvider.get(), fragmentProvider.get(), locationRepositoryProvider.get());
  }

  public static GPSLocationService_Factory create(Provider<Activity> activityProvider,
      Provider<DaggerNavigationFragment> fragmentProvider,
      Provider<DataContract.ILocationRepository> locationRepositoryProvider) {
    return new GPSLocationService_Factory(activityProvider, fragmentProvider, locationRepositoryProvider);
  }

  public static GPSLocationService newInstance(Activity activity,
      DaggerNavigationFragment fragment, DataContract.ILocationRepository locationRepository) {
    return new GPSLocationService(activity, fragment, locationRepository);
  }
}
