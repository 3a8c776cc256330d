/*
 * Injects an existing TypePresenter: each injectMembers call takes one sensor detector and one
 * realtime value handler from the providers and writes them, parent field first, through
 * BaseRecyclerPresenter's helper and this class's injectValueHandler.
 */
package ru.mirerix.journal.ui.experiment.type;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;

public final class TypePresenter_MembersInjector implements MembersInjector<TypePresenter> {
  private final Provider<DataContract.ISensorDetector> repositoryProvider;

  private final Provider<RealtimeValueHandler> valueHandlerProvider;

  public TypePresenter_MembersInjector(
      Provider<DataContract.ISensorDetector> repositoryProvider,
      Provider<RealtimeValueHandler> valueHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.valueHandlerProvider = valueHandlerProvider;
  }

  public static MembersInjector<TypePresenter> create(
      Provider<DataContract.ISensorDetector> repositoryProvider,
      Provider<RealtimeValueHandler> valueHandlerProvider) {
    return new TypePresenter_MembersInjector(repositoryProvider, valueHandlerProvider);
  }

  @Override
  public void injectMembers(TypePresenter instance) {
    BaseRecyclerPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectValueHandler(instance, valueHandlerProvider.get());
  }

  /**
   * TypePresenter_Factory also calls this after construction; it assigns the field directly with
   * no null check, so TypePresenter.valueHandler cannot be private.
   */
  public static void injectValueHandler(TypePresenter instance,
      RealtimeValueHandler valueHandler) {
    instance.valueHandler = valueHandler;
  }
}
