/*
 * Marker contracts linking the kinetic screen to the generic measurement presenter and view,
 * adding no members.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.kintetic

import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementContract

interface KineticContract {
    interface Presenter : MeasurementContract.Presenter
    interface View : MeasurementContract.View
}
