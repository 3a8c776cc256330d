/*
 * Maps the preview screen's interfaces to concrete types. PreviewFragment serves as navigation
 * fragment, view and tab manager, while presenter and helper come from however PreviewPresenter
 * and PreviewTabsHelper are themselves provided.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.preview

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.preview.PreviewContract
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment
import ru.mirerix.journal.ui.experiment.preview.PreviewPresenter
import ru.mirerix.journal.ui.experiment.preview.PreviewTabsHelper
import ru.mirerix.journal.ui.tabs.TabContract

@Module
abstract class PreviewModule {
    @Binds
    abstract fun bindNavigationFragment(fragment: PreviewFragment): DaggerNavigationFragment

    @Binds
    abstract fun bindView(view: PreviewFragment): PreviewContract.View

    @Binds
    abstract fun bindPresenter(presenter: PreviewPresenter): PreviewContract.Presenter

    /**
     * Resolves through the same PreviewFragment binding as bindView, so tab callbacks reach the
     * screen itself.
     */
    @Binds
    abstract fun bindTabManager(fragment: PreviewFragment): TabContract.Manager

    @Binds
    abstract fun bindHelper(helper: PreviewTabsHelper): TabContract.Helper
}
