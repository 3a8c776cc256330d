/*
 * Injects a SerialContract.Connector into an existing MainPresenter. injectMembers fetches one
 * from the provider on each call and hands it to the static injectConnector, which
 * MainPresenter_Factory also uses after construction.
 */
package ru.mirerix.journal.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.SerialContract;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<SerialContract.Connector> connectorProvider;

  public MainPresenter_MembersInjector(Provider<SerialContract.Connector> connectorProvider) {
    this.connectorProvider = connectorProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<SerialContract.Connector> connectorProvider) {
    return new MainPresenter_MembersInjector(connectorProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectConnector(instance, connectorProvider.get());
  }

  public static void injectConnector(MainPresenter instance, SerialContract.Connector connector) {
    // Plain assignment, so a repeated call replaces the connector and a null is stored without any
    // check.
    instance.connector = connector;
  }
}
