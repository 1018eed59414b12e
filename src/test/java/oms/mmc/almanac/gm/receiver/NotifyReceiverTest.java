/*
 * Posts the daily reminder through NotifyReceiver.showNotify and checks that the notification
 * exists and that its channel is registered with the NotificationManager.
 */
package oms.mmc.almanac.gm.receiver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily huangli reminder the alarm brings. */
@RunWith(RobolectricTestRunner.class)
public class NotifyReceiverTest {

    @Test
    public void theDailyReminderIsPostedOnAChannelTheSystemHas() {
        Application app = RuntimeEnvironment.getApplication();
        // From Android 13, posting needs this runtime permission, so it is granted on the shadow
        // application first.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        NotifyReceiver.showNotify(app);

        // The notification is looked up by the layout resource id, which the test expects
        // showNotify to use as the notification id.
        Notification n = shadowOf(nm).getNotification(com.velviria.almanac.fate.R.layout.almanac_notify_layout);
        assertNotNull(n);
        // From Android 8 a notification without a known channel is not shown.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
    }
}
