/*
 * Creates TypeAdapter objects: get() constructs the adapter with a view from the view provider,
 * then sets the activity field inherited from MvpRecyclerAdapter through that class's injector
 * helper.
 */
package ru.mirerix.journal.ui.experiment.type;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;

public final class TypeAdapter_Factory implements Factory<TypeAdapter> {
  private final Provider<TypeContract.View> viewProvider;

  private final Provider<Activity> activityProvider;

  public TypeAdapter_Factory(Provider<TypeContract.View> viewProvider,
      Provider<Activity> activityProvider) {
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TypeAdapter get() {
    TypeAdapter instance = newInstance(viewProvider.get());
    // The activity is set after construction, so TypeAdapter's constructor cannot rely on it, and
    // newInstance alone leaves it unset.
    MvpRecyclerAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static TypeAdapter_Factory create(Provider<TypeContract.View> viewProvider,
      Provider<Activity> activityProvider) {
    return new TypeAdapter_Factory(viewProvider, activityProvider);
  }

  public static TypeAdapter newInstance(TypeContract.View view) {
    return new TypeAdapter(view);
  }
}
