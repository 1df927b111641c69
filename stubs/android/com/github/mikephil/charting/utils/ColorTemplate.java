// Stand-in for MPAndroidChart's ColorTemplate (v2 API): only the colour parsing the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** "#rrggbb" to an opaque colour int. */
    public static int rgb(String hex) {
        return Color.parseColor(hex) | 0xFF000000;
    }
}
