/*
 * Turns results delivered to this ResultReceiver into calls on one Receiver. onReceiveResult picks
 * the callback by result code: 0 for started, 1 for success, 2 for connection error, 3 for server
 * error. Other codes are dropped. Each callback gets the action string and the request body
 * unwrapped from "data_sent", so one Receiver can serve several requests. Set the listener with
 * setReceiver; after removeReceiver, results are ignored.
 */
package net.selnenia.myteacher.connectivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

import org.parceler.Parcels;

@SuppressLint({"ParcelCreator","RestrictedApi"})
public class ApiResultReceiver extends ResultReceiver {
    private Receiver mReceiver;
    // The Handler decides which thread onReceiveResult runs on. Pass one on the main looper if the
    // callbacks touch views.
    @SuppressLint("RestrictedApi")
    public ApiResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {

        // Results that arrive after removeReceiver, or before any setReceiver, are dropped without
        // notice.
        if (mReceiver != null) {
            switch (resultCode) {
                // request started
                case 0:
                    mReceiver.onHttpRequestStarted(resultData.getString("action"), Parcels.unwrap(resultData.getParcelable("data_sent")));
                    break;
                // successful response
                case 1:

                    mReceiver.onHttpResponse(resultData.getString("action"), resultData.getString(Intent.EXTRA_TEXT), Parcels.unwrap(resultData.getParcelable("data_sent")));

                    break;

                // connection error
                case 2:
                    mReceiver.onConnectionError(resultData.getString("action"), Parcels.unwrap(resultData.getParcelable("data_sent")));

                    break;
                // server error
                case 3:
                    // Only this case reads an int, the code under data_SERVER_ERROR_CODE,
                    // alongside the response text.
                    mReceiver.onResponseServerError(resultData.getString("action"), resultData.getInt("data_SERVER_ERROR_CODE"), resultData.getString(Intent.EXTRA_TEXT), Parcels.unwrap(resultData.getParcelable("data_sent")));

                    break;
            }
        }
    }

    public void removeReceiver() {
        mReceiver = null;
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public interface Receiver {
        void onHttpResponse(String action, String message, Object data);

        void onHttpRequestStarted(String action, Object data);

        void onConnectionError(String action, Object data);

        void onResponseServerError(String action, int code, String message, Object data);
    }


}
