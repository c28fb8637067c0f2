/*
 * Application class that starts third-party services and sets up the request parameters for the
 * push notification library. onPreCreate, a BaseApplication hook, initializes the push manager,
 * registers it for lifecycle events and installs callbacks that add locale, device, version and
 * stored user data to push requests. attachBaseContext configures the chat service and installs
 * MultiDex, and onCreate initializes the SDKs, stores the running object in the static instance
 * and starts the file downloader. getContext hands that instance to the push callbacks and to
 * InitializeChatConnection.
 */
package net.selnenia.myteacher;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.welletra.happychat.xmpp.XmppService;
import com.selnenia.core.common_resources.BaseApplication;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.lib.apps2you.filedownloader.FileDownloader;
import com.lib.apps2you.push_notification.ApiCallbacks;
import com.lib.apps2you.push_notification.AppProceedListener;
import com.lib.apps2you.push_notification.PushNotificationManager;
import com.lib.apps2you.push_notification.VersionControlHandler;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.exception.PushException;

import app.prefs.PreferenceStore;

import io.fabric.sdk.android.Fabric;

import net.selnenia.myteacher.pushNotificationImplementation.DefaultPushNotificationReceiver;
import net.selnenia.myteacher.pushNotificationImplementation.MyTeacherPushNotification;
import net.selnenia.myteacher.utils.GlobalMethods;

public class ApplicationContext extends BaseApplication implements AppProceedListener {

    /**
     * Set in onCreate; read through getContext by the push callbacks and by
     * InitializeChatConnection.
     */
    private static ApplicationContext instance;

    /**
     * Returns the object that onCreate stored; while instance is still null it builds one with new
     * and keeps it until onCreate replaces it.
     */
    public static ApplicationContext getContext() {
        if (instance == null) {
            instance = new ApplicationContext();
        }
        return instance;
    }

    /**
     * Initializes the chat connection on port 5222: key is the account's name on serverDomain,
     * secret its password.
     */
    public static void InitializeChatConnection(String serverDomain, String key, String secret) {
        XmppService.start(key, secret, serverDomain, 5222, getContext());
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Configure XmppService. The upload server is the system property myteacher.upload_url
        // (tests and local runs name the replacement); unset, the chat keeps its built-in address.
        XmppService.configure(this, System.getProperty("myteacher.upload_url"), null, null, null);
        // Loads the app's secondary dex files so that classes outside the main dex can be found.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Fabric starts Crashlytics crash reporting, and Fresco must be initialized before any of
        // its image views are inflated.
        Fabric.with(this, new Crashlytics());
        Fresco.initialize(this);

        // Set the class object context:
        instance = this;
        // Stetho exposes the app to Chrome DevTools inspection with its default plugins.
        Stetho.initializeWithDefaults(this);
        // the chat's media download through this service
        FileDownloader.start(this, null);
    }

    /**
     * Required by AppProceedListener; the push library's proceed signal has no effect here.
     */
    @Override
    public void proceedToApp() {
    }


    @Override
    protected void onPreCreate() {
        // The object that init returns is registered for the application's lifecycle events; init
        // receives the default receiver, a version control handler bound to this app, the app's
        // notification handler and this class as proceed listener.
        registerForApplicationLifeCycleListener(
                PushNotificationManager.getInstance()
                        .init(new DefaultPushNotificationReceiver(),
                                new VersionControlHandler(this),
                                MyTeacherPushNotification.getInstance(), this));
        // Each callback writes only into its first parameter, which onRegisterPush names query,
        // and leaves the second untouched. The locale and preferences are read each time the
        // library calls a callback, not once here.
        PushNotificationManager.getInstance().setApiCallbacks(new ApiCallbacks() {
            @Override
            public void onRegisterPushSync(RequestParams requestParams, RequestParams query) {
                // getLanguage gives the current language code, such as en, read again on every
                // call.
                requestParams.add("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
                // This literal equals BuildConfig.VERSION_NAME but does not follow it, here or in
                // the other callbacks, when the version name changes.
                requestParams.add("appversion", "1.0.6");
                requestParams.add("channeltag", "MOB");
                requestParams.add("platformtag", "Android");
                requestParams.add("deviceid", GlobalMethods.getAndroidId());
                // UserGuid is read at call time from the MY_TEACHER preference store under
                // KEY_GUID.
                requestParams.add("UserGuid", new PreferenceStore("MY_TEACHER", BaseApplication.getInstance()).getString("KEY_GUID"));
            }

            @Override
            public void onSetPushStatus(RequestParams requestParams, RequestParams query) {
                // If the registration GUID cannot be read, the PushException is printed and the
                // rest of the parameters are still added without RegistrationGUID.
                try {
                    requestParams.add("RegistrationGUID", this.getRegistrationGuid());
                } catch (PushException e) {
                    e.printStackTrace();
                }
                requestParams.add("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
                requestParams.add("Content-Type", "application/x-www-form-urlencoded");
                requestParams.add("appversion", "1.0.6");
                requestParams.add("channeltag", "MOB");
                requestParams.add("platformtag", "Android");
                // The token is read from KEY_ACCESS_TOKEN on each call; a null value would produce
                // the text "Bearer null".
                requestParams.add("Authorization", "Bearer " + new PreferenceStore("MY_TEACHER", ApplicationContext.getContext()).getString("KEY_ACCESS_TOKEN"));
                requestParams.add("deviceid", GlobalMethods.getAndroidId());
            }

            @Override
            public void onAllAPIs(RequestParams requestParams, RequestParams query) {
                // Adds only the language and nothing else.
                requestParams.add("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
            }

            @Override
            public void onRegisterPush(RequestParams query, RequestParams params) {
                // Unlike onRegisterPushSync, this also sends Content-Type and the bearer token
                // along with UserGuid.
                query.add("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
                query.add("Content-Type", "application/x-www-form-urlencoded");
                query.add("appversion", "1.0.6");
                query.add("channeltag", "MOB");
                query.add("platformtag", "Android");
                query.add("Authorization", "Bearer " + new PreferenceStore("MY_TEACHER", ApplicationContext.getContext()).getString("KEY_ACCESS_TOKEN"));
                query.add("deviceid", GlobalMethods.getAndroidId());
                query.add("UserGuid", new PreferenceStore("MY_TEACHER", BaseApplication.getInstance()).getString("KEY_GUID"));
            }

            @Override
            public void onSetPushStatusListSync(RequestParams requestParams, RequestParams query) {
                // Builds the same set as onSetPushStatus, and a missing RegistrationGUID is
                // handled the same way.
                try {
                    requestParams.add("RegistrationGUID", this.getRegistrationGuid());
                } catch (PushException e) {
                    e.printStackTrace();
                }
                requestParams.add("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
                requestParams.add("Content-Type", "application/x-www-form-urlencoded");
                requestParams.add("appversion", "1.0.6");
                requestParams.add("channeltag", "MOB");
                requestParams.add("platformtag", "Android");
                requestParams.add("Authorization", "Bearer " + new PreferenceStore("MY_TEACHER", ApplicationContext.getContext()).getString("KEY_ACCESS_TOKEN"));
                requestParams.add("deviceid", GlobalMethods.getAndroidId());
            }

            @Override
            public void onSetPushStatusList(RequestParams requestParams, RequestParams query) {
                try {
                    requestParams.add("RegistrationGUID", this.getRegistrationGuid());
                } catch (PushException e) {
                    e.printStackTrace();
                }
                requestParams.add("language", ApplicationContext.getContext().getResources().getConfiguration().locale.getLanguage());
                requestParams.add("Content-Type", "application/x-www-form-urlencoded");
                requestParams.add("appversion", "1.0.6");
                requestParams.add("channeltag", "MOB");
                requestParams.add("platformtag", "Android");
                requestParams.add("Authorization", "Bearer " + new PreferenceStore("MY_TEACHER", ApplicationContext.getContext()).getString("KEY_ACCESS_TOKEN"));
                requestParams.add("deviceid", GlobalMethods.getAndroidId());
            }

            private String getPlatformID() {
                return "2";
            }

            private String getNumber() {
                return "";
            }

            // Delegates to the push manager's getRegistrationGuid2; each caller catches its
            // PushException.
            private String getRegistrationGuid() throws PushException {
                return PushNotificationManager.getInstance().getRegistrationGuid2();
            }
        });
    }

}
