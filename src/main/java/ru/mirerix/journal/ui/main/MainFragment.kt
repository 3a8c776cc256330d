/*
 * Shows the main menu, which navigates to the experiment type, journal and settings screens, and
 * shows the device connection state reported by an injected presenter. The presenter is prepared
 * once the view exists and then follows the fragment lifecycle. A restart request goes to the host
 * only when the host implements RestartListener.
 */
package ru.mirerix.journal.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import com.google.android.material.textview.MaterialTextView
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.common.usb.connection.SerialConnector
import ru.mirerix.journal.ui.experiment.type.TypeFragment
import ru.mirerix.journal.ui.journal.JournalFragment
import ru.mirerix.journal.ui.settings.SettingsFragment
import ru.mirerix.journal.utils.AppUtils

class MainFragment : DaggerNavigationFragment(), MainContract.View {

	@Inject
	lateinit var presenter: MainContract.Presenter

	override val layoutId: Int = R.layout.fragment_main

	override var fragmentName: String = "fragment-main"

	/**
	 * Set only when the attaching context implements RestartListener, and cleared on detach;
	 * otherwise refresh does nothing.
	 */
	private var restartListener: RestartListener? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if(context is RestartListener) {
			restartListener = context
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<MaterialTextView>(R.id.experiment).setOnClickListener {
			switch(TypeFragment(), true)
		}

		requireView().findViewById<MaterialTextView>(R.id.dairy).setOnClickListener {
			switch(JournalFragment(), true)
		}

		requireView().findViewById<ImageButton>(R.id.settings).setOnClickListener {
			switch(SettingsFragment(), true)
		}

		requireView().findViewById<ImageButton>(R.id.refresh).setOnClickListener {
			restartListener?.restart()
		}

		// prepare runs only once the layout exists, since the view callbacks look up its widgets.
		presenter.prepare()
	}

	/**
	 * The null-checked lookup makes these toggles no-ops once the view has been destroyed.
	 */
	override fun enableExperiment() {
		view?.findViewById<MaterialTextView>(R.id.experiment)?.isEnabled = true
	}

	override fun disableExperiment() {
		view?.findViewById<MaterialTextView>(R.id.experiment)?.isEnabled = false
	}

	/**
	 * Status updates are skipped when there is no view, because requireView would throw then.
	 */
	override fun showDeviceReady() {
		if (view != null) {
			requireView().findViewById<MaterialTextView>(R.id.status).setTextColor(AppUtils.getColor(requireContext(), R.color.colorPrimary))
			requireView().findViewById<MaterialTextView>(R.id.status).text = getString(R.string.device_is_ready)
		}
	}

	override fun showDeviceOffline() {
		if (view != null) {
			requireView().findViewById<MaterialTextView>(R.id.status).setTextColor(AppUtils.getColor(requireContext(), R.color.colorRed))
			requireView().findViewById<MaterialTextView>(R.id.status).text = getString(R.string.device_is_offline)
		}
	}

	override fun showError(error: String) {
		if (view != null) {
			requireView().findViewById<MaterialTextView>(R.id.status).setTextColor(AppUtils.getColor(requireContext(), R.color.colorRed))
			// Only SerialConnector.DEVICE_NOT_FOUND_ERROR shows the offline text; every other
			// error asks the user to check the connection.
			requireView().findViewById<MaterialTextView>(R.id.status).text = if(error == SerialConnector.DEVICE_NOT_FOUND_ERROR)
				this.resources.getString(R.string.device_is_offline) else
				getString(R.string.please_check_device_connection)
		}
	}

	override fun onResume() {
		super.onResume()
		presenter.onResume()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The presenter is paused when the view is destroyed, not in onPause, and resumed again in
		// onResume.
		presenter.onPause()

	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.onDestroy()
	}

	override fun onDetach() {
		super.onDetach()
		restartListener = null
	}

	/**
	 * Implemented by the host to restart when the refresh button is tapped.
	 */
	interface RestartListener {
		fun restart()
	}
}
