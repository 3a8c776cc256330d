/*
 * Creates MainPresenter objects. get() passes the MainContract.View to the constructor and then
 * sets the SerialContract.Connector through MainPresenter_MembersInjector.injectConnector before
 * returning the presenter.
 */
package ru.mirerix.journal.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.SerialContract;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  private final Provider<SerialContract.Connector> connectorProvider;

  public MainPresenter_Factory(Provider<MainContract.View> viewProvider,
      Provider<SerialContract.Connector> connectorProvider) {
    this.viewProvider = viewProvider;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(viewProvider.get());
    // Because the connector is assigned after construction, the MainPresenter constructor runs
    // while the connector field is still unset.
    MainPresenter_MembersInjector.injectConnector(instance, connectorProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider,
      Provider<SerialContract.Connector> connectorProvider) {
    return new MainPresenter_Factory(viewProvider, connectorProvider);
  }

  public static MainPresenter newInstance(MainContract.View view) {
    return new MainPresenter(view);
  }
}
