/*
 * Reads a type and a package name from the starting intent. For type 0 it launches that package's
 * launcher activity, and for any other type it does nothing more. In both cases the activity
 * finishes right away, so it never stays on screen.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import vintage.collection.messangerapp.R;

/*
* This activity starts an application by package name
* if type 0 - start the package and finish
*    otherwise - just finish
* */

public class BeautyActivity extends AppCompatActivity
{
    private int type;
    private String packageName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smile_fragment);

        // A missing "type" extra defaults to 0, so an intent without it still tries to launch the
        // package.
        type = getIntent().getIntExtra("type", 0);
        packageName = getIntent().getStringExtra("package");

        if(type == 0)
        {
            Log.d("TYPE 0", type + " ");
            openApp(getApplicationContext(), packageName);
            finish();
        }
        else
        {
            Log.d("TYPE 1", type + " ");
            finish();
        }

    }

    /* start package with context*/
    public void openApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry or is not
        // installed, so nothing starts and no error is raised.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launchIntent);
        }
    }
}
