package ru.mirerix.journal.ui.experiment.type

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.fragments.MvpRecyclerFragment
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

        (this.view?.findViewById<ImageButton>(R.id.refresh) as ImageButton).setOnClickListener {
            presenter.refresh()
        }

        (this.view?.findViewById<ImageButton>(R.id.back) as ImageButton).setOnClickListener {
            navigator.performBackPress()
        }
    }

    override fun onHolderClick(listPosition: Int, adapterPosition: Int) {
        navigate(SensorFragment.newInstance(presenter.getSensorNumber(listPosition)), true)
    }

    override fun onHolderLongClick(listPosition: Int, adapterPosition: Int) {
        // A long press does the same as a tap and opens the sensor screen.
        onHolderClick(listPosition, adapterPosition)
    }

    // 0: try again, 1: stop, 2: kinetic measurement, 3: single measurement
    override fun onHolderAction(listPosition: Int, adapterPosition: Int, action: Int) {
        // Codes 2 and 3 come from the header's TypeHolder. Any other code is ignored.
        when (action) {
            0 -> presenter.tryAgain()
            1 -> presenter.stop()
            2 -> switch(KineticFragment(), true)
            3 -> switch(SingleFragment(), true)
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

    /**
     * presenter.onPause stops the value handler, pairing with the start in onResume, once the
     * holders it feeds are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

}
