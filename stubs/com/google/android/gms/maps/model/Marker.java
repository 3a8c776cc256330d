/*
 * Stand-in for Google Maps' Marker (the maps need Google Play services, absent here): a marker
 * kept by the GoogleMap stand-in, with read access to its place and title.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
