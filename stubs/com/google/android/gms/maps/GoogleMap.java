/*
 * Stand-in for Google Maps' GoogleMap (the maps need Google Play services, absent here): draws
 * nothing, but keeps the settings, polylines, markers and camera it is given so they can be read.
 * Only the members the app calls, plus that read access.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private int mapType;
    private boolean myLocationEnabled;
    private CameraPosition cameraPosition;

    GoogleMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean myLocationEnabled) {
        this.myLocationEnabled = myLocationEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Removes the polylines and markers. */
    public void clear() {
        polylines.clear();
        markers.clear();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    /** Null until the camera is first moved. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
