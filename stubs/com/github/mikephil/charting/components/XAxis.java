/*
 * Stand-in for MPAndroidChart's XAxis (MPAndroidChart is not served by Maven Central): holds the
 * label count and position it is given. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    public enum XAxisPosition { BOTTOM }

    private int labelCount;
    private boolean forceLabels;
    private XAxisPosition position;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
