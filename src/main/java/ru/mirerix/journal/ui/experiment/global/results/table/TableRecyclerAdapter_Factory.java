/*
 * Supplies TableRecyclerAdapter objects to Dagger by constructing each one with a row holder
 * controller obtained from the injected provider.
 */
package ru.mirerix.journal.ui.experiment.global.results.table;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableRecyclerAdapter_Factory implements Factory<TableRecyclerAdapter> {
  private final Provider<TableContract.IRowHolderController> holderControllerProvider;

  public TableRecyclerAdapter_Factory(
      Provider<TableContract.IRowHolderController> holderControllerProvider) {
    this.holderControllerProvider = holderControllerProvider;
  }

  @Override
  public TableRecyclerAdapter get() {
    // The controller is requested only when an adapter is built, not when the factory is created.
    return newInstance(holderControllerProvider.get());
  }

  public static TableRecyclerAdapter_Factory create(
      Provider<TableContract.IRowHolderController> holderControllerProvider) {
    return new TableRecyclerAdapter_Factory(holderControllerProvider);
  }

  /**
   * Wraps the constructor so callers can build an adapter directly from a controller they already
   * hold.
   */
  public static TableRecyclerAdapter newInstance(TableContract.IRowHolderController holderController) {
    return new TableRecyclerAdapter(holderController);
  }
}
