package com.lib.apps2you.push_notification.api.http_handler;

import android.preference.PreferenceActivity;

import org.json.JSONObject;

/**
 * Receives the outcome of an AsyncHttpClient post on the main thread. Both callbacks do nothing
 * here; each call overrides what it needs.
 */
public class JsonHttpResponseHandler {

    public void onSuccess(int statusCode, PreferenceActivity.Header[] headers, JSONObject response) {
    }

    public void onFailure(int statusCode, PreferenceActivity.Header[] headers, String responseString, Throwable throwable) {
    }
}
