/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (the maps need Google Play services, absent
 * here). Only the members the app calls.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
