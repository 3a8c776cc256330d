/*
 * Base for tab pages, which get the hosting manager injected so they can enable other tabs or
 * navigate between them.
 */
package ru.mirerix.journal.ui.tabs

import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import javax.inject.Inject

abstract class TabFragment : DaggerNavigationFragment(), TabContract.Tab {
    @Inject
    lateinit var tabManager: TabContract.Manager
}
