/*
 * Stand-in for MPAndroidChart's ComponentBase (MPAndroidChart is not served by Maven Central):
 * a chart part that can be switched on or off. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
