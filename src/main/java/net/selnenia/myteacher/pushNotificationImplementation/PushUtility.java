/*
 * Posts and cancels one chat notification kept under the fixed tag "chat" and ID 70752749. Each
 * new chat message therefore replaces the previous one, and cancelNotification removes it.
 * sendInternalPush posts nothing while isChatOpened is true. Otherwise its notification opens
 * MainActivity with the chat details as extras and Type set to the chat message type.
 */
package net.selnenia.myteacher.pushNotificationImplementation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;

public class PushUtility {
    /**
     * While this is true, sendInternalPush returns at once without posting.
     */
    public static boolean isChatOpened = false;
    /**
     * The tag and ID must match those passed to notify in sendInternalPush, or the chat
     * notification is not removed.
     */
    public static void cancelNotification(Context context) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(ns);
        String tag = "chat";
        int notificationId = 70752749;
        mNotificationManager.cancel(tag, notificationId);
    }

    public static void sendInternalPush(Context context, String user_guid, String userJid, String name, String jabberPassword, String content, boolean isGroupChat, String status, int orderID)
    {
        if(isChatOpened)
            return;

        Intent nIntent = new Intent();
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ns);
        int icon = R.drawable.ic_home_notification;

        // These extra names, including "Type", are the keys MainActivity finds on the intent when
        // the notification is tapped. The password is also carried as an intent extra.
        nIntent.setClass(context,MainActivity.class).
                putExtra("USER_JID", userJid).
                putExtra("IS_GROUP", isGroupChat).
                putExtra("USER_GUID", user_guid).
                putExtra("PASSWORD", jabberPassword).
                putExtra("USERNAME", name).
                putExtra("FRIEND_STATUS", status).
                putExtra("Type", MyTeacherPushNotification.TYPE_MESSAGE);
        nIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Only the PendingIntent request code varies per call; the notification itself is posted
        // under the fixed ID below.
        int notificationId = (int)System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, nIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification n;
        Bitmap bitmap;
        // Uses the same app-name channel as MyTeacherPushNotification, and on Android O and later
        // creates it before posting.
        String chanelID = ApplicationContext.getContext().getString(R.string.app_name);
        NotificationCompat.Builder mCompatBuilder = new NotificationCompat.Builder(ApplicationContext.getContext(), chanelID);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(chanelID, chanelID, importance);
            mCompatBuilder.setChannelId(chanelID);
            NotificationManager notificationManager = (NotificationManager) ApplicationContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.my_teacher_app_icon);
        mCompatBuilder.setContentTitle(name);
        mCompatBuilder.setContentText(content);
        mCompatBuilder.setLargeIcon(bitmap);

        mCompatBuilder.setContentIntent(contentIntent);

        mCompatBuilder.setTicker(content);
        mCompatBuilder.setSmallIcon(icon);
        n = mCompatBuilder.build();
        n.defaults |= Notification.DEFAULT_ALL;
        // Plain assignment discards any flags the builder set. Lights and auto-cancel are then
        // OR-ed back in by the lines below.
        n.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        n.ledARGB = Color.GREEN;
        n.ledOnMS = 300;
        n.ledOffMS = 1000;
        n.flags |= Notification.FLAG_SHOW_LIGHTS;
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posting under the fixed tag and ID replaces any earlier chat notification instead of
        // adding a new one.
        nMgr.notify("chat", 70752749, n);
    }
}
