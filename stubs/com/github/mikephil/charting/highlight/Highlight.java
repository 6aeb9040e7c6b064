/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.highlight;

/** A selected value; the stand-in selects none. */
public class Highlight {
}
