/*
 * Draws a pie chart of how often each app in OneFragment.chartinfo was opened. The open counts are
 * summed, each count is scaled to a percentage of that sum, and each slice is labelled with the
 * app name. When the sum is zero, the txt view is shown instead of hidden.
 */
package vintage.collection.messangerapp.AppContent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

public class ThreeFragment extends Fragment implements
        OnChartValueSelectedListener {

    public ThreeFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    int totalOpenCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

     View v=   inflater.inflate(R.layout.fragment_three, container, false);
        PieChart pieChart=(PieChart)v.findViewById(R.id.piechart);
        final TextView text=(TextView)v.findViewById(R.id.txt);

        // With percent values on, the chart labels each slice with its share of the total, so
        // scaling every value by the same factor below does not change the shown figures.
        pieChart.setUsePercentValues(true);

        ArrayList<PieEntry> yValues=new ArrayList<>();


        // totalOpenCount is a field, so it is reset before each sum of open counts.
        totalOpenCount=0;
        for(int i=0;i<OneFragment.chartinfo.size();i++)
        {
            totalOpenCount += OneFragment.chartinfo.get(i).getAppopentime();


        }



        float per=0;
        // With a zero total, every count is 0, so the factor stays 1 to avoid dividing by zero and
        // all slices stay 0.
        if(totalOpenCount==0)
        {
            per=1;
            text.setVisibility(View.VISIBLE);
        }else
        {
            // Example: counts 3 and 1 give a total of 4 and a factor of 25, so the slices are 75
            // and 25.
            per=100f/totalOpenCount;
            text.setVisibility(View.GONE);

        }


        for(int i=0;i<OneFragment.chartinfo.size();i++)
            {
                float t=OneFragment.chartinfo.get(i).getAppopentime();
                t=t*per;
                yValues.add(new PieEntry(t,OneFragment.chartinfo.get(i).getAppname()));


            }



        // An empty label leaves the data set unnamed in the legend.
        PieDataSet dataSet=new PieDataSet(yValues,"");
        PieData data=new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        pieChart.setData(data);



        Description newDesc=new Description();
        newDesc.setText("App Opening Report");
        newDesc.setTextSize(15f);
        pieChart.setDescription(newDesc);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setTransparentCircleRadius(25f);
        pieChart.setHoleRadius(25f);
        // dataSet is the object held by data, so colours set after setData still apply when the
        // chart draws.
        dataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);

        data.setValueTextSize(13f);
        data.setValueTextColor(Color.DKGRAY);
        pieChart.setOnChartValueSelectedListener(this);
        // Both axes animate over 1400 ms each time the view is created.
        pieChart.animateXY(1400,1400);

     return v;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;

    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");

    }


}
