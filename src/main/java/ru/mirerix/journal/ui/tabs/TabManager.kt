/*
 * Hosts the tab pages and keeps a bottom navigation bar and a swipe-controllable pager pointing at
 * the same index. Once the view exists, it first registers listeners in both directions and then
 * builds the pager from the helper's fragments. Each menu item maps to the fragment at the same
 * index, so the menu and the fragment list must share one order and length. Enabled items show a
 * badge until the user selects them. Back presses step one page to the left until the first page
 * is reached.
 */
package ru.mirerix.journal.ui.tabs

import android.os.Bundle
import android.view.View

import androidx.core.view.children

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.views.ControllableViewPager

abstract class TabManager : DaggerNavigationFragment(), TabContract.Manager {

    @Inject
    lateinit var helper: TabContract.Helper
    private var pagerAdapter: PagerFragmentAdapter? = null
    /**
     * Subclasses can override this as false to skip the default of locking every tab except the
     * first.
     */
    open var disableAllByDefault = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNavigationListeners()
        // Runs after the listeners are registered, so the first item selected at the end of
        // prepare goes through the item listener.
        prepare()
    }

    override fun enableSwipe(enable: Boolean) {
        (view?.findViewById<View>(R.id.pager) as ControllableViewPager).isSwipeEnabled = enable
    }

    private fun prepare() {
        // Resets the helper before its fragment list is read below.
        helper.reset()
        if (disableAllByDefault) {
            // Every tab except the first one starts disabled
            for (i in 1 until (view?.findViewById<View>(R.id.navigation) as BottomNavigationView).menu.size()) {
                enableAtPosition(false, i)
            }
            enableSwipe(false)
            enableAtPosition(true, 0)
        }
        val adapter = PagerFragmentAdapter(childFragmentManager, helper.fragments)
        val pager = view?.findViewById<View>(R.id.pager) as ControllableViewPager
        pager.adapter = adapter
        // Setting this to the page count keeps every page alive instead of recreating pages as
        // they scroll off-screen.
        pager.offscreenPageLimit = helper.fragments.size
        pagerAdapter = adapter
        val navigation = view?.findViewById<View>(R.id.navigation) as BottomNavigationView
        // Selecting the first item here triggers the item listener, which moves the pager to page
        // 0 and removes the badge that item 0 just received.
        navigation.selectedItemId = navigation.menu.getItem(0).itemId
    }

    private fun setUpNavigationListeners() {
        (view?.findViewById<View>(R.id.navigation) as BottomNavigationView).setOnNavigationItemSelectedListener {
            // The tapped item's index in menu order becomes the pager position.
            navigateTo((view?.findViewById<View>(R.id.navigation) as BottomNavigationView).menu.children.indexOf(it))
            showBadge(it.itemId, false)
            true
        }

        (view?.findViewById<View>(R.id.pager) as ControllableViewPager).addOnPageSelectedListener {
            val navigation = view?.findViewById<View>(R.id.navigation) as BottomNavigationView
            // Keeps the bar in step with swipes and programmatic page changes. The selected
            // fragment must implement TabContract.Tab, or the cast below fails.
            navigation.selectedItemId = navigation.menu.getItem(it).itemId
            (helper.fragments[it] as TabContract.Tab).onSelected()
        }
    }

    override fun navigateTo(fragmentPosition: Int) {
        (view?.findViewById<View>(R.id.pager) as ControllableViewPager).setCurrentItem(fragmentPosition, true)
    }

    override fun enableAtPosition(enable: Boolean, vararg fragmentPosition: Int) {
        for (i in fragmentPosition) {
            (view?.findViewById<View>(R.id.navigation) as BottomNavigationView).menu.getItem(i).let {
                // Enabling also badges the item to draw attention, and disabling clears the badge.
                it.setEnabled(enable)
                showBadge(it.itemId, enable)
            }
        }
    }

    fun shouldExit(): Boolean {
        return ((view?.findViewById<View>(R.id.pager) as ControllableViewPager).currentItem == 0)
    }

    override fun onBackPressed(): Boolean {
        // Returns true only on the first page. On any other page it animates one page to the left
        // and returns false.
        return if (shouldExit()) {
            true
        } else {
            navigateTo((view?.findViewById<View>(R.id.pager) as ControllableViewPager).currentItem - 1)
            false
        }
    }

    private fun showBadge(itemId: Int, show: Boolean) {
        val navigation = view?.findViewById<View>(R.id.navigation) as BottomNavigationView
        if (show)
            navigation.getOrCreateBadge(itemId)
        else
            navigation.removeBadge(itemId)
    }
}
