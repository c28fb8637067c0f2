/*
 * Turns an Intent that describes an HTTP request (URL, headers, hit type, a parceled payload and
 * files to upload) into a Retrofit or OkHttp call, and reports the outcome to the ResultReceiver
 * held in the Intent's "receiver" extra. onHandleIntent sends STATUS_STARTED and then hands off to
 * makeHit, which rebases the URL and picks a call by hit type; every callback passes the response
 * text to onResponseRecieved, which parses a status field and sends success or server error. A
 * status of 111 makes isSuccess post a token refresh, store the returned tokens and replay the
 * same Intent through onHandleIntent. State shared across calls is static: the lazily created
 * instance, ACTIVECALLS cancel flags keyed by action, and the isStopped flag.
 */
package net.selnenia.myteacher.connectivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.prefs.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.models.RefreshToken;
import net.selnenia.myteacher.serverModels.singIn.SignIn;
import net.selnenia.myteacher.serverModels.singIn.SignInRsp;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class APIService {
    /**
     * Keys used both for the request Intent's extras and for the Bundle sent to the receiver;
     * ACTION and DATA_SENT are copied into every result Bundle so a receiver can match a result to
     * its request.
     */
    public static final String HIT_TYPE = "HIT_TYPE";
    public static final String DATA_SENT = "data_sent";
    public static final String DATA_SERVER_MESSAGE = "data_SERVER_MESSAGE";
    public static final String HEADERS = "HEADERS";
    public static final String URL = "URL";
    public static final String ACTION = "action";
    public static final String DATA_SERVER_ERROR_CODE = "data_SERVER_ERROR_CODE";
    /**
     * Result codes passed to ResultReceiver.send: STARTED before the request goes out, then
     * exactly one of SUCCESS, SERVER_ERROR or CONNECTION_ERROR per completed call.
     */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_STARTED = 0;
    public static final int STATUS_SERVER_ERROR = 3;
    public static final int STATUS_CONNECTION_ERROR = 2;

    /**
     * Hit types read from the HIT_TYPE extra and dispatched by the switch in makeHit; a value
     * outside 0..6 matches no case, so no request is made.
     */
    public static final int GET_TYPE = 0;

    public static final int POST_TYPE = 1;

    public static final int PUT_TYPE = 2;
    public static final int POST_FORM_DATA_TYPE = 3;

    /**
     * Both multipart types go to sendHttpRequest with 1 or 2, values that line up with POST_TYPE
     * and PUT_TYPE inside that method.
     */
    public static final int POST_MULTIPART_TYPE = 4;
    public static final int PUT_MULTIPART_TYPE = 5;
    public static final int GET_BYTE_ARRAY_TYPE = 6;
    /**
     * Extra keys for two string lists, one of file paths and one of form field names, paired by
     * index in generateFileToUploadObjects.
     */
    public static final String linkToUpload = "linkToUpload";
    public static final String linkToUploadKey = "linkToUploadKey";
    /**
     * Per-action cancel flags: true after cancelApi, false after startApi, and no entry at all for
     * an action never registered, which isCancel reads as not cancelled.
     */
    public static HashMap<String, Boolean> ACTIVECALLS = new HashMap<>();
    private static APIService apiService;
    public static boolean isStopped = true;

    /**
     * Set only by the token refresh in isSuccess, so cancel() reaches that sign-in call and not
     * the calls made by makeHit.
     */
    private Call<String> call;
    String response;

    /**
     * Marks the action as cancelled; the flag is consulted before a failed token refresh is
     * reported.
     */
    public static void cancelApi(String action) {
        ACTIVECALLS.put(action, true);
    }

    /**
     * Builds one FileToUpload per path, using the key at the same index. keyList must be at least
     * as long as pathList, and a null pathList throws; called from onHandleIntent, either failure
     * is caught there and reported as STATUS_CONNECTION_ERROR, so request Intents need the path
     * list, even if empty.
     */
    public static FileToUpload[] generateFileToUploadObjects(ArrayList<String> pathList, ArrayList<String> keyList) {
        FileToUpload[] f = new FileToUpload[pathList.size()];

        for (int i = 0; i < pathList.size(); i++) {
            f[i] = new FileToUpload(keyList.get(i), pathList.get(i));
        }
        return f;
    }

    /**
     * Reads the whole file into an array sized by file.length() with a single read call; a missing
     * file or an I/O error yields null instead of an exception.
     */
    private byte[] getBytes(String path) {

        File file = new File(path);
        byte[] b = new byte[(int) file.length()];
        BufferedInputStream bufferedInputStream;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(b, 0, b.length);
            bufferedInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            b = null;
        } catch (IOException e) {
            e.printStackTrace();
            b = null;
        }
        return b;
    }

    /**
     * Parses a JSON object string into nested maps and lists via jsonToMap; malformed JSON or a
     * non-object top level is printed and an empty map is returned.
     */
    public static HashMap<String, Object> getHashMapFromString(String jsonString) {

        HashMap<String, Object> map = new HashMap<>();
        try {
            map = (HashMap) jsonToMap(new JSONObject(jsonString));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return map;
    }

    /**
     * The instance is created on first use and reused after that, so its call field is shared by
     * every caller.
     */
    public static APIService getInstance() {
        if (apiService == null) {
            apiService = new APIService();
        }
        return apiService;
    }

    /**
     * Returns the stored flag for the action, or false when the action has no entry.
     */
    public static boolean isCancel(String action) {
        boolean isCanclResult = false;
        if (ACTIVECALLS.containsKey(action)) {
            isCanclResult = ACTIVECALLS.get(action);
        }

        return isCanclResult;
    }

    public static Map<String, Object> jsonToMap(JSONObject jsonObject) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        // JSONObject.NULL yields an empty map rather than a conversion attempt.
        if (jsonObject != JSONObject.NULL) {
            map = toMap(jsonObject);
        }

        return map;
    }

    @SuppressLint("RestrictedApi")
    private void onResponseRecieved(Intent intent, String response) {
        Log.wtf(">>>>>>RSP_FINISHED==", System.currentTimeMillis() + ">>>>>>>>>>>" + intent.getAction());
        if (response == null) return;

        Bundle bundle = new Bundle();
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        bundle.putString(ACTION, intent.getAction());
        bundle.putParcelable(DATA_SENT, intent.getExtras().getParcelable(DATA_SENT));
        bundle.putString(Intent.EXTRA_TEXT, removeDoubleQuotes(response));
        BaseResponse baseResponse = new Gson().fromJson(bundle.getString(Intent.EXTRA_TEXT), new TypeToken<BaseResponse>() {
        }.getType());


        if (isSuccess(baseResponse, receiver, bundle, intent)) {
            if (receiver != null) {
                receiver.send(STATUS_SUCCESS, bundle);
            }
        } else if (baseResponse.getStatus() != 111) {
            if (receiver == null) return;
            bundle.putString(DATA_SERVER_MESSAGE, baseResponse.getMessage());
            bundle.putInt(DATA_SERVER_ERROR_CODE, baseResponse.getStatus());

            receiver.send(STATUS_SERVER_ERROR, bundle);
        }
    }

    /**
     * Unwraps the Parceler wrapper, serialises the object with Gson and strips at most one quote
     * from each end; a JSON object text starts with a brace, so it passes through unchanged.
     */
    private String postData(android.os.Parcelable data) {
        String postedData = new Gson().toJson((Object) Parcels.unwrap(data));
        postedData = removeDoubleQuotes(postedData);
        return postedData;
    }

    /**
     * Strips one leading and one trailing double quote, so "\"abc\"" becomes abc while {"a":1} is
     * returned as is; a null argument throws.
     */
    public static String removeDoubleQuotes(String s) {
        if (s.startsWith("\""))
            s = s.substring(1);

        if (s.endsWith("\""))
            s = s.substring(0, s.length() - 1);

        if (s.startsWith("\"") || s.endsWith("\""))
            removeDoubleQuotes(s);

        return s;
    }

    public static void startApi(String action) {
        ACTIVECALLS.put(action, false);
    }

    /**
     * Asks the context to stop a service registered under this class and sets isStopped.
     */
    public static void stopHit(Context context) {
        context.stopService(new Intent(context, APIService.class));
        isStopped = true;
    }

    /**
     * Recursively converts each element, turning nested arrays into lists and nested objects into
     * maps; other values, including JSONObject.NULL, are kept as they come.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Key-by-key mirror of toList; for example {"a":[1,{"b":2}]} becomes a map with a mapped to
     * the list [1, {b=2}].
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Streams a download body to a fixed file name in a folder under the public Documents
     * directory, replacing the previous download each time, and returns a FileProvider content URI
     * with authority package name plus ".provider". A null body or any I/O failure during write or
     * close returns null.
     */
    private Uri writeResponseBodyToDisk(ResponseBody body) {
        Uri uri = null;
        if (android.os.Build.VERSION.SDK_INT > 8)
        {
            // permitAll lifts StrictMode checks for the calling thread so the file work here runs
            // without policy violations.
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        File futureStudioIconFile;
        String mypath = "acmeFiles";
        // Create the download directory
        File mypDirIcon = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), mypath);
        // A failed mkdirs is only logged; the FileOutputStream below then fails, its IOException
        // clears isCreated and the method returns null.
        if (!(mypDirIcon.exists()) && !mypDirIcon.mkdirs()) {
            Log.d("door tracker", "Oops! Failed create "
                    + "\"" + mypath + " directory");

        }
        futureStudioIconFile = new File(mypDirIcon.getPath() + File.separator + "StatementReport_ACME.pdf");

        // Starts false for a null body, so no URI is produced when nothing was written.
        boolean isCreated = body != null;

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            byte[] fileReader = new byte[4096];

            // Without a body nothing is written and no file is reported
            if (body != null) {
                // contentLength can be -1 when the server does not send a length; it is only used
                // for the progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("EXAMPLEBANK", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
            }
        } catch (IOException e) {
            isCreated = false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                isCreated = false;
            }
        }
        if (isCreated) {
            uri = FileProvider.getUriForFile(ApplicationContext.getContext(),
                    ApplicationContext.getContext().getPackageName() + ".provider",
                    futureStudioIconFile);
        }
        return uri;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, with BASIC logging of
     * request and response lines, 60-second connect and read timeouts, and the scalars converter
     * so request and response bodies are plain Strings. Retrofit's builder needs a base URL even
     * when full URLs are passed per call.
     */
    public ApiInterface getApiInterface() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(interceptor);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);

        final OkHttpClient client = httpClient.build();
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://www.google.com");
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.client(client);

        final Retrofit retrofit = builder.build();
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Flattens any object to a map by serialising it with Gson and parsing the text back as
     * JSONObject. A null object serialises to the text null, which fails to parse, so an empty map
     * is returned.
     */
    public HashMap<String, Object> getHashMapFromObject(Object object) {
        HashMap<String, Object> postedData = new HashMap<>();
        String postedDataStr = new Gson().toJson(object).toString();
        postedDataStr = removeDoubleQuotes(postedDataStr);
        try {
            postedData = (HashMap) jsonToMap(new JSONObject(postedDataStr));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return postedData;
    }

    @SuppressLint("RestrictedApi")
    protected synchronized boolean isSuccess(BaseResponse baseResponse, ResultReceiver receiver, Bundle bundle, Intent intent) {
        switch (baseResponse.getStatus()) {

            case 1:
            case 2:
            case 3:
                return true;
            case 111:
                // Sign in again with the stored refresh token, save the new tokens and replay the request
                PreferenceStore ps = new PreferenceStore("MY_TEACHER", ApplicationContext.getContext());
                RefreshToken refreshTokenModel = new RefreshToken();
                refreshTokenModel.setLatitude("0.0");
                refreshTokenModel.setLongitude("0.0");
                refreshTokenModel.setRefreshToken(ps.getString("KEY_REFRESH_TOKEN"));

                SignIn signInModel = new SignIn();
                signInModel.setIdentity(ps.getString("KEY_MOBILE_NUMBER"));
                signInModel.setPrivatekey(ps.getString("KEY_PASSWORD"));
                signInModel.setType(1);

                // Posts the stored refresh token to Member/SignIn with the current API headers;
                // kept in the call field so cancel() can stop it.
                call = getApiInterface().postHTTP(Config.getBaseUrl() + "Member/SignIn", postData(Parcels.wrap(refreshTokenModel)), GlobalMethods.getApiHeaders());

                Callback callback = new Callback<String>() {


                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        bundle.putString(Intent.EXTRA_TEXT, t.getMessage());
                        if (receiver != null) {
                            // The Throwable's message becomes EXTRA_TEXT in the same Bundle the
                            // original response built, so ACTION and DATA_SENT are preserved.
                            receiver.send(STATUS_CONNECTION_ERROR, bundle);
                        }
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        // Gson returns null for a null or empty body, which is routed to onFailure
                        // as, for example, "HTTP 500".
                        BaseResponse signInResponse = new Gson().fromJson(response.body(), new TypeToken<BaseResponse<SignInRsp>>() {
                        }.getType());
                        if (signInResponse == null) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                        } else if (signInResponse.getStatus() == 1 || signInResponse.getStatus() == 2) {

                            ps.putString(((SignInRsp) signInResponse.getData()).getAccessToken(), "KEY_ACCESS_TOKEN");
                            ps.putString(((SignInRsp) signInResponse.getData()).getRefreshToken(), "KEY_REFRESH_TOKEN");
                            // Headers are fetched again after the tokens are stored, and
                            // onHandleIntent replays the original Intent, so the receiver gets
                            // STATUS_STARTED a second time before the replayed result.
                            intent.putExtra(HEADERS, GlobalMethods.getApiHeaders());
                            onHandleIntent(intent);

                        } else {
                            bundle.putString(Intent.EXTRA_TEXT, response.body());
                            bundle.putString(DATA_SERVER_MESSAGE, signInResponse.getMessage());
                            bundle.putInt(DATA_SERVER_ERROR_CODE, signInResponse.getStatus());

                            // A rejected refresh is reported as STATUS_SERVER_ERROR only while the
                            // action has not been cancelled through cancelApi.
                            if (!isCancel(bundle.getString(ACTION))) {
                                if (receiver != null) {
                                    receiver.send(STATUS_SERVER_ERROR, bundle);
                                }
                            }
                        }
                    }
                };

                call.enqueue(callback);

        }
        return false;
    }

    /**
     * Rebases the URL: the base comes from the notification handler when the URL starts with
     * Config.BASE_URL_notification, otherwise from Config.getBaseUrl(), and everything after
     * "/api/v1/" is appended, so "host/api/v1/Member/Get" becomes base + "Member/Get". Without
     * that marker indexOf gives -1 and the substring starts at index 7.
     */
    public void makeHit(Intent intent, String url, Serializable headers, android.os.Parcelable postedData, int type, FileToUpload... files) throws IOException {

        Log.wtf(">>>>>>TIME_STARTED==", System.currentTimeMillis() + ">>>>>>>>>>>" + intent.getAction());
        String base = url.startsWith(Config.BASE_URL_notification) ? com.lib.apps2you.push_notification.api.http_handler.MultipartUtility.getBaseUrl() : Config.getBaseUrl();
        url = base + url.substring(url.indexOf("/api/v1/") + "/api/v1/".length());
        Call<String> call;

        switch (type) {
            case GET_TYPE:
                call = getApiInterface().getHTTP(url, (Map<String, String>) headers);
                retroCallback(call, intent);
                break;
            case POST_TYPE:
                call = getApiInterface().postHTTP(url, postData(postedData), (Map<String, String>) headers);
                retroCallback(call, intent);
                break;

            case PUT_TYPE:
                call = getApiInterface().putHTTP(url, postData(postedData), (Map<String, String>) headers);
                retroCallback(call, intent);
                break;

            case POST_FORM_DATA_TYPE:
                String postData = postData(postedData);
                // Form fields come from the unwrapped payload flattened by getHashMapFromObject,
                // then handed over as a String map.
                HashMap<String, Object> postedDatas = getHashMapFromObject(Parcels.unwrap(postedData));
                call = getApiInterface().postFormData(url, (Map<String, String>) (Map) postedDatas, (Map<String, String>) headers);
                retroCallback(call, intent);
                break;

            case POST_MULTIPART_TYPE:
                postData = postData(postedData);
                // Multipart requests skip Retrofit; sendHttpRequest builds the form body with
                // OkHttp directly.
                sendHttpRequest(intent, url, headers, postedData, 1, files);
                break;
            case PUT_MULTIPART_TYPE:
                postData = postData(postedData);
                sendHttpRequest(intent, url, headers, postedData, 2, files);
                break;
            case GET_BYTE_ARRAY_TYPE:
                // The response is streamed to disk rather than read as text, and the saved file's
                // URI is reported.
                retroCallbackStreaming(getApiInterface().getByteArrayData(url, postData(postedData), (Map<String, String>) headers), intent);
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = new Bundle();
            ResultReceiver receiver = intent.getParcelableExtra("receiver");
            try {

                bundle.putString(ACTION, intent.getAction());
                bundle.putParcelable(DATA_SENT, intent.getExtras().getParcelable(DATA_SENT));


                if (receiver != null) {
                    receiver.send(STATUS_STARTED, bundle);
                }

                Log.wtf(">>>>>>", intent.getStringExtra(URL));

                makeHit(intent, intent.getStringExtra(URL), intent.getSerializableExtra(HEADERS), intent.getExtras().getParcelable(DATA_SENT), intent.getExtras().getInt(HIT_TYPE), generateFileToUploadObjects(intent.getStringArrayListExtra(linkToUpload), intent.getStringArrayListExtra(linkToUploadKey)));
            } catch (Exception e) {

                e.printStackTrace();

                bundle.putString(Intent.EXTRA_TEXT, e.toString());
                if (receiver != null) {
                    receiver.send(STATUS_CONNECTION_ERROR, bundle);
                }
            }
        }
    }

    /**
     * OkHttp callback used for multipart requests; the body is read as text whatever the HTTP
     * code, so a server's JSON error still goes through status parsing.
     */
    void retroCallback(okhttp3.Call call, final Intent intent) {

        call.enqueue(new okhttp3.Callback() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onFailure(okhttp3.Call call, IOException t) {
                Bundle bundle = new Bundle();
                ResultReceiver receiver = intent.getParcelableExtra("receiver");


                bundle.putString(ACTION, intent.getAction());
                bundle.putParcelable(DATA_SENT, intent.getExtras().getParcelable(DATA_SENT));

                if (receiver != null) {
                    receiver.send(STATUS_CONNECTION_ERROR, bundle);
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                onResponseRecieved(intent, response.body().string());
            }
        });
    }

    /**
     * For a non-2xx response the error body is read instead of the body, so server error JSON
     * still reaches status parsing; if reading it fails, an empty string is passed on.
     */
    void retroCallback(Call call, final Intent intent) {
        call.enqueue(new Callback<String>() {

            @SuppressLint("RestrictedApi")
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Bundle bundle = new Bundle();
                ResultReceiver receiver = intent.getParcelableExtra("receiver");


                bundle.putString(ACTION, intent.getAction());
                bundle.putParcelable(DATA_SENT, intent.getExtras().getParcelable(DATA_SENT));

                if (receiver != null) {
                    receiver.send(STATUS_CONNECTION_ERROR, bundle);
                }
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String result = "";
                if (!response.isSuccessful()) {
                    try {
                        result = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    result = response.body();
                }
                onResponseRecieved(intent, result);
            }
        });
    }

    /**
     * Download callback: a null URI from writeResponseBodyToDisk becomes onFailure with a null
     * Throwable, which sends STATUS_CONNECTION_ERROR. On success the URI's path is wrapped in a
     * BaseResponse with status 1 and message "done", so onResponseRecieved reports STATUS_SUCCESS
     * with that JSON in EXTRA_TEXT.
     */
    void retroCallbackStreaming(Call call, final Intent intent) {
        call.enqueue(new Callback<ResponseBody>() {

            @SuppressLint("RestrictedApi")
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Bundle bundle = new Bundle();
                ResultReceiver receiver = intent.getParcelableExtra("receiver");
                bundle.putString(ACTION, intent.getAction());
                bundle.putParcelable(DATA_SENT, intent.getExtras().getParcelable(DATA_SENT));
                if (receiver != null) {
                    receiver.send(STATUS_CONNECTION_ERROR, bundle);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Uri uro =writeResponseBodyToDisk(response.body());
                if (uro == null) {
                    onFailure(call, null);
                    return;
                }
                BaseResponse<String> baseResponse = new BaseResponse<>();
                baseResponse.setData(uro.getPath());
                baseResponse.setMessage("done");
                baseResponse.setStatus(1);
                onResponseRecieved(intent, new Gson().toJson(baseResponse));

            }
        });
    }
    /**
     * Builds a multipart form request on a fresh OkHttp client with 60-second timeouts and no
     * logging interceptor, then queues it through the OkHttp retroCallback.
     */
    public void sendHttpRequest(Intent intent, String url, Serializable headers, android.os.Parcelable postedData, int type, FileToUpload... files) throws IOException {

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        OkHttpClient okHttpClient = httpClient.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
        HashMap<String, Object> postedDataObj = getHashMapFromObject(Parcels.unwrap(postedData));
        for (Map.Entry<String, Object> entry : postedDataObj.entrySet()) {
            String key;
            String value;


            // List values are sent as JSON text and everything else via String.valueOf, so
            // {"ids":[1,2],"name":"x"} gives the fields ids=[1,2] and name=x.
            if (entry.getValue() instanceof List) {
                key = entry.getKey();
                value = new Gson().toJson(entry.getValue());
            } else {
                key = entry.getKey();
                value = String.valueOf(entry.getValue());
            }
            multipartBody.addFormDataPart(key, value);
        }
        Headers requestHeaders = null;
        if (headers != null) {
            Map<String, String> headerMap = (Map<String, String>) headers;
            Headers.Builder headersBuilder = new Headers.Builder();
            for (String name : headerMap.keySet()) {
                headersBuilder.add(name, headerMap.get(name));
            }
            requestHeaders = headersBuilder.build();
        }

        // Each file becomes a form part built from its key, file name and MIME type, with its
        // bytes read whole by getBytes.
        for (FileToUpload file : files) {
            multipartBody.addFormDataPart(file.getKeyName(), file.getFileName(), RequestBody.create(MediaType.parse(file.getMime()), getBytes(file.getPath())));
        }

        RequestBody requestBody = multipartBody.build();

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // check what kind of method you need to use POST or PUT
        switch (type) {
            case POST_TYPE:
                builder.post(requestBody);
                break;

            case PUT_TYPE:
                builder.put(requestBody);
                break;
        }
        if (requestHeaders != null) {
            builder.headers(requestHeaders);
        }
        Request request = builder.build();
        okhttp3.Call call = okHttpClient.newCall(request);
        retroCallback(call, intent);
    }
}
