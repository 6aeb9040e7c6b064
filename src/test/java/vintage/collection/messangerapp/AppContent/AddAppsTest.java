/*
 * Walks the add-apps path end to end. Three launchable apps with no rows give an empty Home list
 * and three candidates. Ticking one in the picker stores only that one, with zero opens. The
 * rebuilt Home then lists it by name.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import vintage.collection.messangerapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAppsTest {

    @Test
    public void storesOnlyTheTickedAppAndHomeShowsIt() throws Exception {
        InstalledApps.install("com.example.mail", "Mail");
        InstalledApps.install("com.example.chat", "Chat");
        InstalledApps.install("com.example.notes", "Notes");
        ActivityController<draweractivity> controller = InstalledApps.startHome(null);
        draweractivity home = controller.get();
        // Home's own load picks up none of these three packages, so the list starts empty.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.home_main_rv_install)).getAdapter().getItemCount());

        home.findViewById(R.id.drawer_add_apps).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(addAppsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, draweractivity.addapplistdata.size());
        addAppsActivity add = Robolectric.buildActivity(addAppsActivity.class, pick).setup().get();
        // Lets the picker's posted work run, after which its progress layout is hidden.
        InstalledApps.idle();
        assertEquals(View.GONE, add.findViewById(R.id.ll_Ad_Progress).getVisibility());

        GridView grid = (GridView) add.findViewById(R.id.list);
        assertEquals(3, grid.getChildCount());
        // Child 0 is tapped once, which ticks it. Child 2 is tapped twice, which ticks and then
        // unticks it, so only child 0 stays marked.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        grid.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.done).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.done).getVisibility());
        add.findViewById(R.id.donebtn).performClick();
        assertTrue(add.isFinishing());

        // Grid child 0 shows the first candidate, so that candidate's package is the one expected
        // in the database.
        String added = draweractivity.addapplistdata.get(0).getPackageName();
        List<EntityInstallInfo> rows = new DBHelper(home).GetAllPackage();
        assertEquals(1, rows.size());
        assertEquals(added, rows.get(0).getPackageName());
        assertEquals("0", rows.get(0).getTimeOpen());

        // Resuming after the add makes Home start a rebuilt copy of itself. That intent is then
        // started to inspect the new list.
        controller.pause().resume();
        home = InstalledApps.startHome(shadowOf(home).getNextStartedActivity()).get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.home_main_rv_install);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(draweractivity.addapplistdata.get(0).getAppName(),
                ((TextView) InstalledApps.row(list, 0).findViewById(R.id.install_tv_name)).getText().toString());
    }
}
