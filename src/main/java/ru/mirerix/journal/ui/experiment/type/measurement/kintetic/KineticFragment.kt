/*
 * Kinetic measurement screen that reuses the generic measurement fragment and takes its title from
 * a string resource.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementFragment

class KineticFragment(experimentId: Long? = null) :
    MeasurementFragment<KineticContract.Presenter>(experimentId), KineticContract.View {
    override val title: String get() {
        // activity!! throws if the title is read while the fragment is not attached.
        return activity!!.resources.getString(R.string.kinetic_measurement)
    }
}
