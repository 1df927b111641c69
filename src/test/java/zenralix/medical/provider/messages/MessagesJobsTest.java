/*
 * Drives the provider app's chat screens end to end under Robolectric, against a backend that
 * AppRun starts before each test and stops after it. Each test logs in as user "1" and reaches the
 * thread list through either the drawer's "Messages" entry or the toolbar's message action view.
 * It then opens a chat by clicking a row of rvMessages, and AppRun.next() hands back whichever
 * activity the last step launched. The badge and bubbles helpers read what the screens show, and
 * the tests compare that with the backend's "messages" and "patients" lists, which they also edit
 * directly to set up server state. messageArrives simulates a push by writing to the server list
 * first and then starting MyFirebaseMessagingService with a MESSAGING_EVENT intent.
 */
package zenralix.medical.provider.messages;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.fcm.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    /**
     * JUnit runs this before every test method and stopBackend after it, so any edit a test makes
     * to AppRun.backend lists stays inside one start/stop pair.
     */
    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /**
     * The dashboard's message badge: its count, or "" when hidden.
     */
    static String badge(BaseActivity dashboard) {
        AppRun.settle();
        // The count view sits inside the action view of the toolbar's action_message menu item, so
        // it is reached through the menu rather than through the activity's findViewById.
        TextView count = dashboard.baseBinding.mToolbar.getMenu().findItem(R.id.action_message).getActionView().findViewById(R.id.tvMsgCount);
        // A visible badge with empty text and a hidden badge both yield "", so assertEquals("",
        // badge(...)) only checks that no count is shown.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /**
     * The chat's bubbles in order: "me: text" for those on the own (end) side, "them: text" for the others.
     */
    static List<String> bubbles(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        List<String> bubbles = new ArrayList<>();
        // The loop runs to the adapter's item count, not the child count, because a RecyclerView
        // only lays out visible rows; scrolling each position into view first lets
        // findViewHolderForAdapterPosition return a holder instead of null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.wait(20);
            LinearLayout row = (LinearLayout) list.findViewHolderForAdapterPosition(i).itemView;
            // Masking with Gravity.END ignores the other gravity bits, so a row with
            // END|CENTER_VERTICAL still masks to END and is reported as "me".
            boolean own = (row.getGravity() & Gravity.END) == Gravity.END;
            bubbles.add((own ? "me: " : "them: ") + ((TextView) row.findViewById(R.id.tvMsg)).getText());
        }
        return bubbles;
    }

    @Test
    public void threadsListEachPartnerAndARowOpensTheChat() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Messages");
        Activity threads = AppRun.next();

        // The title comes first, then each partner's name and last message; only Ali's thread
        // shows an unread count of "1", which matches the badge checked in the next test.
        assertEquals(Arrays.asList("Messages", "Ali Hussein", "Hello doctor, can I eat before the visit?", "1",
                "Noor Saleh", "I will, thank you."), AppRun.texts(threads));

        // The toolbar's message action is a second way into the thread list. Child 1 is Noor's
        // row, given the order asserted above.
        dashboard.baseBinding.mToolbar.getMenu().findItem(R.id.action_message).getActionView().performClick();
        threads = AppRun.next();
        assertTrue(threads instanceof MessageListActivity);
        ((RecyclerView) threads.findViewById(R.id.rvMessages)).getChildAt(1).performClick();
        Activity chat = AppRun.next();
        assertEquals("Noor Saleh", ((TextView) chat.findViewById(R.id.txtProfileName)).getText().toString());
        assertEquals(Arrays.asList("me: Please bring your blood pressure notes.", "them: I will, thank you."), bubbles(chat));
    }

    @Test
    public void chatReadsTheMessagesClearsTheBadgeAndSends() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        // Before any chat is opened, the badge holds the single unread message from Ali.
        assertEquals("1", badge(dashboard));
        dashboard.baseBinding.mToolbar.getMenu().findItem(R.id.action_message).getActionView().performClick();
        Activity threads = AppRun.next();
        ((RecyclerView) threads.findViewById(R.id.rvMessages)).getChildAt(0).performClick();
        Activity chat = AppRun.next();

        assertEquals(Arrays.asList("them: Hello doctor, can I eat before the visit?"), bubbles(chat));
        // Opening the chat counts as reading it, so the dashboard badge clears and the thread
        // list, still held from before, loses its "1".
        assertEquals("", badge(dashboard));
        assertEquals(Arrays.asList("Messages", "Ali Hussein", "Hello doctor, can I eat before the visit?",
                "Noor Saleh", "I will, thank you."), AppRun.texts(threads));

        EditText box = chat.findViewById(R.id.edtMsg);
        box.setText("Yes, a light breakfast is fine.");
        chat.findViewById(R.id.ivSend).performClick();
        AppRun.settle();
        // The send is checked on the server: the last entry of "messages" must run from doctor 1
        // to 101, Ali being the partner of row 0.
        JSONObject sent = AppRun.backend.list("messages").getJSONObject(AppRun.backend.list("messages").length() - 1);
        assertEquals("1 > 101: Yes, a light breakfast is fine.", sent.get("from_id") + " > " + sent.get("to_id") + ": " + sent.get("message"));
        assertEquals(Arrays.asList("them: Hello doctor, can I eat before the visit?", "me: Yes, a light breakfast is fine."), bubbles(chat));
        // A successful send empties the box, unlike the refused send in the next test.
        assertEquals("", box.getText().toString());
    }

    @Test
    public void blankTextIsNotSentAndARefusedMessageStaysInTheBox() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Messages");
        Activity threads = AppRun.next();
        ((RecyclerView) threads.findViewById(R.id.rvMessages)).getChildAt(1).performClick();
        Activity chat = AppRun.next();
        EditText box = chat.findViewById(R.id.edtMsg);

        box.setText("   ");
        chat.findViewById(R.id.ivSend).performClick();
        AppRun.settle();
        // The length must still be 4, the value it had before this tap, so a whitespace-only
        // message is never stored.
        assertEquals(4, AppRun.backend.list("messages").length());

        // The partner is gone from the server, which then refuses the message.
        AppRun.backend.list("patients").remove(1);
        box.setText("Are you there?");
        chat.findViewById(R.id.ivSend).performClick();
        AppRun.settle();
        // When the server refuses, the typed text stays in the box and no bubble is added.
        assertEquals("Are you there?", box.getText().toString());
        assertEquals(Arrays.asList("me: Please bring your blood pressure notes.", "them: I will, thank you."), bubbles(chat));
    }

    /**
     * A chat message from a patient to the doctor, stored on the server and pushed as Firebase delivers it.
     */
    static void messageArrives(String fromId, String fullname, String text, String date) throws Exception {
        // The server list gets the message before the push, so a screen that reloads from the
        // server after the push can find it; to_id is fixed to "1", the doctor every test logs in
        // as.
        AppRun.backend.list("messages").put(new JSONObject().put("from_id", fromId).put("to_id", "1")
                .put("message", text).put("created_date", date));
        // The "type" extra is "message" here; NotificationJobsTest sends "appointment" instead and
        // gets a notification that opens the notifications screen.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "message").putExtra("user_id", fromId)
                .putExtra("fullname", fullname).putExtra("message", text).putExtra("profile_picture", "");
        // create() and then startCommand(0, 1) hand the intent to the service with flags 0 and
        // start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        AppRun.settle();
    }

    @Test
    public void aChatPushShowsANotificationThatOpensTheChatAndReloadsTheOpenScreens() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        messageArrives("102", "Noor Saleh", "See you tomorrow.", "2030-01-01 09:00 AM");
        // Noor's new message is added to Ali's unread one, so the badge goes from 1 to 2.
        assertEquals("2", badge(dashboard));

        NotificationManager manager = (NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Noor Saleh: See you tomorrow.", notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT));
        // Firing the content intent opens Noor's chat. Her new message is the third bubble after
        // the two earlier ones, and reading it brings the badge back to 1.
        notification.contentIntent.send();
        Activity chat = AppRun.next();
        assertEquals("Noor Saleh", ((TextView) chat.findViewById(R.id.txtProfileName)).getText().toString());
        assertEquals("them: See you tomorrow.", bubbles(chat).get(2));
        assertEquals("1", badge(dashboard));

        // A second push while the chat is open must append it as the fourth bubble.
        messageArrives("102", "Noor Saleh", "Is ten fine?", "2030-01-01 09:05 AM");
        assertEquals(Arrays.asList("me: Please bring your blood pressure notes.", "them: I will, thank you.", "them: See you tomorrow.",
                "them: Is ten fine?"), bubbles(chat));
    }

    @Test
    public void aPushWhileTheServerCantBeReachedKeepsTheChatsHistory() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Messages");
        ((RecyclerView) AppRun.next().findViewById(R.id.rvMessages)).getChildAt(1).performClick();
        Activity chat = AppRun.next();

        // With the backend stopped, the push cannot reload anything; the chat must keep its two
        // bubbles instead of emptying.
        AppRun.backend.stop();
        messageArrives("102", "Noor Saleh", "See you tomorrow.", "2030-01-01 09:00 AM");
        assertEquals(Arrays.asList("me: Please bring your blood pressure notes.", "them: I will, thank you."), bubbles(chat));
    }

    /**
     * Android 8 and later show a notification only in a channel the app made, and an app targeting
     * 31 or later must say whether the PendingIntent it hands over is mutable.
     */
    @Test
    public void theNotificationMeetsTheRulesOfTheSdkItRunsOn() throws Exception {
        AppRun.login("1", "07501000001", "12345678");
        messageArrives("101", "Ali Hussein", "Thank you.", "2030-01-01 09:00 AM");
        // The manager comes from the application, because this test keeps no reference to the
        // dashboard.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);

        assertNotNull(notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
    }
}
