/*
 * Gives the user a switch for the ongoing notification. The switch starts from the "notification"
 * flag in the "setting" preferences, which defaults to true. Each change shows or hides the
 * notification at once through OneFragment's static methods and stores the new flag for
 * OneFragment's next AddNotification.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import vintage.collection.messangerapp.R;

public class SettingActivity extends AppCompatActivity{


        private Switch aSwitch;
        private boolean isActive;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.notify_layout);

            ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            aSwitch = (Switch) findViewById(R.id.notifi_switch);

            final SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
            // Defaults to true, as AddNotification does, so a missing key means the notification
            // is on in both places.
            isActive = sharedPreferences.getBoolean("notification", true);

            // The checked state is set before the listener is attached, so this first setChecked
            // does not call OneFragment or write the preference.
            if (isActive)
                aSwitch.setChecked(true);

            else
                aSwitch.setChecked(false);

            // One editor is reused for every toggle; each commit writes the value just put.
            final SharedPreferences.Editor edit = sharedPreferences.edit();

            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        // The visible change goes through OneFragment. The stored flag decides
                        // whether OneFragment keeps its notification the next time it posts it.
                        // commit writes synchronously.
                        OneFragment.ShowNotification();

                        edit.putBoolean("notification", true);

                        edit.commit();
                    } else {

                        // Like ShowNotification, this needs OneFragment.AddNotification to have
                        // run already.
                        OneFragment.HideNotification();
                        edit.putBoolean("notification", false);
                        edit.commit();
                    }
                }
            });
        }
}
