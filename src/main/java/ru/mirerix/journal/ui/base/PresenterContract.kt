/*
 * Lifecycle callbacks a presenter receives, forwarded by its view on pause, resume and destroy.
 */
package ru.mirerix.journal.ui.base

interface PresenterContract {

    interface Presenter {

        fun onPause()
        fun onResume()
        fun onDestroy()

    }
}
