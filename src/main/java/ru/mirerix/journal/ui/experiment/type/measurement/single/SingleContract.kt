/*
 * Declares the single-measurement view and presenter roles, which add nothing to the general
 * measurement contract they extend.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single

import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementContract

interface SingleContract {

    interface View : MeasurementContract.View

    interface Presenter : MeasurementContract.Presenter

}
