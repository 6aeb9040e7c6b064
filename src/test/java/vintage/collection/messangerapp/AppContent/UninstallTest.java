/*
 * Checks the package-removed receiver. Removing a package that has no row leaves the database as
 * it is; removing a stored one deletes just that row.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UninstallTest {

    @Test
    public void removedPackageLosesItsRowOnly() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBHelper db = new DBHelper(app);
        db.AddPackage(new EntityInstallInfo("", "2", "com.whatsapp"));
        db.AddPackage(new EntityInstallInfo("", "0", "com.viber.voip"));

        // No row exists for this package, so both stored rows stay.
        removed(app, "com.example.notes");
        assertEquals(2, db.GetPackageCount());

        removed(app, "com.whatsapp");
        assertEquals(1, db.GetPackageCount());
        assertTrue(db.CheckPackage("com.viber.voip"));
    }

    /**
     * Delivers PACKAGE_REMOVED as Android does: to the receivers whose manifest filter matches it.
     * Robolectric's sendBroadcast drops a manifest filter's data scheme, so it is not used here.
     */
    private static void removed(Context app, String packageName) throws Exception {
        // The package URI carries the removed name in the form the system sends it, and setPackage
        // limits the query to this app's receivers.
        Intent intent = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", packageName, null))
                .setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match, which shows that the manifest filter accepts this
        // action with the package scheme.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
    }
}
