/*
 * Stand-in for Google Maps' Polyline (the maps need Google Play services, absent here): a line
 * kept by the GoogleMap stand-in, with its points, caps and colour. Only the members the app calls,
 * plus read access to the points.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private RoundCap startCap;
    private RoundCap endCap;
    private int color;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public RoundCap getStartCap() {
        return startCap;
    }

    public void setStartCap(RoundCap startCap) {
        this.startCap = startCap;
    }

    public RoundCap getEndCap() {
        return endCap;
    }

    public void setEndCap(RoundCap endCap) {
        this.endCap = endCap;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
