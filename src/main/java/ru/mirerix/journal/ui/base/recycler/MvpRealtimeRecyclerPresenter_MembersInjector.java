/*
 * Sets the repository field of an MvpRealtimeRecyclerPresenter, reading one value from the
 * provider on each injectMembers call and passing it to the static injectRepository setter. Unlike
 * the base recycler presenter's injector, the REPOSITORY bound here is IDataSubscriptionManager
 * typed by the presenter's own T, so the repository must manage subscriptions for the same item
 * type the presenter shows.
 */
package ru.mirerix.journal.ui.base.recycler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class MvpRealtimeRecyclerPresenter_MembersInjector<T, VIEW extends MvpRecyclerContract.View<HOLDER>, HOLDER extends MvpRecyclerContract.Holder, REPOSITORY extends DataContract.IDataSubscriptionManager<T>> implements MembersInjector<MvpRealtimeRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY>> {
  private final Provider<REPOSITORY> repositoryProvider;

  public MvpRealtimeRecyclerPresenter_MembersInjector(Provider<REPOSITORY> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static <T, VIEW extends MvpRecyclerContract.View<HOLDER>, HOLDER extends MvpRecyclerContract.Holder, REPOSITORY extends DataContract.IDataSubscriptionManager<T>> MembersInjector<MvpRealtimeRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY>> create(
      Provider<REPOSITORY> repositoryProvider) {
    return new MvpRealtimeRecyclerPresenter_MembersInjector<T, VIEW, HOLDER, REPOSITORY>(repositoryProvider);
  }

  @Override
  public void injectMembers(MvpRealtimeRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY> instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static so other code, such as an injector for a subclass, can assign the repository
   * directly without a provider.
   */
  public static <T, VIEW extends MvpRecyclerContract.View<HOLDER>, HOLDER extends MvpRecyclerContract.Holder, REPOSITORY extends DataContract.IDataSubscriptionManager<T>> void injectRepository(
      MvpRealtimeRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY> instance, REPOSITORY repository) {
    instance.repository = repository;
  }
}
