/*
 * Binds the map tab's contract types: MapFragment serves as MapContract.View and MapPresenter as
 * MapContract.Presenter. Neither binding is scoped here, so their lifetimes follow the classes
 * themselves.
 */
package ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs

import dagger.Binds
import dagger.Module

import ru.mirerix.journal.ui.experiment.preview.map.MapContract
import ru.mirerix.journal.ui.experiment.preview.map.MapFragment
import ru.mirerix.journal.ui.experiment.preview.map.MapPresenter

@Module
abstract class MapModule {

    @Binds
    abstract fun bindView(mapFragment: MapFragment): MapContract.View

    @Binds
    abstract fun bindPresenter(mapPresenter: MapPresenter): MapContract.Presenter

}
