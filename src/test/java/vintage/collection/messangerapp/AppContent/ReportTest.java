/*
 * Checks the Report tab's pie chart. With no opens it shows the no-data text; with counts it shows
 * one slice per app, sized by that app's share of all opens.
 */
package vintage.collection.messangerapp.AppContent;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vintage.collection.messangerapp.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void reportShowsSharesOfOpensOrNoData() throws Exception {
        InstalledApps.install("com.whatsapp", "WhatsApp");
        InstalledApps.install("org.telegram.messenger", "Telegram");
        ActivityController<draweractivity> controller = InstalledApps.startHome(null);
        assertEquals(View.VISIBLE, report(controller.get()).findViewById(R.id.txt).getVisibility());
        // The first start stored both rows. UpdatePackage only changes rows that already exist, so
        // that start has to come before the counts are set.
        controller.pause().stop().destroy();

        DBHelper db = new DBHelper(controller.get());
        db.UpdatePackage(new EntityInstallInfo("2026-12-18 : 10-00", "3", "com.whatsapp"));
        db.UpdatePackage(new EntityInstallInfo("2026-12-18 : 10-05", "1", "org.telegram.messenger"));
        View report = report(InstalledApps.startHome(null).get());
        assertEquals(View.GONE, report.findViewById(R.id.txt).getVisibility());
        PieDataSet slices = ((PieChart) report.findViewById(R.id.piechart)).getData().getDataSet();
        assertEquals(2, slices.getEntryCount());
        for (int i = 0; i < 2; i++) {
            String app = slices.getEntryForIndex(i).getLabel();
            // Each slice is its app's share of all opens: 3 of 3 + 1 is 75 and 1 of 4 is 25. Slice
            // order is not fixed, so the label picks the expected value.
            assertEquals(app.equals("WhatsApp") ? 75f : 25f, slices.getEntryForIndex(i).getValue(), 0.01f);
        }
    }

    /** Turns to the Report tab. */
    private static View report(draweractivity home) {
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2);
        InstalledApps.idle();
        // The root view is returned so that the chart and the no-data text can both be found from
        // it.
        return home.findViewById(R.id.piechart).getRootView();
    }
}
