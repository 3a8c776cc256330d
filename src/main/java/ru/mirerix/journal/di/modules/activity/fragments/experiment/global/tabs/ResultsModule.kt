/*
 * Binds the results tab's table contract to the fragment, presenter and recycler adapter that
 * implement it.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment
import ru.mirerix.journal.ui.experiment.global.results.ResultsTablePresenter
import ru.mirerix.journal.ui.experiment.global.results.table.TableContract
import ru.mirerix.journal.ui.experiment.global.results.table.TableRecyclerAdapter

@Module
abstract class ResultsModule {

    @Binds
    abstract fun bindView(fragment: ResultsFragment): TableContract.IView


    /**
     * ResultsFragment is bound twice, as the table view and as the row holder controller, so both
     * interfaces resolve to the same injected fragment.
     */
    @Binds
    abstract fun bindRowController(fragment: ResultsFragment): TableContract.IRowHolderController

    @Binds
    abstract fun bindPresenter(presenter: ResultsTablePresenter): TableContract.IPresenter


    /**
     * Dependents ask for TableContract.IRecyclerAdapter and receive TableRecyclerAdapter, without
     * naming the concrete class.
     */
    @Binds
    abstract fun bindAdapter(adapter: TableRecyclerAdapter): TableContract.IRecyclerAdapter

}
