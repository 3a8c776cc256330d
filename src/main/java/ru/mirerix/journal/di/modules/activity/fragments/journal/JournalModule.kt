/*
 * Dagger module binding the journal screen's concrete fragment, presenter and adapter to their
 * JournalContract interfaces, so injection sites that ask for a contract type receive the concrete
 * class.
 */
package ru.mirerix.journal.di.modules.activity.fragments.journal

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.journal.JournalAdapter
import ru.mirerix.journal.ui.journal.JournalContract
import ru.mirerix.journal.ui.journal.JournalFragment
import ru.mirerix.journal.ui.journal.JournalPresenter

@Module
abstract class JournalModule {

    @Binds
    abstract fun bindView(view: JournalFragment): JournalContract.View

    @Binds
    abstract fun bindPresenter(presenter: JournalPresenter): JournalContract.Presenter

    @Binds
    abstract fun bindAdapter(adapter: JournalAdapter): JournalContract.Adapter

}
