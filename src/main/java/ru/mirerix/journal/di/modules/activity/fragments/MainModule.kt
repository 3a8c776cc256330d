/*
 * Wires the main screen's view and presenter. A request for MainContract.View receives the
 * injected MainFragment itself, which the fragment's generated subcomponent puts in the graph, and
 * MainContract.Presenter resolves to MainPresenter.
 */
package ru.mirerix.journal.di.modules.activity.fragments

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.main.MainContract
import ru.mirerix.journal.ui.main.MainFragment
import ru.mirerix.journal.ui.main.MainPresenter

@Module
abstract class MainModule {

    @Binds
    abstract fun bindView(mainFragment: MainFragment): MainContract.View

    @Binds
    abstract fun bindPresenter(mainPresenter: MainPresenter): MainContract.Presenter
}
