/*
 * Builds and sends the push-service HTTP requests. Each public method fills a RequestParams body
 * and a RequestParams header set, then calls AddAllGeneralParams to append device, app and network
 * fields. It then hands both sets to a matching PushNotificationManager hook and posts them with
 * AsyncHttpClient to a URL read from string resources. Every JsonHttpResponseHandler reads the
 * integer under ApiResponse.APIS_MAINPARSER_Response, treats 1 as success and any other value as a
 * server failure carrying the APIS_MAINPARSER_Message text, and turns exceptions into failure
 * calls. The only shared state is the static pair of version-check fields, which gate
 * checkVersionControl across calls.
 */
package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lib.apps2you.push_notification.PushNotificationManager;
import com.lib.apps2you.push_notification.R;
import com.lib.apps2you.push_notification.api.gson.JsonProvider;
import com.lib.apps2you.push_notification.api.http_handler.AsyncHttpClient;
import com.lib.apps2you.push_notification.api.http_handler.JsonHttpResponseHandler;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.CheckVersionControl;
import com.lib.apps2you.push_notification.api.model.KeyValuePair;
import com.lib.apps2you.push_notification.api.model.Language;
import com.lib.apps2you.push_notification.api.model.Platform;
import com.lib.apps2you.push_notification.api.model.PushMessage;
import com.lib.apps2you.push_notification.api.model.Registration;
import com.lib.apps2you.push_notification.api.model.RegistrationSetting;
import com.lib.apps2you.push_notification.api.model.Zone;
import com.lib.apps2you.push_notification.device.DeviceIdStorage;
import com.lib.apps2you.push_notification.setting.RegistrationSetting2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so callers never need an instance; every request method returns void
 * and delivers its result only through the listener passed in.
 */
public class APICalls {

    /**
     * Sent as the platformtag header on every request. It is public and non-final, and
     * AddAllGeneralParams reads it each time, so reassigning it changes the header of all later
     * requests.
     */
    public static String APIS_PLATFORM_TAG = "Android";
    /**
     * Sent as the channeltag header; the same reassignment rule applies as for the platform tag.
     */
    public static String APIS_CHANNELTAG_MOBILE = "MOB";

    /**
     * True from the moment checkVersionControl starts a request until its onSuccess or onFailure
     * runs. While it is true, further checkVersionControl calls return at once without contacting
     * their listener.
     */
    private static boolean isCheckingVersionControlInProgress = false;
    /**
     * Set only when a CheckVersionListener invokes the OnActionTaken it was handed. Nothing in
     * this class clears it, so once it is non-null every later checkVersionControl call returns
     * immediately for the rest of the process.
     */
    private static JSONObject lastVersionControlStatus = null;


    /**
     * Appends the fields common to all requests to params and headersNeeded, then offers both to
     * PushNotificationManager.callAllApis. Callers run it after adding their own request-specific
     * fields, so callAllApis sees the complete body. It receives the same objects that are later
     * posted, so any entry it adds travels with the request.
     */
    private static void AddAllGeneralParams(RequestParams params , RequestParams headersNeeded, String appGuid, Context context)
    {
        params.add("AppGuid", appGuid);
        // The languageid field takes whatever the manager's getPushType() returns at the time the
        // request is built.
        params.add("languageid", PushNotificationManager.getInstance().getPushType());
        // The device id comes from DeviceIdStorage under a fixed key string; the same call is made
        // again with the same arguments for the deviceid header below.
        params.add("deviceudid", DeviceIdStorage.getOrCreateDeviceId(context, "com.selnenia.fcm"));
        params.add("devicename", android.os.Build.MODEL);
        // isproduction and platformid are fixed literals, so every request sends identical values
        // for them.
        params.add("isproduction", "1");
        params.add("OSVersion", android.os.Build.VERSION.RELEASE);
        params.add("platformid", "2");
        // Goes through getCountryCode, which delegates to the manager.
        params.add("CountryCode", APICalls.getCountryCode());
        params.add("Version", PushNotificationManager.getInstance().getApplicationVersion());

        // getNetwork may return null or a short array. MCC and MNC are added only when at least
        // two entries exist, with index 0 as MCC and index 1 as MNC. For example, a result of
        // {"X","Y"} adds MCC=X and MNC=Y, while null or a one-element array adds neither field.
        String[] network = APICallsUtils.getNetwork(context);
        if( network!= null && network.length>1) {
            params.add("MCC", network[0]);
            params.add("MNC", network[1]);
        }
        // The headers carry the app version again, beside the body's Version field, and each read
        // calls getApplicationVersion() separately.
        headersNeeded.add("appversion", PushNotificationManager.getInstance().getApplicationVersion());
        headersNeeded.add("channeltag", APIS_CHANNELTAG_MOBILE);
        headersNeeded.add("platformtag", APIS_PLATFORM_TAG);
        headersNeeded.add("deviceid", DeviceIdStorage.getOrCreateDeviceId(context, "com.selnenia.fcm"));

        // Called last, so the hook sees every general and request-specific field already in place.
        PushNotificationManager.getInstance().callAllApis(params, headersNeeded);
    }

    /**
     * Registers the FCM token with the push server; the token is the only request-specific body
     * field. On a success flag the whole response is parsed into ApiResponse<Registration> and
     * passed to responseListener.Success. Every other outcome reaches responseListener.failure
     * with a message string.
     */
    public static void registerPush(final Context context, String fcm_deviceToken, String applicationGuid, final ResponseListener<ApiResponse<Registration>> responseListener)
    {
        // The endpoint URL is the push_register string resource, resolved through the given
        // Context on each call.
        String url = context.getString(R.string.push_register);
        // A new client is built for each call; this class keeps no client in a field.
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("devicetoken", fcm_deviceToken);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callRegisterPush(params, headersNeeded);
        // The manager's isFormUrlEnabled() value is passed to the client unchanged; every request
        // in this class does the same.
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                // printPushInfo runs here on failure and, through the finally block below, after
                // every success-path outcome. The manager's info is therefore printed once per
                // response whichever way it ends.
                PushNotificationManager.getInstance().printPushInfo();
                // Log.e is skipped when the throwable or its message is null.
                if(throwable != null && throwable.getMessage() != null) {
                    Log.e("Register Push Failure", throwable.getMessage());
                }
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                // The base handler's onSuccess runs first, before any parsing or listener call.
                super.onSuccess(statusCode, headers, response);
                try {

                    // The TypeToken subclass keeps the generic type ApiResponse<Registration> at
                    // runtime, which erasure would otherwise lose, so JsonProvider can build the
                    // nested Registration object.
                    Type type = new TypeToken<ApiResponse<Registration>>() {}.getType();

                    // getInt throws JSONException when the key is absent or not numeric; the first
                    // catch turns that into failure(e.getMessage()). Only the exact value 1 counts
                    // as success, so 0, 2 or -1 all take the else branch.
                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {
                        // The JSONObject is turned back into text and parsed again by
                        // JsonProvider, so the listener gets a typed object instead of raw JSON.
                        // Parsing waits until the flag is known to be 1, so a failed response
                        // never goes through JsonProvider.
                        ApiResponse<Registration> registrationApiResponse = JsonProvider.getObject(response.toString(), type);

                        if(responseListener!= null)
                        {
                            responseListener.Success(registrationApiResponse);
                        }
                    } else {
                        // getString throws if the message key is missing; the listener call here
                        // is then skipped, but failure is still reached through the catch.
                        Log.e("Register Push Failure", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // With no listener the catch returns early, but the finally block still runs,
                    // so printPushInfo is not skipped.
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }finally {
                    PushNotificationManager.getInstance().printPushInfo();
                }
            }
        });
    }

    /**
     * Sends the same request as registerPush, with three differences: it goes through the
     * manager's callRegisterPushSync hook, it makes no printPushInfo calls, and it does no failure
     * logging. It posts through the same AsyncHttpClient call, so results arrive only through the
     * listener callbacks.
     */
    public static void registerPushSync(final Context context, String fcm_deviceToken, String applicationGuid, final ResponseListener<ApiResponse<Registration>> responseListener)
    {
        String url = context.getString(R.string.push_register);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("devicetoken", fcm_deviceToken);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        // This hook call and the absent printPushInfo calls are what set this method apart from
        // registerPush.
        PushNotificationManager.getInstance().callRegisterPushSync(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                // Nothing is logged on this path; the listener receives throwable.getMessage()
                // directly.
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    Type type = new TypeToken<ApiResponse<Registration>>() {}.getType();

                    // Same success rule as registerPush: the integer response flag must equal 1
                    // before parsing is attempted.
                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {
                        ApiResponse<Registration> registrationApiResponse = JsonProvider.getObject(response.toString(), type);

                        if(responseListener!= null)
                        {
                            responseListener.Success(registrationApiResponse);
                        }
                    } else {
                        Log.e("Register Push Failure", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }




    /**
     * Asks the server to drop the registration identified by registrationGuid. The listener is
     * typed to String: success delivers the server's message text, and no model parsing happens
     * for this call.
     */
    public static void unRegisterPush(final Context context,  String registrationGuid, String applicationGuid

            , final ResponseListener<String> responseListener)
    {
        String url = context.getString(R.string.push_un_register);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        // The key is spelled registrationguid here and in getRegistrationSettings, while setZone
        // sends RegistrationGuid; each endpoint gets the spelling shown.
        params.add("registrationguid", registrationGuid);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callUnRegisterPush(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null) {
                    Log.e("UnRegister Push Failure", throwable.getMessage());
                }
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // There is no TypeToken here: on a flag of 1 the listener gets only the
                    // message string, and any data field in the response is ignored.
                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {
                        if (responseListener != null) {
                            responseListener.Success(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    } else {

                        Log.e("UnRegister Push Failure", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if (responseListener != null) {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }


    /**
     * Fetches the zone list for this device token. On a flag of 1 the response is parsed as
     * ApiResponse<ArrayList<Zone>>; otherwise the message goes to failure. The same
     * callZoneRequest hook is also used by setZone.
     */
    public static void getZones(final Context context, String deviceToken, String applicationGuid
            , final ResponseListener<ApiResponse<ArrayList<Zone>>> responseListener)
    {
        String url = context.getString(R.string.get_zone);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("devicetoken", deviceToken);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callZoneRequest(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null) {
                    // Uses the same log tag as registerPush, so failures of this call appear in
                    // the log under that label.
                    Log.e("Register Push Failure", throwable.getMessage());
                }
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    // As in registerPush, the type is built up front but parsing happens only
                    // inside the success branch.
                    Type type = new TypeToken<ApiResponse<ArrayList<Zone>>>() {}.getType();

                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {
                        ApiResponse<ArrayList<Zone>> registrationApiResponse = JsonProvider.getObject(response.toString(), type);

                        if(responseListener!= null)
                        {
                            responseListener.Success(registrationApiResponse);
                        }
                    } else {

                        Log.e("Zone Failure", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }

    /**
     * Assigns a zone. The body carries the device token, the Identity value and the registration
     * guid, and a success returns a parsed ApiResponse<Boolean>.
     */
    public static void setZone(final Context context, String identity, String registrationGuid, String deviceToken, String applicationGuid
            , final ResponseListener<ApiResponse<Boolean>> responseListener)
    {
        String url = context.getString(R.string.set_zone);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("devicetoken", deviceToken);
        params.add("Identity", identity);
        params.add("RegistrationGuid", registrationGuid);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callZoneRequest(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null) {
                    // Logged under the same tag as registerPush failures.
                    Log.e("Register Push Failure", throwable.getMessage());
                }
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    Type type = new TypeToken<ApiResponse<Boolean>>() {}.getType();



                    // As in getZones, parsing waits until the flag is known to be 1.
                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {
                        ApiResponse<Boolean> registrationApiResponse = JsonProvider.getObject(response.toString(), type);

                        if(responseListener!= null)
                        {
                            responseListener.Success(registrationApiResponse);
                        }
                    } else {

                        Log.e("set Zone Failure", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }


    /**
     * Sends user details to the user-info endpoint; a success delivers only the server's message
     * text.
     */
    public static void setUserInfo(final Context context,  String applicationGuid, String userGuid, ArrayList<KeyValuePair> userInfo
            , final ResponseListener<String> responseListener)
    {
        String url = context.getString(R.string.user_set_info);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("UserGuid", userGuid);
        // The KeyValuePair list is serialized by a new Gson into one JSON string under UserInfo,
        // so the server receives a single text field instead of one field per pair. Gson turns a
        // null list into the text null.
        params.add("UserInfo", new Gson().toJson(userInfo));
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callSetUserInfo(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Set User Info", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    // The response is parsed as ApiResponse<CheckVersionControl> before the flag
                    // check. If JsonProvider throws, the listener gets failure even when the flag
                    // is 1.
                    Type type = new TypeToken<ApiResponse<CheckVersionControl>>() {}.getType();
                    ApiResponse<CheckVersionControl> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);

                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null && responseListener != null)
                        {
                            // Success carries the server message text, which matches the String
                            // listener type.
                            responseListener.Success(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    } else {

                        Log.e("Set User Info", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server whether this app version may run and maps the reply to one
     * CheckVersionListener callback. Class-level synchronization and the two static fields make
     * each call return early while a previous check is pending, or once a listener has confirmed
     * an action. Only the general fields are sent in the body.
     */
    public static synchronized void checkVersionControl( final Context context, String applicationGuid, String controlId, String versionControl
            , final CheckVersionListener responseListener)
    {
        // The early returns give the listener no callback at all, so a caller must not wait on one
        // while a check is pending or after an action was confirmed.
        if(isCheckingVersionControlInProgress)
            return;

        // Once a status has been stored, this method sends no further request.
        if(lastVersionControlStatus != null)
            return;

        // Set inside the synchronized method, so two threads racing here cannot both pass the
        // checks above.
        isCheckingVersionControlInProgress = true;

        String url = context.getString(R.string.check_version_control);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callCheckVersionControl(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                // The flag is cleared first, before any listener code runs, so a new check can
                // start even if the listener throws.
                isCheckingVersionControlInProgress = false;
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Check Version", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                // Cleared before parsing, so a parse failure or an unknown status id still allows
                // a later check.
                isCheckingVersionControlInProgress = false;
                super.onSuccess(statusCode, headers, response);
                try {

                    Type type = new TypeToken<ApiResponse<CheckVersionControl>>() {}.getType();
                    // Parsed before the flag check; if the response cannot be mapped, the
                    // Exception catch sends failure, and the in-progress flag is already cleared.
                    ApiResponse<CheckVersionControl> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);


                    // The listener gets this callback instead of the class setting
                    // lastVersionControlStatus itself. The current response becomes the stored
                    // status only when the listener calls onActionTaken, and that blocks all later
                    // checks.
                    OnActionTaken actionTaken = new OnActionTaken() {
                        @Override
                        public void onActionTaken() {
                            // Stores the raw JSONObject of this response, not the parsed model.
                            lastVersionControlStatus = response;
                        }
                    };

                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {


                        //check the version control
                        if(responseListener!= null)
                        {
                            // Status ids map as follows: 4 to allowAccess, 1 to denyAccess, 2 to
                            // forceUpdate and 3 to optionalUpdate, each with the server's return
                            // message. Any other id, such as 0 or 5, matches no case and the
                            // listener hears nothing, although the in-progress flag is already
                            // cleared.
                            switch (checkVersionControlApiResponse.getData().getStatusId())
                            {
                                case 4:
                                    responseListener.allowAccess(checkVersionControlApiResponse.getData().getReturnMessage(), actionTaken);
                                    break;
                                case 1:
                                    responseListener.denyAccess(checkVersionControlApiResponse.getData().getReturnMessage(), actionTaken);
                                    break;
                                case 2:
                                    responseListener.forceUpdate(checkVersionControlApiResponse.getData().getReturnMessage(), actionTaken);
                                    break;
                                case 3:
                                    responseListener.optionalUpdate(checkVersionControlApiResponse.getData().getReturnMessage(), actionTaken);
                                    break;
                            }

                        }
                    } else {

                        Log.e("Check Version", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the settings for a registration and returns them as
     * ApiResponse<ArrayList<RegistrationSetting2>> on success.
     */
    public static void getRegistrationSettings( final Context context, String registrationGuid, String applicationGuid
            , final ResponseListener<ApiResponse<ArrayList<RegistrationSetting2>>> responseListener)
    {
        String url = context.getString(R.string.push_get_push_settings);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("registrationguid", registrationGuid);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callGetRegistrationSettings(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Get Reg Settings", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    // Unlike getZones, parsing runs before the flag check. A parse exception
                    // becomes a failure even if the flag is 1, and even a response with a flag
                    // other than 1 goes through JsonProvider first.
                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting2>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting2>> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);


                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(checkVersionControlApiResponse);

                        }
                    } else {

                        Log.e("Get Reg Settings", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }

    /**
     * Updates one setting by its list id with the given value. Besides the general fields, the
     * body carries only the setting id and the value.
     */
    public static void setRegistrationSetting( final Context context, String applicationGuid, String settingId, String settingValue

            , final ResponseListener<String> responseListener)
    {
        String url = context.getString(R.string.push_set_push_settings);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("registrationsettinglistID", settingId);
        params.add("settingvalue", settingValue);
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callSetRegistrationSettings(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Update Reg Settings", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    // There is no model parsing: the message string is all a successful caller
                    // receives.
                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    } else {

                        Log.e("Update Reg Settings", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }


    /**
     * Sends the same request as setPushStatusList but notifies the manager through
     * callSetPushStatusListSync. Being static synchronized, it holds the APICalls class lock,
     * shared with checkVersionControl, while it builds and posts the request.
     */
    public static synchronized void setPushStatusListSync(final Context context, String applicationGuid, ArrayList<PushMessage> messageList

            , final ResponseListener<String> responseListener)
    {
        String url = context.getString(R.string.push_set_statuses);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        // The whole message list becomes one JSON string under PushStatuses. An empty list is sent
        // as [] and still makes a request.
        params.add("PushStatuses", new Gson().toJson(messageList));
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callSetPushStatusListSync(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Send Push List", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    // The reply is parsed as a RegistrationSetting list before the flag check.
                    // Only the message text reaches the listener, but a parse exception still
                    // turns the outcome into failure.
                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting>> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);


                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    } else {

                        Log.e("Send Push List", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }


    /**
     * Convenience overload with no listener. Every callback path in the full overload checks for
     * null, so outcomes reach only the log, and only on failure.
     */
    public static void setPushStatusList( final Context context, String applicationGuid, ArrayList<PushMessage> messageList)
    {
        setPushStatusList(context, applicationGuid, messageList, null);
    }

    /**
     * Posts the statuses of several push messages in one request through the callSetPushStatusList
     * hook, without taking the class lock.
     */
    public static void setPushStatusList( final Context context, String applicationGuid, ArrayList<PushMessage> messageList

            , final ResponseListener<String> responseListener)
    {
        String url = context.getString(R.string.push_set_statuses);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        params.add("PushStatuses", new Gson().toJson(messageList));
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callSetPushStatusList(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Send Push List", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting>> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);


                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    } else {

                        Log.e("Send Push List", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }


    /**
     * Listener-free overload; the full version then reports failures through Log.e alone.
     */
    public static void setPushStatus(final Context context, String applicationGuid, final PushMessage pushMessage
    )
    {
        setPushStatus(context, applicationGuid, pushMessage, null);
    }

    /**
     * Reports one message's status: its status id, push id and broadcast flag go in the body.
     * pushMessage must be non-null, because its getters are called before any request is made.
     */
    public static void setPushStatus(final Context context, String applicationGuid, final PushMessage pushMessage

            , final ResponseListener<String> responseListener)
    {
        String url = context.getString(R.string.push_set_status);
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();
        // Both the numeric status and the boolean flag are sent as text through String.valueOf.
        // For example, a broadcast message with status 3 sends pushstatusId=3 and
        // IsBroadcast=true.
        params.add("pushstatusId", String.valueOf(pushMessage.getStatus()));
        params.add("pushid", pushMessage.getId());
        params.add("IsBroadcast", String.valueOf(pushMessage.isBroadcast()));
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callSetPushStatus(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Send Push Status", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    // The reply is mapped to a RegistrationSetting list only as a parse step; the
                    // listener still receives just the message text.
                    Type type = new TypeToken<ApiResponse<ArrayList<RegistrationSetting>>>() {}.getType();
                    ApiResponse<ArrayList<RegistrationSetting>> registrationSettingsApiResponse = JsonProvider.getObject(response.toString(), type);

                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    } else {

                        Log.e("Send Push Status", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the platform list. Unlike the other requests, no request-specific manager hook runs
     * here; only callAllApis inside AddAllGeneralParams sees the parameters.
     */
    public static void getPlatforms(final Context context, String applicationGuid

            , final ResponseListener<ApiResponse<ArrayList<Platform>>> responseListener)
    {
        String url = context.getString(R.string.push_get_plaforms);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();

        // Only the general fields are sent; this request has no body field of its own.
        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Get Platforms", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    Type type = new TypeToken<ApiResponse<ArrayList<Platform>>>() {}.getType();
                    ApiResponse<ArrayList<Platform>> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);


                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(checkVersionControlApiResponse);
                        }
                    } else {

                        Log.e("Get Platforms", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }




    /**
     * Fetches the language list as ApiResponse<ArrayList<Language>>, notifying the manager through
     * callGetLanguage first. Like getPlatforms, the body holds only the general fields.
     */
    public static void getLanguages( final Context context, String applicationGuid
            , final ResponseListener<ApiResponse<ArrayList<Language>>> responseListener)
    {
        String url = context.getString(R.string.push_get_languages);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        RequestParams headersNeeded = new RequestParams();

        AddAllGeneralParams(params, headersNeeded, applicationGuid, context);

        PushNotificationManager.getInstance().callGetLanguage(params, headersNeeded);
        client.post(context, url, params, headersNeeded, PushNotificationManager.getInstance().isFormUrlEnabled(), new JsonHttpResponseHandler(){

            @Override
            public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String stringresponse, Throwable throwable) {
                super.onFailure(statusCode, headers, stringresponse, throwable);
                if(throwable != null && throwable.getMessage() != null)
                    Log.e("Get Languages", throwable.getMessage());
                if(responseListener != null) {
                    responseListener.failure(throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {

                    Type type = new TypeToken<ApiResponse<ArrayList<Language>>>() {}.getType();
                    ApiResponse<ArrayList<Language>> checkVersionControlApiResponse = JsonProvider.getObject(response.toString(), type);


                    if (response.getInt(ApiResponse.APIS_MAINPARSER_Response) == 1) {

                        if(responseListener!= null)
                        {
                            responseListener.Success(checkVersionControlApiResponse);
                        }
                    } else {

                        Log.e("Get Languages", response.getString(ApiResponse.APIS_MAINPARSER_Message));

                        if(responseListener!= null)
                        {
                            responseListener.failure(response.getString(ApiResponse.APIS_MAINPARSER_Message));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    if( responseListener == null)
                        return;
                    responseListener.failure(e.getMessage());
                }
            }
        });
    }

    /**
     * Delegates to the manager on every call, so the CountryCode field reflects the manager's
     * value at the moment each request is built.
     */
    public static String getCountryCode()
    {
        return PushNotificationManager.getInstance().getCountryCode();
    }



}
