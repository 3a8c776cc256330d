/*
 * Ties the type screen's view, presenter and adapter contracts to their implementations, so
 * collaborators depend only on TypeContract interfaces.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.type

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.type.TypeAdapter
import ru.mirerix.journal.ui.experiment.type.TypeContract
import ru.mirerix.journal.ui.experiment.type.TypeFragment
import ru.mirerix.journal.ui.experiment.type.TypePresenter

@Module
abstract class TypeModule {
    @Binds
    abstract fun bindView(view: TypeFragment): TypeContract.View

    @Binds
    abstract fun bindPresenter(presenter: TypePresenter): TypeContract.Presenter
    /**
     * Unscoped, so whether the presenter and fragment share one adapter depends on how TypeAdapter
     * itself is provided.
     */
    @Binds
    abstract fun bindAdapter(adapter: TypeAdapter): TypeContract.Adapter
}
