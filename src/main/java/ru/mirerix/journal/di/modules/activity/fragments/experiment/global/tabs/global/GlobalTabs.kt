/*
 * Registers injectors for the chart and results fragments. Each gets its own subcomponent with
 * only its listed tab module added, as a child of whatever component installs this module.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.ChartModule
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.ResultsModule
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment

@Module
abstract class GlobalTabs {
    /**
     * Dagger keys this injector on ChartFragment alone, so the method name only shapes the names
     * of generated classes.
     */
    @ContributesAndroidInjector(
        modules = [
            ChartModule::class
        ]
    )
    abstract fun chartTabsFragment(): ChartFragment

    @ContributesAndroidInjector(
        modules = [
            ResultsModule::class
        ]
    )
    abstract fun resultsFragment(): ResultsFragment
}
