/*
 * Checks the notifications screen and the handling of non-chat pushes under Robolectric, with
 * AppRun starting a backend before each test and stopping it after. Two tests log in as user "1",
 * open "Notifications" from the drawer and compare every text on the screen with the backend's
 * "notifications" list; one of them empties that list first. The third starts
 * MyFirebaseMessagingService with an "appointment" push, reads the posted notification from the
 * shadow NotificationManager and follows its content intent to NotificationActivity.
 */
package zenralix.medical.provider.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.fcm.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void drawerNotificationsListsTheUsersNotifications() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Notifications");
        Activity notifications = AppRun.next();

        // Each notification shows a name, a text and its send_datetime, in list order. The
        // timestamps are read from the backend records rather than written out.
        assertEquals(Arrays.asList("Notifications",
                "Ali Hussein", "Ali Hussein booked an appointment for today.", AppRun.backend.list("notifications").getJSONObject(0).getString("send_datetime"),
                "Ali Hussein", "Ali Hussein rated you 5 stars.", AppRun.backend.list("notifications").getJSONObject(1).getString("send_datetime")),
                AppRun.texts(notifications));
    }

    @Test
    public void withoutNotificationsTheScreenSaysSo() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        // The list is fetched again on each pass, and entry 0 is removed until none are left.
        while (AppRun.backend.list("notifications").length() > 0) {
            AppRun.backend.list("notifications").remove(0);
        }
        AppRun.drawer(dashboard, "Notifications");
        Activity notifications = AppRun.next();

        // With no records, only the title and "No record found" remain on screen.
        assertEquals(Arrays.asList("Notifications", "No record found"), AppRun.texts(notifications));
    }

    @Test
    public void anyOtherPushShowsANotificationThatOpensTheNotifications() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        // For a push that is not a chat, the notification's title comes from the "title" extra and
        // its text from the "message" extra.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "appointment")
                .putExtra("title", "New appointment").putExtra("message", "Ali Hussein booked an appointment for today.");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New appointment: Ali Hussein booked an appointment for today.",
                notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT));
        notification.contentIntent.send();
        Activity notifications = AppRun.next();
        assertTrue(notifications instanceof NotificationActivity);
        // The rating notification was never in the push, so finding it shows that the screen
        // loaded its list from the backend.
        assertTrue(AppRun.texts(notifications).contains("Ali Hussein rated you 5 stars."));
    }
}
