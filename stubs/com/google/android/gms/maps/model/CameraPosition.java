/*
 * Stand-in for Google Maps' CameraPosition (the maps need Google Play services, absent here):
 * where the map camera points and how far it is zoomed.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
