/*
 * Turns each incoming FCM message into a system notification. sendNotification reads the "type"
 * data key. "message" posts Events.NotificationMessage on EventBus, builds a Message from user_id,
 * profile_picture, message and fullname, and targets MessagesActivity. Any other type, or an
 * exception while building, targets NotificationActivity using the title and message keys. Both
 * paths pass MyApplication.mInBackground. The notification is then shown under id 0, on Android 8
 * and later in the "notifications" channel.
 */
package zenralix.medical.provider.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Message;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.messages.MessagesActivity;
import zenralix.medical.provider.notification.NotificationActivity;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String CHANNEL_ID = "notifications";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every received message is shown as a local notification.
        sendNotification(remoteMessage);

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        String title = "";
        String msg = "";
        Intent intent;
        PendingIntent pendingIntent;
        try {
            // String.valueOf turns a missing "type" into the text "null", so the switch gets no
            // null and falls to default.
            switch (String.valueOf(remoteMessage.getData().get("type"))) {
                case "message":
                    // Subscribers are told at once, whether or not the user ever taps the
                    // notification.
                    EventBus.getDefault().post(Events.NotificationMessage);
                    intent = new Intent(this, MessagesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromNotification", true);
                    // Records whether the app was in the background when the message arrived, for
                    // the opened screen to read.
                    intent.putExtra("InBackground", MyApplication.mInBackground);
                    Message message = new Message()
                            .setUserId(remoteMessage.getData().get("user_id"))
                            .setProfilePicture(remoteMessage.getData().get("profile_picture"))
                            .setMessage(remoteMessage.getData().get("message"))
                            .setUsername(remoteMessage.getData().get("fullname"));
                    msg = message.getMessage();
                    title = message.getUsername();
                    intent.putExtra("message", message);
                    // Both paths use request code 10 with FLAG_UPDATE_CURRENT, so a newer message
                    // to the same screen replaces the extras of the earlier pending intent.
                    // FLAG_IMMUTABLE gives the explicit mutability newer Android versions require.
                    pendingIntent = PendingIntent.getActivity(this,
                            10, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    break;
                default:
                    title = remoteMessage.getData().get("title");
                    msg = remoteMessage.getData().get("message");
                    intent = new Intent(this, NotificationActivity.class);
                    intent.putExtra("InBackground", MyApplication.mInBackground);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pendingIntent = PendingIntent.getActivity(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            title = remoteMessage.getData().get("title");
            msg = remoteMessage.getData().get("message");
            intent = new Intent(this, NotificationActivity.class);
            intent.putExtra("InBackground", MyApplication.mInBackground);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The cast is needed because the builder's setters return the base support builder type.
        NotificationCompat.Builder notificationBuilder =
                (NotificationCompat.Builder) new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notificationBuilder.build();
        // From Android 8 a notification shows only in a channel of the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            // recoverBuilder rebuilds a framework builder from the built notification so a channel
            // id can be set, which the support builder used here does not take. Creating a channel
            // that already exists does nothing.
            notification = Notification.Builder.recoverBuilder(this, notification).setChannelId(CHANNEL_ID).build();
        }
        // A fixed id of 0 makes each new notification replace the previous one, so at most one is
        // shown.
        notificationManager.notify(0, notification);
    }

}
