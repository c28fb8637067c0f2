/*
 * Sends a form POST on an AsyncTask and passes the reply, parsed as a JSONObject, to a
 * JsonHttpResponseHandler. post wraps the caller's maps in an anonymous HttpAsync. doInBackground
 * builds a MultipartUtility, sends the data either URL-encoded or as multipart fields, and joins
 * the reply lines into responseBuilder, storing any exception in ex. onPostExecute then reads
 * those two fields and calls one of onFailed or onSuccess. A reply that is not a JSON object still
 * arrives through onSuccess, with status 0 and a null object.
 */
package com.lib.apps2you.push_notification.api.http_handler;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to send HTTP post requests in a background task
 */
public class AsyncHttpClient {

    public AsyncHttpClient() {

    }

    /**
     * params must be non-null, because its map is read at once, while a null headerParams becomes
     * an empty map. Both maps are passed by reference, so changes made to them before the task
     * reads them reach the request.
     */
    public void post(Context context, String url, RequestParams params, RequestParams headerParams, Boolean EnableFormURL, final JsonHttpResponseHandler jsonHttpResponseHandler) {
        RequestParams params_header = null;
        if (headerParams == null)
            params_header = new RequestParams();
        else
            params_header = headerParams;
        new HttpAsync(url, params.getData(), params_header.getData(), EnableFormURL) {
            @Override
            protected void onFailed(Exception ex) {
                jsonHttpResponseHandler.onFailure(0, null, null, ex);
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    // The body is every reply line joined with no separator, so an empty body or a
                    // body that is not a single JSON object throws here.
                    JSONObject res=new JSONObject(response);
                    jsonHttpResponseHandler.onSuccess(1 , null , res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure goes through onSuccess with 0 and null, not through
                    // onFailure, so handlers must check for a null object.
                    jsonHttpResponseHandler.onSuccess(0 , null , null);

                }

            }
        }.execute();
    }

    public abstract class HttpAsync extends AsyncTask<Void, Void, Void> {

        String url;
        HashMap<String, String> data;
        HashMap<String, String> headers;
        StringBuilder responseBuilder;
        Boolean EnableFormURL;
        String charset = "UTF-8";
        Exception ex = null;

        protected abstract void onSuccess(String res);

        protected abstract void onFailed(Exception ex);


        public HttpAsync(String url, HashMap<String, String> data, HashMap<String, String> headers, Boolean EnableFormURL) {
            this.url = url;
            this.data = data;
            this.headers = headers;
            this.EnableFormURL = EnableFormURL;

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                responseBuilder = new StringBuilder();
                MultipartUtility multipart = new MultipartUtility(url, charset, headers, EnableFormURL);
                if (EnableFormURL) {
                    multipart.addFormURLEncode(data);
                } else {
                    multipart.addHeaderField("User-Agent", "CodeJava");
                    multipart.addHeaderField("Test-Header", "Header-Value");
                    for (Map.Entry<String, String> p_map : data.entrySet()) {
                        multipart.addFormField(p_map.getKey(), p_map.getValue());
                    }
                }

                List<String> response = multipart.finish();

                System.out.println("SERVER REPLIED:");

                for (String line : response) {
                    responseBuilder.append(line);
                    System.out.println(line);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                this.ex = ex;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            super.onPostExecute(r);
            if (ex != null) {
                onFailed(ex);
            } else {
                onSuccess(responseBuilder.toString());
            }
        }

    }
}
