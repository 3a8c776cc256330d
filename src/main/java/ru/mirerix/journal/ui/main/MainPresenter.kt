/*
 * Mirrors the serial connector's device connection state onto the main view: Ready enables the
 * experiment and shows the device as ready, while Error and Disconnected disable it and show the
 * error or offline message. The state stream is subscribed on the io scheduler and delivered on
 * the Android main thread. prepare and onResume both start the subscription, and onPause drops it.
 */
package ru.mirerix.journal.ui.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.mirerix.journal.common.usb.SerialContract
import ru.mirerix.journal.common.usb.connection.DeviceConnectionState
import ru.mirerix.journal.ui.base.BasePresenter

class MainPresenter @Inject constructor(
    view: MainContract.View
) : BasePresenter<MainContract.View>(view), MainContract.Presenter {

    /**
     * Field-injected, so it must be set before prepare or onResume runs, or the lateinit read
     * throws.
     */
    @Inject
    lateinit var connector: SerialContract.Connector

    /**
     * Holds the single state subscription; clear disposes it but leaves the container usable for
     * the next add.
     */
    private val compositeDisposable = CompositeDisposable()

    private var isPrepared = false

    override fun prepare() {
        isPrepared = true
        onResume()
    }

    override fun onResume() {
        super.onResume()

        // Each resume replaces the subscription, as prepare and the lifecycle both resume and
        // onPause comes only with the view's end.
        compositeDisposable.clear()
        compositeDisposable.add(
            connector.getDeviceConnectionState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Any other state leaves the view unchanged, and each view call is skipped
                    // while the view is null.
                    if (it is DeviceConnectionState.Ready) {
                        view?.enableExperiment()
                        view?.showDeviceReady()
                    } else if (it is DeviceConnectionState.Error) {
                        view?.disableExperiment()
                        view?.showError(it.error)

                    } else if (it is DeviceConnectionState.Disconnected) {
                        view?.disableExperiment()
                        view?.showDeviceOffline()
                    }
                }
        )
    }

    override fun onPause() {
        super.onPause()

        compositeDisposable.clear()
    }
}
