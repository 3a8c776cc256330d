/*
 * Declares the navigation contracts: a Navigator exposes fragment navigation, activity launches
 * and results, service launch and restarts for one fragment type F, and a NavigationGuest holds
 * such a navigator and forwards its navigate, switch and restart calls to it. The small callback
 * interfaces let other code receive activity results, selection events and back presses.
 */
package com.cydero.navigation.core

import android.content.Intent
import com.cydero.navigation.core.fragments.BaseNavigationFragment

interface NavigationContract {

    interface ActivityResultReceiver {
        fun onReceiveActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface SelectionListener {
        fun onSelected()
    }

    interface BackPressController {
        fun onBackPressed(): Boolean
    }

    interface NavigationGuest<F : BaseNavigationFragment, N : Navigator<F>> {
        /**
         * Declared as var, so each implementer must supply a settable navigator.
         */
        var navigator: N
        /**
         * The guest's default is false while Navigator's is true, so navigate(f) calls
         * navigateTo(f, false).
         */
        fun navigate(fragment: F, attachToBackStack: Boolean = false) = navigator.navigateTo(fragment, attachToBackStack)
        fun switch(fragment: F, attachToBackStack: Boolean = false) = navigator.switchTo(fragment, attachToBackStack)
        fun restartIfVisible() = navigator.restartCurrentFragment()
        /**
         * As an extension, it is called as fragment.restartNavigation() inside a guest, which
         * passes that fragment as the restart point.
         */
        fun F.restartNavigation() = navigator.restartNavigationFrom(this)
    }

    interface Navigator<F : BaseNavigationFragment> {
        var baseFragment: F
        val currentFragment: F?
        fun performBackPress()
        fun navigateTo(fragment: F, addCurrentToBackStack: Boolean = true)
        fun remove(fragment: F)
        fun requestActivityForResult(intent: Intent, requestCode: Int)
        fun openActivity(intent: Intent)
        fun finishActivity()
        fun launchService(intent: Intent, foreground: Boolean = false)
        fun switchTo(fragment: F, addCurrentToBackStack: Boolean = true)
        fun restartCurrentFragment()
        fun restartActivity()
        fun restartNavigationFrom(fragment: F)
        fun setActivityReceiver(resultReceiver: ActivityResultReceiver)
    }
}
