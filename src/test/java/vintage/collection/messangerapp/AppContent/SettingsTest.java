/*
 * Checks the ongoing notification against the "notification" setting. Home posts one that reopens
 * Home. The settings switch cancels and reposts it and stores its state. A Home start with the
 * setting off leaves none.
 */
package vintage.collection.messangerapp.AppContent;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import vintage.collection.messangerapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchTurnsTheOngoingNotificationOffAndOn() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        draweractivity home = InstalledApps.startHome(null).get();
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(draweractivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        home.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        Switch toggle = (Switch) Robolectric.buildActivity(SettingActivity.class, settings).setup().get().findViewById(R.id.notifi_switch);
        // No value has been stored yet, and the switch starts checked, matching the notification
        // already posted.
        assertTrue(toggle.isChecked());
        SharedPreferences prefs = app.getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Each change acts at once: the notification count and the stored value are checked right
        // after it, with no looper run.
        toggle.setChecked(false);
        assertEquals(0, notifications.size());
        assertFalse(prefs.getBoolean("notification", true));
        toggle.setChecked(true);
        assertEquals(1, notifications.size());
        assertTrue(prefs.getBoolean("notification", false));

        // commit writes synchronously, so the Home start below already reads false. That start
        // removes the notification the switch left posted.
        prefs.edit().putBoolean("notification", false).commit();
        InstalledApps.startHome(null);
        assertEquals(0, notifications.size());
    }
}
