/*
 * Binds the files tab's contract types to their implementations: FileFragment as the view,
 * FilePresenter as the presenter and FilesAdapter as the adapter.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.preview.files.FileContract
import ru.mirerix.journal.ui.experiment.preview.files.FileFragment
import ru.mirerix.journal.ui.experiment.preview.files.FilePresenter
import ru.mirerix.journal.ui.experiment.preview.files.FilesAdapter

@Module
abstract class FilesModule {

    @Binds
    abstract fun bindView(fragment: FileFragment): FileContract.View

    @Binds
    abstract fun bindPresenter(filePresenter: FilePresenter): FileContract.Presenter


    /**
     * The adapter is bound as an interface too, so dependents can request FileContract.Adapter
     * without naming FilesAdapter.
     */
    @Binds
    abstract fun bindAdapter(filesAdapter: FilesAdapter): FileContract.Adapter

}
