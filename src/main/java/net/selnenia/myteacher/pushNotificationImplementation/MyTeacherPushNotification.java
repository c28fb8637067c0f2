/*
 * Configures the push library and turns each incoming push into a system notification.
 * onCreateNotification first sends a broadcast chosen by the Type extra already on the incoming
 * intent, then registers the notification channel. It then lets buildPendingIntent rewrite the
 * intent's extras from the push's title, body and JSON data payload and aim the intent at
 * MainActivity. Finally it posts a notification whose tap opens that intent. The picture comes
 * from the push's image URL, downloaded on the calling thread, or else from the app's notification
 * drawable. getInstance creates a single instance lazily.
 */
package net.selnenia.myteacher.pushNotificationImplementation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.selnenia.core.common_resources.BaseApplication;
import com.lib.apps2you.push_notification.PushAppConfig;
import com.lib.apps2you.push_notification.VersionControlType;
import com.lib.apps2you.push_notification.response.Data;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTeacherPushNotification implements PushAppConfig {
    /**
     * KEY_TYPE and KEY_VALUE are used both as intent extra names and as the JSON field names read
     * from the data payload. KEY_TITLE and KEY_BODY name intent extras only.
     */
    public static final String KEY_TYPE = "Type";
    public static final String KEY_VALUE = "Value";
    public static final String KEY_TITLE = "title";
    public static final String KEY_BODY = "BODY";
    public static final String TYPE_GENERAL = "1";
    public static final String TYPE_CLAIM = "2";
    public static final String TYPE_REFRESH = "REFRESH";
    public static final String TYPE_RATING = "RATING";
    public static final String TYPE_SUBSCRIPTION = "SUBSCRIPTION";
    /**
     * PushUtility puts this value under the Type extra for chat notifications.
     */
    public static final String TYPE_MESSAGE = "CHAT_ROOM_MESSAGE";
    /**
     * Extra name on the RATING and SUBSCRIPTION broadcasts; it carries the intent's Value extra.
     */
    public static final String ARG_SESSION_GUID = "SESSION_GUID";
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MyTeacherPushNotification getInstance() {
        if(instance == null)
        {
            instance = new MyTeacherPushNotification();
        }
        return instance;
    }
    private static MyTeacherPushNotification instance;

    /**
     * These switches, and enablePushHandlingOnLaunchActivity and enableZone below, each return
     * false.
     */
    @Override
    public boolean enableFormURL() {
        return false;
    }

    @Override
    public boolean enableOnClick() {
        return false;
    }

    @Override
    public boolean enableOnView() {
        return false;
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public String getApplicationVersion() {
        // getVersionName does not use the context it is given; it looks up the version through
        // BaseApplication instead.
        return getVersionName(ApplicationContext.getContext());
    }


    @Override
    public boolean enablePushHandlingOnLaunchActivity() {
        return false;
    }

    @Override
    public boolean enableZone() {
        return false;
    }

    public double getLatitude() {
        return 0.0;
    }

    public double getLongitude() {
        return 0.0;
    }

    private void setUpCustomView() {
  }

    @Override
    public VersionControlType getVersionControlType() {
        return VersionControlType.ALL_ACTIVITIES;
    }

    /**
     * Sets the intent's defaults first: a REFRESH type plus the push title and body. The data
     * payload can then override Type and add Value. Any exception while reading the title or body
     * is only printed, so the method still goes on to the payload and the routing.
     */
    @Override
    public void buildPendingIntent(Intent intent, Data response) {
        try {
            intent.putExtra(KEY_TYPE, TYPE_REFRESH);
            intent.putExtra(KEY_TITLE, response.getNotification().getTitle());
            intent.putExtra(KEY_BODY, response.getNotification().getBody());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (response.getDataPayload() != null) {

            try {
                // Both keys are read before either extra is written. A payload missing either key
                // throws JSONException, which keeps the REFRESH default and adds no Value. For
                // example, {"Type":"RATING","Value":"abc"} gives Type RATING and Value abc.
                final String type = new JSONObject(response.getDataPayload()).getString(KEY_TYPE);
                final String value = new JSONObject(response.getDataPayload()).getString(KEY_VALUE);
                intent.putExtra(KEY_VALUE, value);
                intent.putExtra(KEY_TYPE, type);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        intent.setClass(ApplicationContext.getContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity that is already at the top of the task
        // and delivers the intent to its onNewIntent, rather than creating another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public void onCreateNotification(Intent intent, Data response) {
        System.out.println("PushNotification >>>> robin: " + response.getDataPayload());
        System.out.println("PushNotification >>>> robin: " + response.getNotification().getTitle());
        System.out.println("PushNotification >>>> robin: " + response.getNotification().getBody());


        // Type is read from the intent as it arrived, before buildPendingIntent rewrites the
        // extras. The broadcast therefore follows the caller's Type, not the payload's. Types
        // other than the three listed send no broadcast.
        String type = intent.getStringExtra(KEY_TYPE);
        switch (type) {
            case TYPE_REFRESH:
                // The broadcast action is the type string itself, so receivers register for
                // "REFRESH", "RATING" or "SUBSCRIPTION".
                ApplicationContext.getContext().sendBroadcast(new Intent(type));
                break;
            case TYPE_RATING:
            case TYPE_SUBSCRIPTION:
                // For ratings and subscriptions, the payload Value is forwarded as the session GUID.
                ApplicationContext.getContext().sendBroadcast(new Intent(type).putExtra(ARG_SESSION_GUID, intent.getStringExtra(KEY_VALUE)));
                break;
        }


        int icon = R.drawable.ic_home_notification;
        // The app name serves as both the channel ID and the channel name. On Android O and later
        // the channel must be created before posting, because a notification on an unregistered
        // channel is not shown.
        String chanelID = ApplicationContext.getContext().getString(R.string.app_name);
        NotificationCompat.Builder mCompatBuilder = new NotificationCompat.Builder(ApplicationContext.getContext(), chanelID);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(chanelID, chanelID, importance);
            mCompatBuilder.setChannelId(chanelID);
            NotificationManager notificationManager = (NotificationManager) ApplicationContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The current time cast to int gives each push its own notification ID and PendingIntent
        // request code. A new push therefore does not replace the previous notification, and
        // FLAG_UPDATE_CURRENT does not overwrite the extras of the previous push's pending intent.
        int notificationId = (int) System.currentTimeMillis();
        // Must run before PendingIntent.getActivity, so that the wrapped intent already carries
        // the rewritten extras and the MainActivity target.
        buildPendingIntent(intent, response);
        // FLAG_IMMUTABLE is required for apps that target Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(ApplicationContext.getContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bitmap = null;


        // downloadBitmap returns null on any failure. In that case the check below skips the
        // big-picture style and the notification shows text only.
        if (!TextUtils.isEmpty(response.getNotification().getImage())) {
            bitmap = downloadBitmap(response.getNotification().getImage());
        } else {
            bitmap = BitmapFactory.decodeResource(ApplicationContext.getContext().getResources(),
                    net.selnenia.myteacher.R.drawable.ic_home_notification);
        }

        mCompatBuilder.setContentTitle(response.getNotification().getTitle());
        mCompatBuilder.setContentText(response.getNotification().getBody());
        mCompatBuilder.setSmallIcon(icon);


        if (bitmap != null)
            mCompatBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));

        mCompatBuilder.setContentIntent(contentIntent);

        mCompatBuilder.setTicker(response.getNotification().getBody());
        Notification mNotification = mCompatBuilder.build();


        // These defaults and flags are OR-ed onto what the builder produced. FLAG_AUTO_CANCEL
        // dismisses the notification when it is tapped, and the LED blinks green, 300 ms on and
        // 1000 ms off.
        mNotification.defaults |= Notification.DEFAULT_LIGHTS;
        mNotification.defaults |= Notification.DEFAULT_SOUND;
        mNotification.ledARGB = Color.GREEN;
        mNotification.ledOnMS = 300;
        mNotification.ledOffMS = 1000;
        mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;


        NotificationManager notificationManager = (NotificationManager) ApplicationContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, mNotification);

    }

    /**
     * Fetches the URL with HttpURLConnection and decodes the response body into a bitmap. Returns
     * null if connecting, reading or decoding fails. The finally block closes the stream and
     * disconnects on both paths, including after the return inside try.
     */
    private Bitmap downloadBitmap(String url) {

        Bitmap bitmap = null;
        InputStream in = null;
        HttpURLConnection connection = null;


        try {

            connection = (HttpURLConnection) new URL(url)
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();

            in = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
            return bitmap;


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return bitmap;
    }


    /**
     * Returns the versionName of BaseApplication's own package, or a single space when the lookup
     * fails. The context argument is not read.
     */
    public String getVersionName(Context context) {

        PackageInfo packageInfo = null;
        try {
            packageInfo = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {

            return packageInfo.versionName;
        } else {
            return " ";
        }
    }


}
