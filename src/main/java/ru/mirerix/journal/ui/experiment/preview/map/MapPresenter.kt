/*
 * Loads the current experiment's stored locations and passes them to the map view as LatLng
 * points, or passes a failure to the view as a message.
 */
package ru.mirerix.journal.ui.experiment.preview.map

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.repository.database.LocationRepository
import ru.mirerix.journal.ui.base.BasePresenter

class MapPresenter @Inject constructor (view: MapContract.View) : BasePresenter<MapContract.View>(view), MapContract.Presenter {

    @Inject
    lateinit var repository: LocationRepository

    @Inject
    lateinit var experimentHandler: DataContract.IExperimentService

    override fun loadLocations() {
        repository.getList(experimentHandler.experimentId).addOnSuccessListener {
            val list = it.map { location -> LatLng(location.latitude, location.longitude) }
            // An empty result draws nothing, so drawPolyline never receives an empty list.
            if (list.isNotEmpty()) {
                view?.drawLocations(list)
            }
        }.addOnFailureListener {
            // The ?. call skips the update when view is null.
            view?.showMessage(it)
        }.start()
    }
}
