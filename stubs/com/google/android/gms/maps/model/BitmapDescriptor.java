/*
 * Stand-in for Google Maps' BitmapDescriptor (the maps need Google Play services, absent here):
 * names the image of a marker by its resource id.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
