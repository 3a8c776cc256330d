/*
 * Presenter for the single-measurement screen. It adds nothing of its own and only binds the
 * generic measurement presenter to the single-experiment service type.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single

import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter

class SinglePresenter @Inject constructor(
    view: SingleContract.View
) : MeasurementPresenter<SingleContract.View, DataContract.ISingleExperimentService>(view), SingleContract.Presenter
