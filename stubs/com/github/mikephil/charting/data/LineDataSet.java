/*
 * Stand-in for MPAndroidChart's LineDataSet (MPAndroidChart is not served by Maven Central): the
 * entries of one line and how it is drawn. Only the members the app and the LineChart stand-in use.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    private float lineWidth;
    private float circleRadius;
    private boolean drawValues;
    private int color;
    private int circleColor;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
}
