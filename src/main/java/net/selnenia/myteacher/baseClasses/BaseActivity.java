/*
 * Shared base for the app's screens. Before the activity is built, it applies the saved language
 * to the context. In onCreate it sets the theme and layout, then creates a result receiver on the
 * main looper. Backend calls made through makeHit report back through that receiver to the
 * abstract callbacks. Answers are parsed by Gson into BaseResponse envelopes, and the helpers fall
 * back to null, an empty string or -1 when the text can't be read. The loader is a single
 * ProgressDialog that each showLoader replaces; onDestroy dismisses it and detaches the receiver.
 */
package net.selnenia.myteacher.baseClasses;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import app.prefs.PreferenceStore;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.selnenia.myteacher.connectivity.APIService;
import net.selnenia.myteacher.connectivity.ApiResultReceiver;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.utils.Config;

/**
 * Base of the app's screens: lays out getLayoutResource() under the action bar and binds it,
 * keeps the app's language, owns the result receiver the backend calls report to, parses the
 * answer envelope, and shows the loader.
 */
public abstract class BaseActivity extends com.selnenia.core.common_resources.BaseActivity implements ApiResultReceiver.Receiver {

    /**
     * Language chosen on the language screen, kept in the Config.PREF_KEY store.
     */
    public static final String PREF_KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * Created in onCreate with a main-looper Handler and null before that, so makeHit needs
     * onCreate to have run for the intent to carry a receiver.
     */
    public ApiResultReceiver apiResultReceiver;
    /**
     * At most one dialog at a time: showLoader dismisses the previous one first, and dismissLoader
     * clears the field so a second dismiss does nothing.
     */
    private ProgressDialog loader;

    public abstract int getLayoutResource();

    public abstract int getThemeResource();

    public abstract void onSearchTextChange(String text);

    public abstract void onSearchTextSubmit(String text);

    public abstract void onHttpRequestStarted(String action, Object object);

    public abstract void onConnectionError(String action, Object object);

    public abstract void onResponseServerError(String action, int errorCode, String message, Object object);

    public abstract void apiCancelled();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so resources loaded while the screen is created already use the
        // saved language.
        super.attachBaseContext(withLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; a subclass returning 0 skips setTheme and keeps whatever theme the activity
        // already has.
        if (getThemeResource() != 0)
            setTheme(getThemeResource());
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding looks views up in the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        // A Handler on the main looper makes the receiver deliver results on the main thread,
        // where the callbacks may touch views.
        apiResultReceiver = new ApiResultReceiver(new Handler(Looper.getMainLooper()));
        apiResultReceiver.setReceiver(this);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before teardown.
        dismissLoader();
        if (apiResultReceiver != null)
            apiResultReceiver.removeReceiver();
        super.onDestroy();
    }

    @Override
    public void onHttpResponse(String action, String response, Object object) {
    }

    /**
     * Sends one backend call; its results come back to this screen's callbacks.
     */
    public void makeHit(String url, Parcelable body, String action, int hitType, HashMap<String, String> headers, ArrayList<String> filePaths, ArrayList<String> fileKeys) {
        android.content.Intent intent = new android.content.Intent(this, APIService.class);
        intent.setAction(action);
        intent.putExtra(APIService.HEADERS, headers);
        intent.putExtra(APIService.URL, url);
        // The receiver travels in the intent under the literal key "receiver"; results for this
        // call reach this screen only through it.
        intent.putExtra("receiver", apiResultReceiver);
        intent.putExtra(APIService.DATA_SENT, body);
        intent.putExtra(APIService.HIT_TYPE, hitType);
        // Null file lists are sent as empty lists, so a call with no uploads still carries both
        // extras.
        intent.putStringArrayListExtra(APIService.linkToUpload, filePaths != null ? filePaths : new ArrayList<String>());
        intent.putStringArrayListExtra(APIService.linkToUploadKey, fileKeys != null ? fileKeys : new ArrayList<String>());
        // The action is registered with startApi before the intent is handled; a cancellable
        // loader later passes the same action to cancelApi.
        APIService.startApi(action);
        APIService.getInstance().onHandleIntent(intent);
    }

    /**
     * The Data of an answer, read as the type the token names; null when the answer can't be read.
     */
    public <T> T getObjectFromResponse(String response, TypeToken<BaseResponse<T>> typeToken) {
        BaseResponse<T> baseResponse = parse(response, typeToken);
        // parse gives null for text Gson can't read, and Gson also yields null for empty input, so
        // either case returns null instead of throwing.
        return baseResponse == null ? null : baseResponse.getData();
    }

    public String getMessageFromResponse(String response) {
        BaseResponse<Object> baseResponse = parse(response, new TypeToken<BaseResponse<Object>>() {
        });
        // Falls back to an empty string rather than null, so the result can go straight into a
        // view or informUser.
        return baseResponse == null || baseResponse.getMessage() == null ? "" : baseResponse.getMessage();
    }

    /**
     * The Status of an answer; -1 when the answer can't be read.
     */
    public int getErrorFromResponse(String response) {
        BaseResponse<Object> baseResponse = parse(response, new TypeToken<BaseResponse<Object>>() {
        });
        // -1 is outside the success statuses 1 to 3, so an unreadable answer never counts as
        // success.
        return baseResponse == null ? -1 : baseResponse.getStatus();
    }

    /**
     * The TypeToken keeps the generic type at runtime, so Gson can build T inside the envelope;
     * any runtime exception from Gson, such as malformed JSON, becomes null.
     */
    private <T> BaseResponse<T> parse(String response, TypeToken<BaseResponse<T>> typeToken) {
        try {
            return new Gson().fromJson(response, typeToken.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void showLoader(String title, String message) {
        showLoader(title, message, null);
    }

    /**
     * With an action, the loader can be cancelled: the call's results are then dropped and
     * apiCancelled() is called.
     */
    public void showLoader(String title, String message, final String action) {
        // Replaces any loader that is still showing instead of stacking a second dialog.
        dismissLoader();
        loader = new ProgressDialog(this);
        loader.setTitle(title);
        loader.setMessage(message);
        // With no action the user can't cancel the dialog with back or an outside touch, so the
        // cancel listener below is not reached by the user.
        loader.setCancelable(action != null);
        loader.setOnCancelListener(dialog -> {
            APIService.cancelApi(action);
            apiCancelled();
        });
        loader.show();
    }

    public void dismissLoader() {
        if (loader != null && loader.isShowing())
            loader.dismiss();
        loader = null;
    }

    public void informUser(String message) {
        // android.R.id.content is the root of the screen's content, which the Snackbar attaches
        // to.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void hideToolbar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    public void setTitleTextColor(int colorRes) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null || getTitle() == null)
            return;
        // The span runs from 0 to the title's length, colouring the whole title; with no action
        // bar or no title, nothing changes.
        Spannable title = new SpannableString(getTitle());
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, colorRes)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setTitle(title);
    }

    public void setHomeAsUpIndicator(int drawableRes) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null)
            return;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(drawableRes);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow shown by setHomeAsUpIndicator behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes locale the app's language, now and on every later start.
     */
    public void setLanguage(Locale locale) {
        // Only the language code is stored, so a country part of locale is not kept; withLanguage
        // rebuilds the Locale from that code on the next start.
        getSharedPreference().putString(locale.getLanguage(), PREF_KEY_LANGUAGE);
        Locale.setDefault(locale);
        // Both the application resources and this activity's resources are updated, so strings
        // loaded from either context follow the new language.
        applyLocale(getApplicationContext(), locale);
        applyLocale(this, locale);
    }

    public PreferenceStore getSharedPreference() {
        // Each call makes a new store object over the same Config.PREF_KEY store.
        return new PreferenceStore(Config.PREF_KEY, this);
    }

    private static Context withLanguage(Context context) {
        String language = new PreferenceStore(Config.PREF_KEY, context).getString(PREF_KEY_LANGUAGE);
        // When no language has been saved, the context is returned as the system gave it.
        if (language.isEmpty())
            return context;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Uses the context itself when it has no application context yet.
        applyLocale(context.getApplicationContext() != null ? context.getApplicationContext() : context, locale);
        // A copy of the configuration with the locale set is wrapped by
        // createConfigurationContext, and that wrapped context becomes the activity's base.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Context context, Locale locale) {
        // Changes the live configuration in place and pushes it with updateConfiguration, which is
        // deprecated; hence the suppression.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
