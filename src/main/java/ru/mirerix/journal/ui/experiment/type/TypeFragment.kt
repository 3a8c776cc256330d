/*
 * Hosts the sensor-type list and turns user input into presenter calls or navigation. The refresh
 * button reloads the list. Tapping a row opens SensorFragment for that sensor. Header actions
 * either switch to a measurement screen or retry or cancel loading. The lifecycle callbacks are
 * forwarded so the presenter can start and stop live values.
 */
package ru.mirerix.journal.ui.experiment.type

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.fragments.MvpRecyclerFragment
import ru.mirerix.journal.ui.base.recycler.holders.Actions
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment

class TypeFragment : MvpRecyclerFragment<TypeContract.Holder,
        TypeContract.Presenter, TypeContract.Adapter>(), TypeContract.View {

    override val layoutId: Int = R.layout.fragment_type
    override val span: Int = 1
    override var fragmentName: String = "fragment-type"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh goes through the presenter, which clears its data and the value handler before
        // the adapter reloads.
        view.findViewById<ImageButton>(R.id.refresh).setOnClickListener {
            presenter.refresh()
        }

        view.findViewById<ImageButton>(R.id.back).setOnClickListener {
            navigator.performBackPress()
        }
    }

    /**
     * listPosition is the index the presenter uses into its data, so it is the one passed here.
     */
    override fun onHolderClick(listPosition: Int, adapterPosition: Int) {
        navigate(SensorFragment.newInstance(presenter.getSensorNumber(listPosition)), true)
    }

    /**
     * A long tap acts the same as a plain tap.
     */
    override fun onHolderLongClick(listPosition: Int, adapterPosition: Int) {
        onHolderClick(listPosition, adapterPosition)
    }

    override fun onHolderAction(listPosition: Int, adapterPosition: Int, action: Int) {
        // The two open codes come from the header's TypeHolder. Any other code is ignored.
        when (action) {
            Actions.ACTION_TRY_AGAIN -> presenter.tryAgain()
            Actions.ACTION_CANCEL -> presenter.stop()
            Actions.ACTION_OPEN_KINETIC_MEASUREMENT -> switch(KineticFragment(), true)
            Actions.ACTION_OPEN_SINGLE_MEASUREMENT -> switch(SingleFragment(), true)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Live updates are also stopped when the view is destroyed, so the presenter's onPause may
        // run twice in a row.
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's onDestroy clears the value handler, dropping every registered row.
        presenter.onDestroy()
    }

}
