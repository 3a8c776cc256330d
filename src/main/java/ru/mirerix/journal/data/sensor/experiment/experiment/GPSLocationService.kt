/*
 * Locates the device over GPS during an experiment and stores the latest fix as an experiment
 * location on request. prepare asks for coarse and fine location permission through RxPermissions;
 * if granted and location services are on, it registers this object for GPS updates and starts a
 * 10-second timer that reports onCantReachGPS unless a first fix arrives sooner. onLocationChanged
 * keeps the newest fix, and captureCurrent writes it to the repository only while capturing is on.
 * Set the listener before prepare so that the permission and GPS callbacks reach it, and call stop
 * to undo all of this.
 */
package ru.mirerix.journal.data.sensor.experiment.experiment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.mirerix.journal.data.DataContract
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.di.scope.ExperimentScope

@ExperimentScope
class GPSLocationService @Inject constructor(
        private val activity: Activity,
        private val fragment: DaggerNavigationFragment,
        private val locationRepository: DataContract.ILocationRepository,
) : DataContract.IGPSLocationService, DataContract.IGPSListener {

    /**
     * Built on first use, so the fragment is only needed once prepare runs.
     */
    private val rxPermissions by lazy { RxPermissions(fragment) }
    private var isCapturing = false
    private var permissionDisposable: Disposable? = null
    private var isGPSAvailable = false
    /**
     * Runs the no-fix timeout posted by startHandler; stopHandler and stop cancel it.
     */
    private var gpsHandler: Handler = Handler()

    private var listener: DataContract.IGPSDetectionListener? = null

    private val manager by lazy { activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    /**
     * Each assignment moves the previous fix into lastLocation, so the two fields always hold the
     * newest fix and the one received just before it.
     */
    private var location: Location? = null
        set(value) {
            lastLocation = field
            field = value
        }
    private var lastLocation: Location? = null

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
    }

    override fun prepare() {
        permissionDisposable = rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { granted ->
            isCapturing = granted
            // Denial is checked first; if permission is granted but location services are off,
            // isCapturing is still true, yet no fix arrives and captureCurrent saves nothing.
            when {
                !granted -> listener?.onPermissionDenied()
                !LocationManagerCompat.isLocationEnabled(manager) -> listener?.onLocationNotEnabled()
                else -> prepareChangeListener(manager)
            }
        }
    }

    private fun prepareChangeListener(locationManager: LocationManager) {
        if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A minimum time of 0 and a minimum distance of 1 metre ask for every GPS fix that is
            // at least a metre from the one before.
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    1f,
                    this
            )

            // Once a fix has arrived, isGPSAvailable stays true, so a later prepare starts no new
            // timeout.
            if (!isGPSAvailable) {
                startHandler()
            }
        }
    }

    private fun startHandler() {
        // If no fix arrives within 10000 ms, the listener is told GPS can't be reached.
        gpsHandler.postDelayed({
            listener?.onCantReachGPS()
        }, 10000)
    }

    private fun stopHandler() {
        // A null token removes every pending callback on this handler.
        gpsHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The first fix sets the flag, notifies the listener once and cancels the pending timeout.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
        if (!isGPSAvailable) {
            isGPSAvailable = true
            listener?.onGPSReached()
            stopHandler()
        }
    }

    override fun captureCurrent(point: Int, experimentId: Long) {
        if (isCapturing) {
            saveCurrentLocation(point, experimentId)
        }
    }

    private fun saveCurrentLocation(point: Int, experimentId: Long) {
        // A fix is stored only if it differs from the fix received just before it, or if it is the
        // first one. For example, fixes (30.1, 59.9) then (30.1, 59.9) store nothing, while a
        // second fix of (30.2, 59.9) is stored. The repository operation is started only when an
        // insert was built.
        location
                ?.takeIf { lastLocation?.run { notEqual(it, this) } ?: true }
                ?.let { locationRepository.insert(it.toDatabaseLocation(point, experimentId)) }
                ?.start()
    }

    private fun Location.toDatabaseLocation(point: Int, experimentId: Long): ExperimentLocation {
        return ExperimentLocation(
                longitude = longitude,
                latitude = latitude,
                point = point,
                experimentId = experimentId,
        )
    }

    /**
     * True when longitude or latitude differs; a change in just one coordinate is a new place.
     */
    private fun notEqual(current: Location, last: Location): Boolean {
        return !current.longitude.equals(last.longitude)
                || !current.latitude.equals(last.latitude)
    }

    override fun stop() {
        // Disposing the pending permission request keeps a late result from registering updates
        // after stop.
        permissionDisposable?.dispose()
        // A timeout still pending from prepare would otherwise report after the stop.
        stopHandler()
        manager.removeUpdates(this)
        isCapturing = false
    }

    override fun setPermissionListener(listener: DataContract.IGPSDetectionListener) {
        this.listener = listener
    }
}
