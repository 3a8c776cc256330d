/*
 * Serves a fixed list of fragments to a view pager by position, so page i is always
 * fragmentsArray[i]. Only the current page is resumed; the others are held at a lower lifecycle
 * state.
 */
package ru.mirerix.journal.ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerFragmentAdapter(
    fragmentManager: FragmentManager,
    private val fragmentsArray: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragmentsArray[position]
    override fun getCount(): Int = fragmentsArray.size
}
