/*
 * Creates TypePresenter objects: the view goes to the constructor, then the sensor detector is
 * written to the repository field that BaseRecyclerPresenter's injector sets, and the realtime
 * value handler to TypePresenter's own field.
 */
package ru.mirerix.journal.ui.experiment.type;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.mirerix.journal.data.DataContract;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;

public final class TypePresenter_Factory implements Factory<TypePresenter> {
  private final Provider<TypeContract.View> viewProvider;

  /**
   * Named repositoryProvider but supplies a DataContract.ISensorDetector, which is what
   * BaseRecyclerPresenter_MembersInjector.injectRepository receives.
   */
  private final Provider<DataContract.ISensorDetector> repositoryProvider;

  private final Provider<RealtimeValueHandler> valueHandlerProvider;

  public TypePresenter_Factory(Provider<TypeContract.View> viewProvider,
      Provider<DataContract.ISensorDetector> repositoryProvider,
      Provider<RealtimeValueHandler> valueHandlerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.valueHandlerProvider = valueHandlerProvider;
  }

  @Override
  public TypePresenter get() {
    TypePresenter instance = newInstance(viewProvider.get());
    // The parent-class field is set first, then the subclass field; both are unset while
    // TypePresenter's constructor runs, so the constructor must not use them.
    BaseRecyclerPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    TypePresenter_MembersInjector.injectValueHandler(instance, valueHandlerProvider.get());
    return instance;
  }

  public static TypePresenter_Factory create(Provider<TypeContract.View> viewProvider,
      Provider<DataContract.ISensorDetector> repositoryProvider,
      Provider<RealtimeValueHandler> valueHandlerProvider) {
    return new TypePresenter_Factory(viewProvider, repositoryProvider, valueHandlerProvider);
  }

  public static TypePresenter newInstance(TypeContract.View view) {
    return new TypePresenter(view);
  }
}
