/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** A pie's data set and how its values are written. */
public class PieData {
    private final PieDataSet dataSet;
    private PercentFormatter formatter = new PercentFormatter();
    private float valueTextSize = 12f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) { this.dataSet = dataSet; }

    public PieDataSet getDataSet() { return dataSet; }

    public void setValueFormatter(PercentFormatter formatter) { this.formatter = formatter; }

    public PercentFormatter getValueFormatter() { return formatter; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public int getValueTextColor() { return valueTextColor; }
}
