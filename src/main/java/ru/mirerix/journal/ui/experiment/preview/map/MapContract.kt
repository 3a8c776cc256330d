/*
 * Declares the view and presenter roles that the route map screen connects through.
 */
package ru.mirerix.journal.ui.experiment.preview.map

import com.google.android.gms.maps.model.LatLng

interface MapContract {

    interface View {
        fun showMessage(message: String)
        fun drawLocations(locations: List<LatLng>)
    }

    interface Presenter {
        fun loadLocations()
    }
}
