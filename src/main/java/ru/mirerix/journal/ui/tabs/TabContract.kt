/*
 * Defines how tabs, the fragment that hosts them and the source of their fragments talk to each
 * other. The manager enables tabs and switches pages, the helper supplies and resets the fragment
 * list, and each tab is told when it becomes visible.
 */
package ru.mirerix.journal.ui.tabs

import androidx.fragment.app.Fragment

import com.cydero.navigation.core.NavigationContract

interface TabContract {

    interface Manager : NavigationContract.BackPressController {
        /**
         * Takes several positions so that one call can switch a group of tabs on or off together.
         */
        fun enableAtPosition(enable: Boolean, vararg fragmentPosition: Int)
        fun navigateTo(fragmentPosition: Int)
        fun enableSwipe(enable: Boolean)
    }

    interface Helper {
        var fragments: ArrayList<Fragment>
        fun reset()
    }

    interface Tab {
        fun onSelected()
    }

}
