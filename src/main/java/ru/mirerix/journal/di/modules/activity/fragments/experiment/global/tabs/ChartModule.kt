/*
 * Binds the chart tab's contract: the injected ChartFragment acts as ChartContract.View and
 * ChartPresenter as ChartContract.Presenter. This lets each side receive the other through its
 * interface, not its concrete class.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.global.chart.ChartContract
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment
import ru.mirerix.journal.ui.experiment.global.chart.ChartPresenter

@Module
abstract class ChartModule {

    @Binds
    abstract fun bindView(chartFragment: ChartFragment): ChartContract.View

    @Binds
    abstract fun bindPresenter(chartPresenter: ChartPresenter): ChartContract.Presenter

}
