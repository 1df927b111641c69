// Stand-in for MPAndroidChart's axis base: what the app sets on both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {

    private boolean enabled = true;
    private boolean drawGridLines = true;
    private int axisLineColor = Color.GRAY;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * This flag is only stored, because this stub draws no grid lines, unlike MPAndroidChart.
     */
    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }
}
