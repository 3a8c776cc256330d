/*
 * Owns the Google map for the route screen: it waits for the fragment's GoogleMap, requests
 * location permissions and draws the route as a polyline with markers. Calls must go
 * attachMapFragment, then the callback setters, then prepareMap. prepareMap's async callback
 * stores the map and starts the permission request; its result runs onGrant and setUp, or
 * onDenied. drawPolyline may be called at any time.
 */
package ru.mirerix.journal.ui.experiment.preview.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.tbruyelle.rxpermissions2.RxPermissions

import javax.inject.Inject

import ru.mirerix.journal.R
import ru.mirerix.journal.utils.AppUtils

class MapManager @Inject constructor (private val activity: Activity) {

    private lateinit var mapFragment: SupportMapFragment
    private lateinit var map: GoogleMap

    /**
     * Optional callbacks, null until the setters run; a null callback is simply skipped.
     */
    private var onDenied: (() -> Unit)? = null
    private var onGrant: (() -> Unit)? = null
    private var locations: List<LatLng>? = null


    fun attachMapFragment(mapFragment: SupportMapFragment): MapManager {
        this.mapFragment = mapFragment
        return this
    }

    /**
     * RxPermissions emits one boolean for the combined request, true only if both permissions are
     * granted.
     */
    private fun checkPermissions() {
        RxPermissions(mapFragment).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe {
            if (it) {
                onGrant?.invoke()
                // map is set here because checkPermissions is only called from the getMapAsync
                // callback.
                setUp(map)
            } else {
                onDenied?.invoke()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun prepareMap() {
        // Each call fetches the map and requests permissions again, so it also serves as a retry
        // after a denial.
        mapFragment.getMapAsync {
            map = it
            checkPermissions()
        }
    }

    @SuppressLint("MissingPermission")
    private fun setUp(map: GoogleMap) {
        map.run {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            clear()
            // The my-location layer needs the permission; setUp is only reached from the granted
            // branch.
            isMyLocationEnabled = true

            uiSettings.run {
                isCompassEnabled = false
                isZoomControlsEnabled = true
                isMyLocationButtonEnabled = true
            }
        }
        // clear() took off a route drawn before; it is drawn again on the ready map.
        locations?.let { drawPolyline(it) }
    }

    fun drawPolyline(locations: List<LatLng>) {
        // Kept for setUp: the locations may come before getMapAsync has handed the map over.
        this.locations = locations
        if (!this::map.isInitialized) return
        val polyline = map.addPolyline(PolylineOptions().addAll(locations)).apply {
            startCap = RoundCap()
            endCap = RoundCap()
            color = AppUtils.getColor(
                activity,
                R.color.colorAccent
            )
        }

        // Index 0 is read directly, so the list must hold at least one point; the presenter only
        // passes non-empty lists.
        map.addMarker(MarkerOptions().position(locations[0]).title(activity.resources.getString(R.string.start)))

        // With 4 points the loop adds markers titled "1" and "2" at indexes 1 and 2; with 2 points
        // it is skipped; with 1 point the start and end markers share one position.
        if (locations.size > 2) {
            for (i in 1 until locations.size - 1) {
                map.addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)
                    ).position(locations[i]).title("$i")
                )
            }
        }

        map.addMarker(
            MarkerOptions()
                .position(locations[locations.size - 1])
                .title(activity.resources.getString(R.string.end))
        )
        // Centres on the start point at zoom 17.5 rather than fitting the whole route.
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                locations[0],
                17.5f
            )
        )
    }

    fun setOnPermissionGranted(onGrant: () -> Unit): MapManager {
        this.onGrant = onGrant
        return this
    }

    fun setOnPermissionDenied(onDenied: () -> Unit): MapManager {
        this.onDenied = onDenied
        return this
    }
}
