package vintage.collection.messangerapp.AppContent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UnInstallAppReceive extends BroadcastReceiver {

	private DBHelper dbHelper;

	@Override
	public void onReceive(Context context, Intent intent) {
		dbHelper = new DBHelper(context);


		// Deletes the row keyed by the intent's data string, only when CheckPackage finds one.
		if (dbHelper.CheckPackage(intent.getDataString()))
			dbHelper.DeletePackage(intent.getDataString());
	}
}
