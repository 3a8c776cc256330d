/*
 * Screen for a single measurement. All measurement behaviour comes from the generic fragment,
 * typed to the single presenter, and only the title is specific.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementFragment

class SingleFragment(
    experimentId: Long? = null
) : MeasurementFragment<SingleContract.Presenter>(experimentId), SingleContract.View {

    override val title: String get() {
        return activity!!.resources.getString(R.string.single_measurement)
    }

}
