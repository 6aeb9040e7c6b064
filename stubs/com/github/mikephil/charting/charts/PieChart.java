/* Stand-in for the chart library com.github.mikephil.charting, which no registry here serves:
 * only what ThreeFragment calls, written from those calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A plain pie: one slice a value, each labelled with its name and share; no animation. */
public class PieChart extends View {
    private PieData data;
    private Description description;
    private OnChartValueSelectedListener listener;
    /**
     * Both stay off and zero until set, unlike the library's PieChart, which by default draws a
     * hole of half the radius.
     */
    private boolean usePercentValues, drawHole;
    private float holeRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setData(PieData data) { this.data = data; invalidate(); }

    public PieData getData() { return data; }

    public void setDescription(Description description) { this.description = description; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    /** The stand-in draws no translucent ring around the hole. */
    public void setTransparentCircleRadius(float percent) { }

    /**
     * Only kept: this stub never calls the listener, unlike the library's chart, which reports a
     * tapped slice to it.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.listener = listener; }

    /** No animation: the chart is drawn at once. */
    public void animateXY(int durationX, int durationY) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null)
            return;
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++)
            total += set.getEntryForIndex(i).getValue();
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = -90;
        paint.setTextAlign(Paint.Align.CENTER);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(data.getValueTextSize() * density);
        for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getValue(), sweep = 360f * value / total;
            paint.setColor(set.getColors()[i % set.getColors().length]);
            canvas.drawArc(oval, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            paint.setColor(data.getValueTextColor());
            float x = cx + (float) Math.cos(middle) * radius * 0.7f, y = cy + (float) Math.sin(middle) * radius * 0.7f;
            canvas.drawText(set.getEntryForIndex(i).getLabel(), x, y, paint);
            canvas.drawText(data.getValueFormatter().getFormattedValue(usePercentValues ? value * 100f / total : value),
                    x, y + paint.getTextSize(), paint);
            angle += sweep;
        }
        if (drawHole && total > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (description != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 8, getHeight() - 8, paint);
        }
    }
}
