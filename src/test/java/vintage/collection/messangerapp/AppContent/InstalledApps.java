package vintage.collection.messangerapp.AppContent;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: installs apps with a launcher activity in Robolectric's package manager, as a
 * phone has them, and lets the Home tab's delayed load run.
 */
class InstalledApps {
    static void install(String packageName, String label) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Starts the launcher activity (with intent, or as the launcher does when null) and lets the Home load run. */
    static ActivityController<draweractivity> startHome(Intent intent) {
        draweractivity.refreshOnResume = false;
        ActivityController<draweractivity> controller = Robolectric.buildActivity(draweractivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Runs the main looper past the Home tab's 500 ms load and the layout that follows it. */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The row views of a RecyclerView, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
