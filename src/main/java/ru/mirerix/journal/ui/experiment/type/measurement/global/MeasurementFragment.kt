/*
 * Base screen for one measurement, run as a tab manager whose title each subclass supplies. The
 * screen is kept on from view creation until onDestroy. Creating the view hands the experiment id
 * to the injected presenter and wires the restart, back and title views. The presenter must
 * therefore be injected before onViewCreated. Lifecycle events go to the presenter: onResume to
 * onResume, view destruction to onPause, and onDestroy to onDestroy. While shouldExit() holds, a
 * back press first asks for confirmation. Confirming sets exit and sends back again.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.global

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.dialogs.specific.ConfirmationDialog
import ru.mirerix.journal.ui.tabs.TabManager
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.FileUtils

abstract class MeasurementFragment<PRESENTER : MeasurementContract.Presenter>(
    private val experimentId: Long? = null
) : TabManager(), MeasurementContract.View {

    @Inject
    lateinit var presenter: PRESENTER

    abstract val title: String

    override val layoutId: Int = R.layout.fragment_measurement

    override var fragmentName: String = "fragment-measurement"

    /**
     * Built on first use. If the fragment has no activity then, the dialog keeps no title or hint.
     */
    private val confirmationDialog by lazy {
        ConfirmationDialog(activity)
            .apply {
                activity?.resources?.let {
                    setTitle(it.getString(R.string.confirm_exit))
                    setHint(it.getString(R.string.do_you_really_want_to_exit))
                }
                // Setting exit before sending back again makes the next onBackPressed return true
                // instead of showing this dialog again.
                setConfirmListener { exit = true
                    navigator.performBackPress()}
            }
    }

    private val restartDialog by lazy {
        ConfirmationDialog(activity)
            .apply {
                activity?.resources?.let {
                    setTitle(it.getString(R.string.confirm_restart))
                    setHint(it.getString(R.string.do_you_really_want_to_restart))
                }
                setConfirmListener { restartIfVisible() }
            }
    }

    /**
     * Only ever set to true here, so once confirmed, later back presses also pass without asking.
     */
    internal var exit = false

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // The flag is cleared in onDestroy, not onDestroyView, so the screen stays on while the
        // view is recreated.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created; the storage service keeps the presenter as a save
        // listener once.
        presenter.setExperimentId(experimentId)
        getView()!!.findViewById<ImageButton>(R.id.restart)
            .setOnClickListener { restartDialog.show() }
        getView()!!.findViewById<ImageButton>(R.id.back)
            .setOnClickListener { navigator.performBackPress() }
        getView()!!.findViewById<TextView>(R.id.title).text = title
    }

    /**
     * Like showStop, hideStop and setOnStopClickListener, this needs a live view, because view!!
     * throws when it is null.
     */
    override fun enableRestart() = view!!.findViewById<ImageButton>(R.id.restart).setVisibility(android.view.View.VISIBLE)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses the repository and sensor detection while no view exists. onResume starts them
        // again.
        presenter.onPause()
    }

    override fun showStop() = view!!.findViewById<ExtendedFloatingActionButton>(R.id.stop).show()

    override fun hideStop() = view!!.findViewById<ExtendedFloatingActionButton>(R.id.stop).hide()

    override fun setOnStopClickListener(onStop: () -> Unit) { view!!.findViewById<ExtendedFloatingActionButton>(R.id.stop).setOnClickListener { onStop() } }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * When shouldExit() holds, back is intercepted. The first press shows the dialog and returns
     * false; the press re-sent on confirmation leaves without it.
     */
    override fun onBackPressed(): Boolean =
        if (shouldExit()) {
            val result = exit
            if (!result) confirmationDialog.show()
            result
        } else super.onBackPressed()

    /**
     * Without a view, the message is dropped.
     */
    override fun showError(message: String) { view?.let { AppUtils.showSnackBar(it, message) } }

    override fun notifySaveComplete(path: String) {
        // If the fragment is detached, no snackbar is shown. The action looks up the activity only
        // when tapped, to open the saved file.
        val resources = activity?.resources ?: return
        val view = view ?: return
        AppUtils.showActionSnackBar(
            view,
            resources.getString(R.string.file_save_success)
        ) { activity?.let { FileUtils.Export.viewFile(it, path) } }
    }
}
