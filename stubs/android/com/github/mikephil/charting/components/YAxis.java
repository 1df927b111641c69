// Stand-in for MPAndroidChart's YAxis: the left one is drawn as a line, the right one is never drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
