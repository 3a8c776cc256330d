/*
 * Fills the two injected fields of an ApplicationActivity from providers: the Android injector
 * field inherited from the navigation activity, and the serial connector. create wraps the two
 * providers, and injectMembers pulls one value from each and hands it to a static setter, so the
 * activity must already exist when injection runs.
 */
package ru.mirerix.journal.ui;

import com.cydero.navigation.dagger.activities.DaggerNavigationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.SerialContract;

public final class ApplicationActivity_MembersInjector implements MembersInjector<ApplicationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SerialContract.Connector> connectorProvider;

  public ApplicationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SerialContract.Connector> connectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectorProvider = connectorProvider;
  }

  public static MembersInjector<ApplicationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SerialContract.Connector> connectorProvider) {
    return new ApplicationActivity_MembersInjector(androidInjectorProvider, connectorProvider);
  }

  @Override
  public void injectMembers(ApplicationActivity instance) {
    // The inherited field is set first, through the parent type's own static setter; if that
    // provider throws, the connector is never assigned.
    DaggerNavigationActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectConnector(instance, connectorProvider.get());
  }

  public static void injectConnector(
      ApplicationActivity instance, SerialContract.Connector connector) {
    // The value is stored as given, with no null check, and the direct write means the field must
    // be visible from this package.
    instance.connector = connector;
  }
}
