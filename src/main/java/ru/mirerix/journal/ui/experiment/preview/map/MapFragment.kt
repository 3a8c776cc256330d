/*
 * Shows an experiment's recorded route on a map tab, with a placeholder that asks for location
 * permission when it is missing. On view creation it fills the placeholder and hands the child
 * SupportMapFragment to the injected MapManager. It also registers callbacks that swap the
 * placeholder and the map layout, starts map preparation, and then asks the presenter for
 * locations. The presenter answers through drawLocations or showMessage. Drawing goes back to
 * MapManager, which keeps the route until its map is ready.
 */
package ru.mirerix.journal.ui.experiment.preview.map

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.tabs.TabFragment
import ru.mirerix.journal.utils.AppUtils

class MapFragment : TabFragment(), MapContract.View {

    @Inject
    lateinit var presenter: MapContract.Presenter

    @Inject
    lateinit var mapManager: MapManager

    override var fragmentName: String = "fragment-map"

    override val layoutId: Int = R.layout.fragment_map

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so the placeholder already has its texts when the denial callback makes it
        // visible.
        preparePermissionHolder()
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.let {
            // If no SupportMapFragment is found under R.id.map, map setup is skipped but locations
            // are still loaded below.
            mapManager.attachMapFragment(it).run {
                // Called only when both location permissions are granted; it hides the placeholder
                // and shows the map.
                setOnPermissionGranted {
                    this@MapFragment.view!!.findViewById<android.view.View>(R.id.permission).visibility = android.view.View.GONE
                    this@MapFragment.view!!.findViewById<RelativeLayout>(R.id.map_layout).visibility = android.view.View.VISIBLE
                }
                setOnPermissionDenied {
                    val activity = this@MapFragment.activity!!
                    AppUtils.showToast(activity, activity.resources.getString(R.string.permissions_are_required))
                    this@MapFragment.view!!.findViewById<RelativeLayout>(R.id.map_layout).visibility = android.view.View.GONE
                    this@MapFragment.view!!.findViewById<android.view.View>(R.id.permission).visibility = android.view.View.VISIBLE
                }
                prepareMap()
            }
        }
        // Can finish before the map is ready; MapManager keeps the list and draws it once setup
        // runs.
        presenter.loadLocations()
    }

    private fun preparePermissionHolder() {
        val res = activity!!.resources
        view!!.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.placeholder_location)
        view!!.findViewById<TextView>(R.id.label).text = res.getString(R.string.location_permission)
        view!!.findViewById<TextView>(R.id.hint).text = res.getString(R.string.location_is_required)
        view!!.findViewById<MaterialButton>(R.id.action).run {
            text = res.getString(R.string.grant)
            setIconResource(R.drawable.ic_location)
            // Tapping grant repeats the flow: the map is fetched and permissions are requested
            // again, ending in one of the callbacks set above.
            setOnClickListener {
                mapManager.prepareMap()
            }
        }
    }

    override fun drawLocations(locations: List<LatLng>) {
        mapManager.drawPolyline(locations)
    }

    override fun showMessage(message: String) {
        AppUtils.showSnackBar(view!!, message)
    }
}
