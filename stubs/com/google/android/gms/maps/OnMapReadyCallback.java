/*
 * Stand-in for Google Maps' OnMapReadyCallback (the maps need Google Play services, absent here):
 * receives the map from SupportMapFragment.getMapAsync.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
