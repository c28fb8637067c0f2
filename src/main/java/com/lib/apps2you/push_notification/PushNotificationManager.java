/*
 * Coordinates push notifications for the app through one lazily created instance that receives
 * activity lifecycle events. getInstance creates it and reads the retry count and retry interval
 * from string resources. init then supplies the listener, the version-check listener, the
 * PushAppConfig and the Context, and most methods use these without a null check, so init must run
 * before any lifecycle event arrives. When a launcher activity is created, the manager fetches
 * zones and posts a registration task on a Handler. On every create or new intent it parses the
 * Intent into Data, may report a click status, and forwards the Intent to the listener. The call*
 * methods route request and response params to an ApiCallbacks, which is ApiCallbacksAdapter
 * unless another is set.
 */
package com.lib.apps2you.push_notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;

import com.selnenia.core.common_resources.BaseActivity;
import com.selnenia.core.common_resources.BaseApplication;
import com.selnenia.core.common_resources.application_life_cycle_listener.ApplicationLifeCycleListener;
import com.lib.apps2you.push_notification.api.APICalls;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.device.DeviceIdProvider;
import com.lib.apps2you.push_notification.exception.PushException;
import com.lib.apps2you.push_notification.fcm.FcmTokens;
import com.lib.apps2you.push_notification.setting.RegistrationSetting2;
import com.lib.apps2you.push_notification.response.Data;
import com.lib.apps2you.push_notification.response.Notification;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationManager implements ApplicationLifeCycleListener {

    /**
     * Intent extra keys read by parseData; RECEIVED_NOTIFICATION_ACTION is used here as an extra
     * key holding a serialized Data object, not as an Intent action.
     */
    public static String PUSH_ID_EXTRA = "PushID";
    public static String DATA_PAYLOAD_EXTRA = "DataPayload";
    /**
     * Used by onCreateActivity when the incoming guid is null or blank.
     */
    public static String DEFAULT_PUSH_TYPE = "1";
    public static String SECONDARY_PUSH_TYPE = "2";
    public static String RECEIVED_NOTIFICATION_ACTION = "RECEIVED_NOTIFICATION";
    public static String CLOSE_ON_CLICK_EXTRA = "CloseOnClick";
    public static String NOTIFICATION_EXTRA = "Notification";
    public static String IS_BROADCAST_EXTRA = "IsBroadcast";
    /**
     * Package-visible and static, so it is shared by every holder of the class; getInstance
     * overwrites the default 5 from a string resource on first use.
     */
    static int registrationTrialCount = 5;
    private static PushNotificationManager instance;
    /**
     * Delay in milliseconds before the registration task runs; replaced on first getInstance by
     * the trial_interval_in_milliseconds resource, falling back to 1000.
     */
    private static int trialIntervalMillis = 1000;
    public boolean isEnabled;
    private Context context;
    private String pushType;
    private PushAppConfig config;
    private PushNotificationListener pushListener;
    private CheckVersionListener versionCheckListener;
    private ApiCallbacks apiCallbacks;
    int resumeCount = 0;

    public static String TITLE_KEY = "title";
    public static String BODY_KEY = "body";

    public static String REF_ID_KEY = "RefId";
    public static String PUSH_VERSION_KEY = "PushVersion";

    /**
     * Any exception from Integer.parseInt gives defaultValue: null, "abc", " 5" (leading space) or
     * "99999999999" (beyond int range) all return defaultValue, while "3000" returns 3000.
     */
    private static int parseIntOrDefault(String integerString, int defaultValue) {
        int toReturn = 0;
        try {
            toReturn = Integer.parseInt(integerString);
        }
        catch (Exception e) {
            toReturn = defaultValue;
        }
        return toReturn;
    }


    /**
     * Posts the registration retry task after the configured trial interval.
     * @param context
     * @param sessionLanguage
     * @throws PushException
     */
    void scheduleRegistration(final Context context, final String sessionLanguage) throws PushException {

        // A Handler built with no Looper binds to the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread, or the constructor throws.
        Handler handler = new Handler();

        handler.postDelayed(new RegistrationRetryTask(this, context, sessionLanguage),
                trialIntervalMillis);

    }

    /**
     * Does nothing when the Intent carries no recognised push data. On the launcher activity, when
     * the config disables push handling there, the user is sent on to the handler's Intent and the
     * launcher is finished. Otherwise a clicked status is reported if on-click is enabled. The
     * listener is notified in both branches.
     */
    private void handleIntent(BaseActivity baseActivity, Intent intent) {
        Data data = parseData(intent);
        if (data != null){
            if (baseActivity.isLauncherActivity() && !config.enablePushHandlingOnLaunchActivity()){
                Intent pushIntent = PushControllerFcm.PushMessageHandler.getInstance().createIntent(data);
                // Starts and finishes the framework's current activity, not the baseActivity
                // argument.
                BaseActivity.getCurrentActivity().startActivity(pushIntent);
                BaseActivity.getCurrentActivity().finish();
            }
            else if (getInstance() == null || getInstance().isOnClickEnabled()) {
                PushProxy.addStatusClickedPushNotification(
                        BaseApplication.getInstance(),
                        data.getPushID(), data.getIsBroadcast(),
                        data.getRefId(), data.getPushVersion());
            }
            pushListener.onPushNotificationReceived(intent);
        }
    }

    /**
     * The first call creates the instance and loads both retry settings; later calls return the
     * same object. BaseApplication.getInstance() must already exist at that point.
     */
    public static PushNotificationManager getInstance() {

        if (instance == null) {
            instance = new PushNotificationManager();
            // Both fields are static, so writing them through the instance reference changes the
            // class-wide values.
            instance.registrationTrialCount = PushNotificationManager.parseIntOrDefault
                    (BaseApplication.getInstance().getString(ResourceIds.number_of_registration_trial), 5);
            instance.trialIntervalMillis = PushNotificationManager.parseIntOrDefault
                    (BaseApplication.getInstance().getString(ResourceIds.trial_interval_in_milliseconds), 1000);


        }
        return instance;
    }

    /**
     * Runs only when the config enables zones. A PushException from the token or app-id lookup is
     * printed and swallowed, so the caller carries on. The result goes to ZoneResponseListener.
     */
    private void fetchZones() {
        if (config.enableZone()){
            try {
                APICalls.getZones(getContext(), FcmTokens.getFcmToken(),
                                DeviceIdProvider.getPushAppId(getContext()),
                                new ZoneResponseListener(this));
            } catch (PushException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the static instance rather than this, so getInstance().init(...) chains back to the
     * singleton.
     */
    public PushNotificationManager init(PushNotificationListener pushListener , CheckVersionListener versionCheckListener, PushAppConfig config, Context context){
        this.versionCheckListener = versionCheckListener;
        this.pushListener = pushListener;
        this.config = config;
        this.context = context;
        return instance;
    }

    /**
     * Tries three Intent shapes in order and returns the first match, or null: a serialized Data
     * under RECEIVED_NOTIFICATION_ACTION, a "notification" extra holding JSON with title and body,
     * or a DataPayload extra.
     */
    public Data parseData (Intent intent){
        if (intent == null)
            return null;

        if (intent != null && intent.hasExtra(RECEIVED_NOTIFICATION_ACTION)){
            Data data = (Data) intent.getSerializableExtra(RECEIVED_NOTIFICATION_ACTION);
            return data;

        }else if (intent.getExtras() != null && intent.getExtras().containsKey("notification") ) {
            Data data = new Data();
            String tile = "";
            String body = "";
            try {
                // If the JSON cannot be parsed or a key is missing, the exception is printed and
                // the missing value stays "". For example, if title is present but body is absent,
                // body stays "".
                tile = (String) new JSONObject(intent.getExtras().getString("notification")).get(TITLE_KEY);
                body = (String) new JSONObject(intent.getExtras().getString("notification")).get(BODY_KEY);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Notification notificationObject = new Notification(tile, body, "");
            // The key read here is the literal "isCloseOnClick", not CLOSE_ON_CLICK_EXTRA
            // ("CloseOnClick").
            boolean isCloseOnClick =
                    intent.getBooleanExtra("isCloseOnClick",
                            false);
            String id = intent.getExtras().getString(PUSH_ID_EXTRA);
            // Appending "" turns any stored type into text: Integer 1 or String "1" both become
            // "1" and give 1, while a missing extra becomes "null" and gives 0.
            String isBroadCast = intent.getExtras().get(IS_BROADCAST_EXTRA) + "";
            Integer isBroadCastInteger = isBroadCast.equalsIgnoreCase("1") ? 1 : 0 ;
            String dataPayload = intent.getStringExtra(DATA_PAYLOAD_EXTRA);
            data.setNotification(notificationObject);
            data.setCloseOnClick(isCloseOnClick);
            data.setDataPayload(dataPayload);
            data.setPushID(id);
            data.setIsBroadcast(isBroadCastInteger);

            return data;
        }
            else if (intent.getExtras() != null && intent.getExtras().getSerializable(DATA_PAYLOAD_EXTRA) != null) {

                Data data = new Data();
                String dataPayload = (String) intent.getExtras().getSerializable(DATA_PAYLOAD_EXTRA);
                String pushID = (String) intent.getExtras().getSerializable(PUSH_ID_EXTRA);
                // Here IsBroadcast is expected as a numeric String. A missing or non-numeric value
                // gives 0.
                Integer isBroadCast = parseIntOrDefault((String) intent.getExtras().getSerializable(IS_BROADCAST_EXTRA), 0);

            data.setDataPayload(dataPayload);
            data.setPushID(pushID);
            data.setIsBroadcast(isBroadCast);
            return data;
        }

        return null;
    }

    /**
     * The stored registration GUID and the device id are looked up first; a PushException from
     * either reaches the caller before any request is made.
     */
    public void getRegistrationSettings(Context context, String slanguage,
            ResponseListener<ApiResponse<ArrayList<RegistrationSetting2>>> responseListener)
            throws PushException {

        String did = DeviceIdProvider.getPushAppId(context);

        APICalls.getRegistrationSettings(context,
                RegistrationStore.load(context).getRegistrationGuid(), did,
                responseListener);

    }

    /**
     * Does nothing until init has supplied a config.
     */
    public void notifyCreateNotification(Intent intent, Data data) {
        if (config == null)
            return;
        config.onCreateNotification(intent,data);
    }

    /**
     * Sends the push_app_id string resource, the config's version and the activity's language; the
     * result goes to the listener given to init.
     */
    public void checkVersion(BaseActivity activity) {
        APICalls.checkVersionControl(getContext(),
                        getContext().getString(ResourceIds.push_app_id),
                        config.getApplicationVersion(),
                        activity.getLanguage(),
                        versionCheckListener);
    }

    public void setApiCallbacks(ApiCallbacks apiCallbacks) {
        this.apiCallbacks = apiCallbacks;
    }

    public void callAllApis(RequestParams out, RequestParams in){
        getApiCallbacks().onAllAPIs(out, in);
    }

    /**
     * Unlike onCreateActivity, this passes the current activity's language as the registration
     * argument. It throws when no activity is current and must run on a Looper thread because of
     * scheduleRegistration.
     */
    public void initialize() throws Exception {
        if (BaseActivity.getCurrentActivity() == null)
            throw new Exception("No Activity active");
        String lang = BaseActivity.getCurrentActivity().getLanguage();
        scheduleRegistration(getContext(), lang);
        fetchZones();
    }

    public void buildPendingIntent(Intent intent, Data data) {
        config.buildPendingIntent(intent,data);
    }

    public void callCheckVersionControl(RequestParams out, RequestParams in) {
        getApiCallbacks().onCheckVersionControl(out, in);

    }

    /**
     * Lazily falls back to an ApiCallbacksAdapter bound to this manager. Setting null through
     * setApiCallbacks restores that default on the next call.
     */
    public ApiCallbacks getApiCallbacks() {
        if (apiCallbacks == null)
            apiCallbacks = new ApiCallbacksAdapter(this);
        return apiCallbacks;
    }

    public void callGetLanguage(RequestParams out, RequestParams in) {
        getApiCallbacks().onGetLanguage(out, in);
    }

    public String getDeviceId() throws PushException {
        return DeviceIdProvider.getPushAppId(BaseApplication.getInstance());
    }

    public void callGetRegistrationSettings(RequestParams out, RequestParams in) {
        getApiCallbacks().onGetRegistrationSettings(out, in);
    }

    public Context getContext() {
        return context;
    }

    public void callRegisterPush(RequestParams out, RequestParams in) {
        getApiCallbacks().onRegisterPush(out, in);
    }

    /**
     * Returns "" before init, whereas getCountryCode and the is*Enabled methods read config
     * without a check.
     */
    public String getApplicationVersion() {
        if (config == null)
            return "";
        return config.getApplicationVersion();
    }

    public void callRegisterPushSync(RequestParams out, RequestParams in) {
        getApiCallbacks().onRegisterPushSync(out, in);
    }

    public String getCountryCode() {
        return config.getCountryCode();
    }

    public void callSetPushStatus(RequestParams out, RequestParams in) {
        getApiCallbacks().onSetPushStatus(out, in);
    }

    public void callSetPushStatusList(RequestParams out, RequestParams in) {
        getApiCallbacks().onSetPushStatusList(out, in);
    }

    public boolean isFormUrlEnabled() {
        return config.enableFormURL();
    }

    public void callSetPushStatusListSync(RequestParams out, RequestParams in) {
        getApiCallbacks().onSetPushStatusListSync(out, in);
    }

    public boolean isOnClickEnabled() {
        return config.enableOnClick();
    }

    public void callSetRegistrationSettings(RequestParams out, RequestParams in) {
        getApiCallbacks().onSetRegistrationSettings(out, in);
    }

    public boolean isOnViewEnabled() {
        return config.enableOnView();
    }

    public void callSetUserInfo(RequestParams out, RequestParams in) {
        getApiCallbacks().onSetUserInfo(out, in);
    }

    /**
     * Holds the guid from the last onCreateActivity call and is null before any activity is
     * created.
     */
    public String getPushType() {
        return pushType;
    }

    public void callUnRegisterPush(RequestParams out, RequestParams in) {
        getApiCallbacks().onUnRegisterPush(out, in);
    }

    /**
     * Loads the store on every call, so it reflects the latest saved registration.
     */
    public String getRegistrationGuid2() throws PushException {
        return RegistrationStore.load(BaseApplication.getInstance())
                .getRegistrationGuid();
    }

    public void callZoneRequest(RequestParams out, RequestParams in) {
        getApiCallbacks().onZoneRequest(out, in);
    }

    protected VersionControlType getVersionControlType() {
        return config.getVersionControlType();
    }

    /**
     * The lookups run in order, so the first PushException skips the lines after it and prints
     * only its message.
     */
    public void printPushInfo() {
        try {
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>App Guid >>>" + PushNotificationManager.getInstance().getDeviceId());
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>Subscriber ID >>>"+ PushNotificationManager.getInstance().getRegistrationGuid2());
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>App Guid >>>FCMToken ID >>>"+ FcmTokens.getFcmToken());
        } catch (PushException e) {
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>Failed to retrieve Push Info \n"+e.getMessage());
        }
    }

    @Override
    public void onApplicationCreated(BaseApplication baseApplication) {

    }

    @Override
    public void onNewIntent(BaseActivity baseActivity, Intent intent) {
        handleIntent(baseActivity, intent);
    }

    /**
     * Every created activity sets pushType. Only launcher activities fetch zones and schedule
     * registration, with a null or blank guid such as "  " replaced by "1". Every activity's
     * Intent is then handled.
     */
    @Override
    public void onCreateActivity(BaseActivity activity, Bundle savedInstanceState, Intent intent, String guid) {
        this.pushType = guid;
        if (activity != null && activity.isLauncherActivity()) {
            try {
                fetchZones();
                scheduleRegistration(activity, (guid == null || guid.trim().equalsIgnoreCase(""))
                        ? PushNotificationManager.DEFAULT_PUSH_TYPE :guid );
            } catch (PushException e) {
                e.printStackTrace();
            }
        }
        handleIntent(activity, intent);

    }

    /**
     * No work is done for state save, restore, pause, destroy, activity result or attach events.
     */
    @Override
    public void onSaveInstanceStateActivity(BaseActivity baseActivity, Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public void onRestoreInstanceStateActivity(BaseActivity baseActivity, Bundle savedInstanceState) {

    }

    /**
     * With ALL_ACTIVITIES the version is checked on every resume. With any other type, including
     * SPLASH_ONLY, it is checked only when the launcher activity resumes.
     */
    @Override
    public void onResumeActivity(BaseActivity baseActivity) {
        resumeCount = 0;
        if (getVersionControlType() == VersionControlType.ALL_ACTIVITIES ||
                baseActivity.isLauncherActivity())
            checkVersion(baseActivity);

    }

    @Override
    public void onPauseActivity(BaseActivity baseActivity) {

    }

    @Override
    public void onDestroyActivity(BaseActivity baseActivity) {
    }

    @Override
    public void onActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttachBaseContext(BaseApplication baseApplication) {

    }

    /**
     * Overload that takes permission results; it does nothing here.
     */
    @Override
    public void onPauseActivity(BaseActivity baseActivity, int requestCode, String[] permissions, int[] grantResults) {

    }
}
