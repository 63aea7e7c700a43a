/*
 * Turns incoming push messages into one system notification and stores refreshed messaging tokens.
 * onMessageReceived reads the title and body from the message's notification section, or from its
 * data map when that section is absent. It then picks one deep-link value from the data map and
 * puts it, with its type, into an intent that opens HomeActivity. That intent is wrapped in a
 * PendingIntent, the high-importance channel is created on Android O and later, and the
 * notification is posted under a fixed id. The message values live in instance fields that each
 * call overwrites, and onNewToken hands each new token to CommonMethods.saveFirebaseToken.
 */
package com.ixdevia.microless.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = "Firebase Messaging";
    private String title = "";
    private String body = "";

    /**
     * Used both to create the channel and to build the notification, so both must keep the same id
     * or the notification is not shown on Android O and later.
     */
    private static final String DEFAULT_CHANNEL_ID = "default_02";

    /**
     * Every message is posted with this id, so a new notification replaces the one still showing
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Deep-link values from the data map; each is null when its key is missing from the payload.
     */
    private String product_id;
    private String category_id;
    private String order_id;
    private String search;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        CommonMethods.showInfoLogs(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            CommonMethods.showInfoLogs(TAG, "Message data payload: " + remoteMessage.getData());
        }
        // A notification section takes precedence, so its title and body win even when the data
        // map also carries them.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else {
            title = remoteMessage.getData().get("title");
            body = remoteMessage.getData().get("body");
        }

        product_id = remoteMessage.getData().get("product_id");
        category_id = remoteMessage.getData().get(Constant.CATEGORY_ID);
        order_id = remoteMessage.getData().get("order_id");
        search = remoteMessage.getData().get("search");


        CommonMethods.showErrorLogs(TAG, "==" + title + "==" + body + "  "
                + product_id + "  " + category_id + "  " + search);
        if (remoteMessage.getNotification() != null) {
            CommonMethods.showInfoLogs(TAG, "Message Notification Body: " +
                    remoteMessage.getNotification().getBody());
        }

        try {
            //get the notification manager object. it is a background service.
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            //intent to launch an activity when the user clicks the shown notification.
            final Intent launchIntent = new Intent(getApplicationContext(), HomeActivity.class);
            //reuse the running HomeActivity instead of stacking a new one
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Only the first non-empty value is used, in the order product, category, search,
            // order. For example, a payload with both product_id and order_id opens as PRODUCT_ID
            // with the product id as payload. The type travels as the enum ordinal, so reordering
            // NotificationType changes the numbers sent. With no value present the intent carries
            // no extras.
            if (product_id != null && !product_id.isEmpty()) {
                launchIntent.putExtra(Constant.NOTIFICATION_TYPE,
                        CommonMethods.NotificationType.PRODUCT_ID.ordinal());
                launchIntent.putExtra(Constant.PAYLOAD, product_id);
            } else if (category_id != null && !category_id.isEmpty()) {
                launchIntent.putExtra(Constant.NOTIFICATION_TYPE,
                        CommonMethods.NotificationType.CATEGORY_ID.ordinal());
                launchIntent.putExtra(Constant.PAYLOAD, category_id);
            } else if (search != null && !search.isEmpty()) {
                launchIntent.putExtra(Constant.NOTIFICATION_TYPE,
                        CommonMethods.NotificationType.SEARCH.ordinal());
                launchIntent.putExtra(Constant.PAYLOAD, search);

            } else if (order_id != null && !order_id.isEmpty()) {
                launchIntent.putExtra(Constant.NOTIFICATION_TYPE,
                        CommonMethods.NotificationType.ORDER_ID.ordinal());
                launchIntent.putExtra(Constant.PAYLOAD, order_id);
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent whose extras are replaced by the latest message's, because intents
            // that differ only in extras count as the same.
            final PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0,
                    launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Creating a channel whose id already exists leaves its importance unchanged, so this
            // can run on every message; a different importance needs a new channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                CharSequence name = getString(R.string.notification_channel_default);
                String description = getString(R.string.notification_channel_description_default);

                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, name, importance);
                notificationChannel.setDescription(description);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(getResources().getColor(R.color.colorBlack));
                notificationChannel.enableVibration(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // The title shown is the app name, and body fills both the collapsed text and the
            // expanded big-text style; the extracted title only reaches the log.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(body))
                            .setSmallIcon(getNotificationIcon())
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                    R.mipmap.ic_launcher_foreground))
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(body)
                            .setColor(getResources().getColor(R.color.colorBlack))
                            .setContentIntent(mPendingIntent)
                            .setDefaults(Notification.DEFAULT_ALL)// requires VIBRATE permission
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setAutoCancel(true)
                            .setChannelId(DEFAULT_CHANNEL_ID)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setVibrate(new long[]{1000, 1000});

            mNotificationManager.notify(
                    //notification id
                    NOTIFICATION_ID,
                    //notification object
                    builder.build());
        } catch (Exception e) {
            // Any failure while building or posting is printed, and the message then produces no
            // notification.
            e.printStackTrace();
        }

    }

    /**
     * Returns the same drawable on every API level.
     */
    private static int getNotificationIcon() {
        int result = R.drawable.ic_notification_icon;
        int currentApiVersion = Build.VERSION.SDK_INT;
        return result;
    }


    /**
     * Called with the new registration token whenever it changes; the token is stored locally
     * through sendRegistrationToServer.
     */
    @Override
    public void onNewToken(String s) {
        CommonMethods.showInfoLogs(TAG, "Refreshed token: " + s);
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String refreshedToken) {
        CommonMethods.saveFirebaseToken(this, refreshedToken);
    }


}
