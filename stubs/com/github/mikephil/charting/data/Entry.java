/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.data;

/** One value of a chart. */
public class Entry {
    private final float value;

    public Entry(float value) { this.value = value; }

    public float getValue() { return value; }
}
