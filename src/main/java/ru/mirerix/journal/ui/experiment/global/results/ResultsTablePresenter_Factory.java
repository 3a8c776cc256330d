/*
 * Produces ResultsTablePresenter objects by drawing a table view and an experiment service from
 * their providers and passing both to the presenter's constructor. No fields are injected after
 * construction.
 */
package ru.mirerix.journal.ui.experiment.global.results;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.experiment.global.results.table.TableContract;

public final class ResultsTablePresenter_Factory implements Factory<ResultsTablePresenter> {
  private final Provider<TableContract.IView> viewProvider;

  private final Provider<DataContract.IExperimentService> experimentServiceProvider;

  public ResultsTablePresenter_Factory(Provider<TableContract.IView> viewProvider,
      Provider<DataContract.IExperimentService> experimentServiceProvider) {
    this.viewProvider = viewProvider;
    this.experimentServiceProvider = experimentServiceProvider;
  }

  @Override
  public ResultsTablePresenter get() {
    // Both dependencies are fetched on each get() call, view first, then the experiment service,
    // matching the constructor's parameter order.
    return newInstance(viewProvider.get(), experimentServiceProvider.get());
  }

  public static ResultsTablePresenter_Factory create(Provider<TableContract.IView> viewProvider,
      Provider<DataContract.IExperimentService> experimentServiceProvider) {
    return new ResultsTablePresenter_Factory(viewProvider, experimentServiceProvider);
  }

  /**
   * Each call builds a new presenter from the given view and experiment service.
   */
  public static ResultsTablePresenter newInstance(TableContract.IView view,
      DataContract.IExperimentService experimentService) {
    return new ResultsTablePresenter(view, experimentService);
  }
}
