/*
 * Opens a page inside the app. launch packs a title and a URL into the intent, and onCreate shows
 * the title and loads the URL into the layout's WebView. No requests go through the app's API, so
 * those callbacks are empty.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

/**
 * Shows a web page (the terms and conditions, say) inside the app.
 */
public class WebActivity extends BaseActivity {

    /**
     * Private, so other classes set these extras through launch.
     */
    private static final String TITLE = "TITLE";
    private static final String URL = "URL";

    public static void launch(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_web;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        // The title comes straight from the extra and is null if the caller passed null.
        setTitle(getIntent().getStringExtra(TITLE));
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {

    }

    @Override
    public void onConnectionError(String action, Object object) {

    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {

    }

    @Override
    public void apiCancelled() {

    }
}
