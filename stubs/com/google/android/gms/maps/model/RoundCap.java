/*
 * Stand-in for Google Maps' RoundCap (the maps need Google Play services, absent here): marks a
 * polyline end as rounded.
 */
package com.google.android.gms.maps.model;

public final class RoundCap {
}
