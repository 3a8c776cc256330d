/*
 * Checks that the kinetic measurement screen's location checkbox handles a denied permission,
 * disabled location services and a working GPS fix, and that a two-point run stores each point
 * with the simulated coordinates. The steps share one shadow LocationManager whose switches are
 * changed between clicks, so their order matters: denial first, then permissions granted with
 * location off, then location on.
 */
package ru.mirerix.journal.ui.experiment.measurement

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.CheckBox
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.answerPermissions
import ru.mirerix.journal.testing.awaitLine
import ru.mirerix.journal.testing.click
import ru.mirerix.journal.testing.idle
import ru.mirerix.journal.testing.latestDialog
import ru.mirerix.journal.testing.openMeasurement
import ru.mirerix.journal.testing.snackbarText
import ru.mirerix.journal.testing.stored
import ru.mirerix.journal.testing.texts
import ru.mirerix.journal.ui.custom.views.MaterialNumberPicker

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Test
    fun runWaitsForAFixAndStoresEachPointsLocationUnlessDeniedOrDisabled() {
        val activity = openMeasurement(R.id.kinetic)
        val box = activity.findViewById<CheckBox>(R.id.location)
        val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
        // GPS stays enabled for the whole test, so only the permission answer and the location
        // switch decide each click's outcome.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        activity.click(R.id.location)
        // A denied request leaves the box unchecked and opens no fix dialog.
        activity.answerPermissions(granted = false)
        assertFalse(box.isChecked)
        assertFalse(latestDialog.isShowing)

        // Permissions are granted on the application shadow, so later clicks are no longer blocked
        // by the permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setLocationEnabled(false)
        activity.click(R.id.location)
        assertFalse(box.isChecked)
        assertEquals(activity.getString(R.string.location_is_disabled), activity.snackbarText())

        locations.setLocationEnabled(true)
        activity.click(R.id.location)
        assertTrue(box.isChecked)
        assertEquals(listOf(activity.getString(R.string.checking_gps), activity.getString(R.string.please_change_your_position)),
            latestDialog.texts())
        // One simulated fix at 55.75, 37.62 closes the waiting dialog once the main looper runs.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })
        idle()
        assertFalse(latestDialog.isShowing)

        activity.findViewById<MaterialNumberPicker>(R.id.points).setValue(2)
        activity.click(R.id.start)
        // The fourth navigation item becoming enabled is taken as the end of the run.
        awaitLine { activity.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(3).isEnabled }
        val experiment = stored("experiments") { it.experimentDao() }.single().id!!
        // Both points get the same coordinates because only one fix was ever simulated.
        assertEquals(listOf(Triple(1, 55.75, 37.62), Triple(2, 55.75, 37.62)),
            stored("locations") { it.locationDao() }.filter { it.experimentId == experiment }.map { Triple(it.point, it.latitude, it.longitude) })
    }
}
