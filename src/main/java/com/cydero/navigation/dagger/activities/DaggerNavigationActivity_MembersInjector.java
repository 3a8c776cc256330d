/*
 * Fills the androidInjector field of a DaggerNavigationActivity from a provider stored at
 * construction. injectMembers asks the provider for a value on each call and hands it to the
 * static injectAndroidInjector, which does the field write and can also be called directly with an
 * injector already in hand.
 */
package com.cydero.navigation.dagger.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerNavigationActivity_MembersInjector
        implements MembersInjector<DaggerNavigationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerNavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerNavigationActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerNavigationActivity instance) {
    // The provider is read here rather than in the constructor, so each injection gets whatever
    // the provider returns at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerNavigationActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
