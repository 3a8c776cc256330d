/*
 * Gives an MvpRecyclerAdapter its Activity by taking one value from the provider on each
 * injectMembers call and assigning it through injectActivity.
 */
package ru.mirerix.journal.ui.base.recycler;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpRecyclerAdapter_MembersInjector<HOLDER extends MvpRecyclerContract.Holder> implements MembersInjector<MvpRecyclerAdapter<HOLDER>> {
  private final Provider<Activity> activityProvider;

  public MvpRecyclerAdapter_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static <HOLDER extends MvpRecyclerContract.Holder> MembersInjector<MvpRecyclerAdapter<HOLDER>> create(
      Provider<Activity> activityProvider) {
    return new MvpRecyclerAdapter_MembersInjector<HOLDER>(activityProvider);
  }

  @Override
  public void injectMembers(MvpRecyclerAdapter<HOLDER> instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static <HOLDER extends MvpRecyclerContract.Holder> void injectActivity(
      MvpRecyclerAdapter<HOLDER> instance, Activity activity) {
    // The Activity reference is stored as given, so which Activity the adapter holds depends
    // solely on the provider's binding.
    instance.activity = activity;
  }
}
