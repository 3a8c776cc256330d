/*
 * Main-screen MVP pair: a presenter prepare call, and view callbacks that toggle the experiment
 * entry and show device status or errors.
 */
package ru.mirerix.journal.ui.main

import ru.mirerix.journal.ui.base.PresenterContract

interface MainContract {

    interface Presenter : PresenterContract.Presenter {



        fun prepare()
    }

    interface View {

        fun enableExperiment()
        fun disableExperiment()

        fun showDeviceReady()
        fun showDeviceOffline()
        fun showError(error: String)
    }
}
