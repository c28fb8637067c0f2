/*
 * Runs the app's XMPP connection as an Android service and keeps its settings in static fields.
 * configure records the application and optional overrides for the defaults. start copies the
 * credentials into XmppManager, sets up Fresco and PRDownloader, then binds and starts this
 * service with the same values as intent extras. onStartCommand reads those extras back and
 * creates the XmppManager instance with the handler made in onCreate; onDestroy disconnects it.
 */
package com.welletra.happychat.xmpp;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.welletra.happychat.chat.ChatPageActivity;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;

public class XmppService extends Service {

    private static String uploadUrl = "https://file-uploader.example";
    private static String defaultUsername = "demo_user";
    private static String defaultPassword = "PASSWORD_PLACEHOLDER";
    private static String defaultPort = "1000";

    public static String packageName;

    /**
     * Set by configure and read by ReceiptListener as the context for ChatTable.
     */
    public static Application application;
    public static ConnectivityManager connectivityManager;
    Handler handler;

    public static String username;


    public static String server;


    public static String getDefaultUsername(){
        return defaultUsername;
    }
    public static String getDefaultPassword() {
        return defaultPassword;
    }
    public static String getDefaultPort(){
        return defaultPort;
    }
    public static String getUploadUrl() {
        return uploadUrl;
    }

    public static String getUrl() {
        return getUploadUrl();
    }

    /**
     * Null or empty arguments keep the current default, so configure(app, null, null, null, null)
     * only records the application and its package name.
     */
    public static void configure(Application application, String uploadUrl,String defaultUsername,String defaultPassword,String defaultPort ){
        XmppService.application = application;
        packageName = application.getPackageName();
        if (!TextUtils.isEmpty(uploadUrl)) {
            XmppService.uploadUrl =uploadUrl;
        }
        if (!TextUtils.isEmpty(defaultUsername)) {
            XmppService.defaultUsername =defaultUsername;
        }
        if (!TextUtils.isEmpty(defaultPassword)) {
            XmppService.defaultPassword =defaultPassword;
        }
        if (!TextUtils.isEmpty(defaultPort)) {
            XmppService.defaultPort =defaultPort;
        }

    }

    public static void start(String username, String password, String server, int port, Application application) {


        XmppManager.domain = server;
        XmppManager.username = username;
        XmppManager.password = password;
        XmppManager.port = port;
        XmppService.username = username;
        XmppService.server = server;

        // Any earlier Fresco setup is shut down first, so each start installs a fresh pipeline
        // config.
        if (Fresco.hasBeenInitialized()) {
            Fresco.shutDown();
        }
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(application);


        Fresco.initialize(application, configBuilder.build());

        // If the native image library cannot load, Fresco is restarted with native code disabled,
        // so the pipeline still runs without it.
        try {
            ImagePipelineNativeLoader.load();
        } catch (UnsatisfiedLinkError e) {
            Fresco.shutDown();
            configBuilder.experiment().setNativeCodeDisabled(true);
            Fresco.initialize(application, configBuilder.build());
            e.printStackTrace();
        }


        PRDownloader.initialize(application, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build());


        // The credentials travel as extras because onStartCommand sets XmppManager's fields again
        // from the intent.
        Intent thisIntent = new Intent(application, XmppService.class)
                .putExtra("SERVER", server)
                .putExtra("USERNAME", username)
                .putExtra("PASSWORD", password)
                .putExtra("PORT", port);
        // BIND_AUTO_CREATE creates the service if needed; startService then triggers
        // onStartCommand, where the connection instance is made.
        application.bindService(thisIntent, ChatPageActivity.mConnection, BIND_AUTO_CREATE);
        application.startService(thisIntent);

    }

    @Override
    public IBinder onBind(Intent intent) {
        WeakBinder<XmppService> weakBinder = new WeakBinder<>(this);
        return weakBinder ;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Services get onCreate on the main thread, so this handler posts there; XmppManager
        // receives it in onStartCommand.
        this.handler = new Handler();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        XmppManager.getInstance().getConnection().disconnect();

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        XmppManager.domain = intent.getStringExtra("SERVER");
        XmppManager.username = intent.getStringExtra("USERNAME");
        XmppManager.password = intent.getStringExtra("PASSWORD");
        // A missing PORT extra yields 0.
        XmppManager.port = intent.getIntExtra("PORT", 0);


        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        XmppManager.createInstance(this, XmppManager.domain, XmppManager.username, XmppManager.password, XmppManager.port, handler)
                .enableReceiptsAndSend("onCreate");
        // 2 is START_NOT_STICKY: after the process is killed, the system does not recreate the
        // service until a new start request arrives.
        return 2;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


}
