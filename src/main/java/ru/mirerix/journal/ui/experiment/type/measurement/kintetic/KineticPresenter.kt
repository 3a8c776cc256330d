/*
 * Kinetic measurement presenter, built on the generic measurement presenter with the kinetic
 * experiment service as its repository.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter

class KineticPresenter @Inject constructor(view: KineticContract.View) :
    MeasurementPresenter<KineticContract.View, DataContract.IKineticExperimentService>(view),
    KineticContract.Presenter {
        /**
         * The repository is stopped only after the base class has finished its own destroy
         * handling.
         */
        override fun onDestroy() {
            super.onDestroy()
            repository.stop()
        }
}
