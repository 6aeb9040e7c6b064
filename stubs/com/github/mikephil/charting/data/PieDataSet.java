/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** The slices of a pie and their colours, used in turn. */
public class PieDataSet {
    private final List<PieEntry> values;
    private int[] colors = {Color.GRAY};

    public PieDataSet(List<PieEntry> values, String label) { this.values = values; }

    public int getEntryCount() { return values.size(); }

    public PieEntry getEntryForIndex(int index) { return values.get(index); }

    public void setColors(int... colors) { this.colors = colors; }

    public int[] getColors() { return colors; }
}
