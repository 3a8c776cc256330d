/*
 * Binds the save tab's contract: MeasurementSaveFragment serves as the view and
 * MeasurementSavePresenter as the presenter. The presenter can then take the view through
 * MeasurementSaveContract.View.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveContract
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSavePresenter

@Module
abstract class SaveModule {

    /**
     * This binding works only where the injecting subcomponent supplies a MeasurementSaveFragment
     * instance.
     */
    @Binds
    abstract fun bindView(view: MeasurementSaveFragment): MeasurementSaveContract.View

    @Binds
    abstract fun bindPresenter(presenter: MeasurementSavePresenter): MeasurementSaveContract.Presenter

}
