package net.selnenia.myteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lib.apps2you.push_notification.PushControllerFcm;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import backend.BackendServer;

/**
 * Drives the app the way Android starts it, against the backend replacement: resolves the
 * launcher intent from the manifest, opens each activity the previous one started, and waits for
 * answers that arrive on OkHttp's threads.
 */
public final class AppDriver {
    private static BackendServer backend;

    private AppDriver() {
    }

    /** The backend replacement, started once; the app's calls are pointed at it on every call. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            backend = new BackendServer();
        }
        // a test that started a server of its own may have left the app pointed at it
        System.setProperty("myteacher.base_url", backend.url());
        // without a push server of the test's own, the push library's calls go to a closed local port
        if (System.getProperty("myteacher.push_base_url") == null) System.setProperty("myteacher.push_base_url", "http://127.0.0.1:9/api/v1/");
        // the device hosts the chat service that the signed-in main screen binds
        ChatServer.hostChatService();
        return backend;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the launcher intent resolves to, as a tap on the app's icon does. */
    public static Activity launch() throws Exception {
        // A device has an ANDROID_ID; the app sends it with every call
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1a7c0d9b3f2468");
        // the device hosts the chat service that the signed-in main screen binds
        ChatServer.hostChatService();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        ResolveInfo info = context().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return start(intent);
    }

    /**
     * A member signs in on a device of their own: a fresh install (the host clears the app's data),
     * the launcher, English, the member's kind and the login screen; returns the screen the
     * sign-in opens.
     */
    public static Activity signIn(int kindButton, String mobile, String password) throws Exception {
        context().getSharedPreferences(net.selnenia.myteacher.utils.Config.PREF_KEY, 0).edit().clear().commit();
        Activity language = next(launch());
        click(language, R.id.english_btn);
        Activity kind = next(next(language));
        click(kind, kindButton);
        Activity login = next(kind);
        type(login, R.id.mobile_et, mobile);
        type(login, R.id.password_et, password);
        click(login, R.id.login_btn);
        waitUntil(() -> nextName(login) != null);
        return next(login);
    }

    /** Opens the activity that activity started last (fails if it started none). */
    public static Activity next(Activity activity) throws Exception {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
        return start(intent);
    }

    /** The class of the activity that activity started last, or null. */
    public static String nextName(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Lays list out at a phone's width and this height (4000: each row has its view); returns it. */
    public static <T extends View> T layOut(T list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** Taps the row at this adapter position of list, laid out at a phone's size, with a finger's down and up. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        layOut(list, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            long now = android.os.SystemClock.uptimeMillis();
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (answers come back from other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** True when a view under root carries this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A push from the push service (its data names a Type and a Value), as Firebase hands it to the app. */
    public static void push(String title, String body, String type, String value) {
        Intent message = new Intent(FirebaseMessagingService.MESSAGING_EVENT)
                .putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body)
                .putExtra("DataPayload", "{\"Type\":\"" + type + "\",\"Value\":\"" + value + "\"}");
        Robolectric.buildService(PushControllerFcm.class, message).create().startCommand(0, 1);
    }

    /** The last code the backend "sent by SMS" to mobile (from its log). */
    public static String lastCode(String mobile) throws Exception {
        String code = null;
        for (String line : backend().log()) {
            if (line.startsWith("SMS to " + mobile + ":")) code = line.substring(line.lastIndexOf(' ') + 1);
        }
        return code;
    }
}
