package vintage.collection.messangerapp.AppContent;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vintage.collection.messangerapp.R;

/**
 * The start: Robolectric is the host that loads the app. It installs two apps of the supported
 * list, starts the launcher activity, lets the Home load run and prints what the screen shows.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        InstalledApps.install("com.whatsapp", "WhatsApp");
        InstalledApps.install("org.telegram.messenger", "Telegram");
        draweractivity home = InstalledApps.startHome(null).get();

        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
            System.out.println("Tab " + (i + 1) + ": " + pager.getAdapter().getPageTitle(i));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.home_main_rv_install);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = InstalledApps.row(list, i);
            System.out.println("Home row: " + text(row, R.id.install_tv_name)
                    + " | last open: " + text(row, R.id.item_install_last_open)
                    + " | opens: " + text(row, R.id.item_install_time));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
