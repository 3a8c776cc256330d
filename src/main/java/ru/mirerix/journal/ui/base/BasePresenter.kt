package ru.mirerix.journal.ui.base

abstract class BasePresenter<V> protected constructor(view: V) : PresenterContract.Presenter {

    var isPaused = false

    /**
     * While paused, reads return null so callbacks skip the view. The reference itself stays until
     * onDestroy clears it.
     */
    open var view: V? = view
        get() = if (isPaused) null else field

    /**
     * Hides the view from callbacks until the presenter is resumed
     */
    override fun onPause() {
        isPaused = true
    }

    override fun onDestroy() {
        view = null
    }

    override fun onResume() {
        isPaused = false
    }
}
