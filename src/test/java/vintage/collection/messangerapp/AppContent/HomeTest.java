/*
 * Checks the Home tab against Robolectric's package manager and the app database. The first load
 * stores and lists only supported packages. A tap counts an open and stamps its time. Leaving
 * before the load does not crash. The database keeps one row per package.
 */
package vintage.collection.messangerapp.AppContent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import vintage.collection.messangerapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void listsSupportedAppsCountsAnOpenAndGoesBack() throws Exception {
        InstalledApps.install("com.whatsapp", "WhatsApp");
        InstalledApps.install("org.telegram.messenger", "Telegram");
        InstalledApps.install("com.example.notes", "Notes");
        // Cleared so that the onResume inside setup does not rebuild the screen before the test
        // inspects it.
        draweractivity.refreshOnResume = false;
        ActivityController<draweractivity> controller = Robolectric.buildActivity(draweractivity.class).setup();
        draweractivity home = controller.get();
        // The load runs later on the main looper, so right after setup the progress dialog is
        // still up.
        assertEquals("Fetching...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        InstalledApps.idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = (RecyclerView) home.findViewById(R.id.home_main_rv_install);
        // Of the three installed apps only WhatsApp and Telegram are picked up, so two rows are
        // listed and two are stored.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, new DBHelper(home).GetPackageCount());
        View row = InstalledApps.row(list, 0);
        // Row order is not fixed, so the names are compared as a set.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++)
            names.add(((TextView) InstalledApps.row(list, i).findViewById(R.id.install_tv_name)).getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("WhatsApp", "Telegram")), names);
        // A new row starts with an open count of "0" and empty last-open text.
        assertEquals("0", ((TextView) row.findViewById(R.id.item_install_time)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.item_install_last_open)).getText().toString());

        String opened = ((TextView) row.findViewById(R.id.install_tv_name)).getText().toString();
        // Tapping a row goes through BeautyActivity, which receives the package name, launches
        // that package and finishes at once.
        row.performClick();
        Intent beauty = shadowOf(home).getNextStartedActivity();
        assertEquals(BeautyActivity.class.getName(), beauty.getComponent().getClassName());
        String packageName = beauty.getStringExtra("package");
        BeautyActivity opener = Robolectric.buildActivity(BeautyActivity.class, beauty).setup().get();
        assertTrue(opener.isFinishing());
        assertEquals(packageName, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // After the open, this resume finishes Home and starts a fresh draweractivity rather than
        // updating in place.
        controller.pause().resume();
        assertTrue(home.isFinishing());
        Intent rebuilt = shadowOf(home).getNextStartedActivity();
        assertEquals(draweractivity.class.getName(), rebuilt.getComponent().getClassName());
        home = InstalledApps.startHome(rebuilt).get();
        list = (RecyclerView) home.findViewById(R.id.home_main_rv_install);
        int found = 0;
        // The opened app may sit at either position, so both rows are searched and exactly one
        // must match.
        for (int i = 0; i < 2; i++) {
            row = InstalledApps.row(list, i);
            if (((TextView) row.findViewById(R.id.install_tv_name)).getText().toString().equals(opened)) {
                assertEquals("1", ((TextView) row.findViewById(R.id.item_install_time)).getText().toString());
                // Last-open text has the shape of a four-digit year, month and day, then " : " and
                // two more pairs of digits.
                assertTrue(((TextView) row.findViewById(R.id.item_install_last_open)).getText().toString()
                        .matches("\\d{4}-\\d\\d-\\d\\d : \\d\\d-\\d\\d"));
                found++;
            }
        }
        assertEquals(1, found);

        // The back button finishes Home and sets RESULT_OK.
        home.findViewById(R.id.iv_back).performClick();
        assertTrue(home.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
    }

    /**
     * Destroying Home before its delayed load fires must not throw when the looper runs, and must
     * not leave the progress dialog showing.
     */
    @Test
    public void leavingBeforeTheLoadRunsNeitherCrashesNorLeavesTheDialogUp() {
        draweractivity.refreshOnResume = false;
        ActivityController<draweractivity> controller = Robolectric.buildActivity(draweractivity.class).setup();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        InstalledApps.idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * AddPackage ignores a second row for the same package, so the first open count of "0" stays.
     * UpdatePackage on an absent package changes no rows and inserts none. DeletePackage removes
     * the row.
     */
    @Test
    public void databaseKeepsOneRowAPackage() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.AddPackage(new EntityInstallInfo("", "0", "com.whatsapp"));
        db.AddPackage(new EntityInstallInfo("", "5", "com.whatsapp"));
        assertEquals(1, db.GetPackageCount());
        assertEquals("0", db.GetAllPackage().get(0).getTimeOpen());

        assertEquals(0, db.UpdatePackage(new EntityInstallInfo("d", "1", "com.viber.voip")));
        assertFalse(db.CheckPackage("com.viber.voip"));

        db.DeletePackage("com.whatsapp");
        assertEquals(0, db.GetPackageCount());
    }
}
