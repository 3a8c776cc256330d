/*
 * Sets the repository field of a BaseRecyclerPresenter from a single provider: create builds the
 * injector, and injectMembers passes one get() result to the static injectRepository setter. The
 * REPOSITORY bound only requires IBaseDataSource, so any base data source fits, while T, VIEW and
 * HOLDER just carry the presenter's own type through.
 */
package ru.mirerix.journal.ui.base.recycler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;

public final class BaseRecyclerPresenter_MembersInjector<T, VIEW extends MvpRecyclerContract.View<HOLDER>, HOLDER extends MvpRecyclerContract.Holder, REPOSITORY extends DataContract.IBaseDataSource> implements MembersInjector<BaseRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY>> {
  private final Provider<REPOSITORY> repositoryProvider;

  public BaseRecyclerPresenter_MembersInjector(Provider<REPOSITORY> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static <T, VIEW extends MvpRecyclerContract.View<HOLDER>, HOLDER extends MvpRecyclerContract.Holder, REPOSITORY extends DataContract.IBaseDataSource> MembersInjector<BaseRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY>> create(
      Provider<REPOSITORY> repositoryProvider) {
    return new BaseRecyclerPresenter_MembersInjector<T, VIEW, HOLDER, REPOSITORY>(repositoryProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY> instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static <T, VIEW extends MvpRecyclerContract.View<HOLDER>, HOLDER extends MvpRecyclerContract.Holder, REPOSITORY extends DataContract.IBaseDataSource> void injectRepository(
      BaseRecyclerPresenter<T, VIEW, HOLDER, REPOSITORY> instance, REPOSITORY repository) {
    // A plain field write with no check: a null repository is stored as is, and the field must be
    // reachable from this package.
    instance.repository = repository;
  }
}
