/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.components;

/** The text drawn in a corner of the chart. */
public class Description {
    private String text = "";
    private float textSize = 12f;

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    public void setTextSize(float size) { textSize = size; }

    public float getTextSize() { return textSize; }
}
