/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** Light colours that dark text stays readable on. */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(255, 204, 153), Color.rgb(153, 204, 255), Color.rgb(204, 255, 153),
            Color.rgb(255, 153, 204), Color.rgb(255, 255, 153)};
}
