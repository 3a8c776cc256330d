/*
 * Checks the preview's map tab. A denied location request shows a toast and a placeholder instead
 * of the map, and its action button asks again. Once the permissions are granted, the map draws
 * the stored track as one polyline with start, numbered and end markers, centred on the first
 * point. The GoogleMap is caught through getMapAsync and read after the main looper is idled.
 */
package ru.mirerix.journal.ui.experiment.preview

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.mirerix.journal.R
import ru.mirerix.journal.testing.answerPermissions
import ru.mirerix.journal.testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class PreviewMapTest {

    @Test
    fun showsPlaceholderUntilLocationIsGrantedThenDrawsStoredTrack() {
        // Locations are left at their default, so a stored track exists; track holds its latitude
        // and longitude pairs.
        val screen = openPreview(file = false)
        val activity = screen.activity
        val tab = screen.tab(3)
        // Opening the tab requests fine location, and the answer is only given once that request
        // exists.
        awaitUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(ACCESS_FINE_LOCATION) == true }
        screen.activity.answerPermissions(granted = false)
        assertEquals(activity.getString(R.string.permissions_are_required), ShadowToast.getTextOfLatestToast())
        // The placeholder is visible and the map layout is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.permission, R.id.map_layout).map { tab.findViewById<View>(it).visibility })

        val denied = shadowOf(activity).lastRequestedPermission
        tab.findViewById<View>(R.id.action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The action button makes a new request rather than reusing the denied one.
        assertNotSame(denied, shadowOf(activity).lastRequestedPermission)
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        screen.activity.answerPermissions(granted = true)
        var map: GoogleMap? = null
        (screen.fragment.helper.fragments[3].childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Once granted, the placeholder is hidden and the map shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.permission, R.id.map_layout).map { tab.findViewById<View>(it).visibility })
        val points = track.map { LatLng(it.first, it.second) }
        // One polyline passes through every track point in order.
        assertEquals(points, map!!.polylines.single().points)
        // For a four-point track the markers are start, 1, 2 and end, each at its point.
        assertEquals(listOf(activity.getString(R.string.start) to points[0], "1" to points[1], "2" to points[2], activity.getString(R.string.end) to points[3]),
            map!!.markers.map { it.title to it.position })
        assertEquals(points[0], map!!.cameraPosition.target)
    }
}
