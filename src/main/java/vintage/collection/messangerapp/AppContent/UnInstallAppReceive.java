package vintage.collection.messangerapp.AppContent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UnInstallAppReceive extends BroadcastReceiver {

	private DBHelper dbHelper;

	@Override
	public void onReceive(Context context, Intent intent) {
		dbHelper = new DBHelper(context);


		// The data is "package:<name>"; rows are keyed by the bare name, its scheme-specific part.
		// Deletes that row only when CheckPackage finds one.
		if (dbHelper.CheckPackage(intent.getData().getSchemeSpecificPart()))
			dbHelper.DeletePackage(intent.getData().getSchemeSpecificPart());
	}
}
