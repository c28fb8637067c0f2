/*
 * Runs one payment-method request chosen by the starting intent and reports back through the
 * activity result. The static launchers put a mode and a string argument in the intent; onCreate
 * dispatches on the mode to PaymentMethodApis, whose replies arrive in onHttpResponse. A prepare
 * reply loads a web page and waits for its redirect; any other reply is handed back raw to the
 * caller.
 */
package net.selnenia.myteacher.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.payment.models.PreparePaymentRsp;

/**
 * The wallet's payment methods, through PaymentMethodApis: reads the saved ones of a type
 * (returned raw under RETURNED_DATA), deletes one, or prepares a new card, whose entry page the
 * payment provider serves; reaching its redirect address ends the entry.
 */
public class PaymentActivity extends BaseActivity {

    public static final String RETURNED_DATA = "RETURNED_DATA";
    private static final String MODE = "MODE";
    private static final String ARG = "ARG";
    /**
     * Mode values carried in the MODE extra; onCreate treats a missing extra as GET.
     */
    private static final int GET = 0;
    private static final int PREPARE = 1;
    private static final int DELETE = 2;

    public static void GetPaymentMethod(Activity activity, int requestCode, String type) {
        start(activity, requestCode, GET, type);
    }

    public static void prepare(Activity activity, int requestCode) {
        // Prepare needs no argument; the empty string is put in ARG but onCreate does not read it
        // for this mode.
        start(activity, requestCode, PREPARE, "");
    }

    public static void Delete(Activity activity, int requestCode, String paymentGuid) {
        start(activity, requestCode, DELETE, paymentGuid);
    }

    private static void start(Activity activity, int requestCode, int mode, String arg) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(MODE, mode);
        intent.putExtra(ARG, arg);
        activity.startActivityForResult(intent, requestCode);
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
        String arg = getIntent().getStringExtra(ARG);
        // An unknown mode matches no case, so no request starts and the screen stays open.
        switch (getIntent().getIntExtra(MODE, GET)) {
            case GET:
                PaymentMethodApis.getInstance().getPaymentMethodByType(apiResultReceiver, arg);
                break;
            case PREPARE:
                PaymentMethodApis.getInstance().prepare(apiResultReceiver);
                break;
            case DELETE:
                PaymentMethodApis.getInstance().delete(apiResultReceiver, arg);
                break;
        }
    }

    @Override
    public void onHttpResponse(String action, String response, Object object) {
        super.onHttpResponse(action, response, object);
        // Dismissed for every reply, including the prepare case that keeps the screen open.
        dismissLoader();
        if (PaymentMethodApis.action_API_PREPARE.equals(action)) {
            final PreparePaymentRsp prepared = getObjectFromResponse(response, new TypeToken<BaseResponse<PreparePaymentRsp>>() {
            });
            WebView webView = findViewById(R.id.web_view);
            // JavaScript is switched on for the payment provider's entry page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any address that starts with the redirect URL counts as completion, so query
                    // strings after it still match; with no redirect URL the page never finishes
                    // on its own.
                    if (prepared.getRedirectURL() != null && url.startsWith(prepared.getRedirectURL())) {
                        setResult(RESULT_OK);
                        finish();
                        // Returning true stops the WebView from loading the redirect address
                        // itself.
                        return true;
                    }
                    // Other addresses load normally inside the same WebView.
                    return false;
                }
            });
            webView.loadUrl(prepared.getURL());
        } else {
            // Every non-prepare reply is returned unparsed under RETURNED_DATA for the caller to
            // decode.
            setResult(RESULT_OK, new Intent().putExtra(RETURNED_DATA, response));
            finish();
        }
    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {
        showLoader("", getString(R.string.loading), action);
    }

    @Override
    public void onConnectionError(String action, Object object) {
        dismissLoader();
        // Shown for 2000 milliseconds; the activity stays open after a connection error.
        Snackbar.make(findViewById(R.id.web_view), R.string.connection_error, 2000).show();
    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {
        dismissLoader();
        Snackbar.make(findViewById(R.id.web_view), getMessageFromResponse(message), 2000).show();
    }

    @Override
    public void apiCancelled() {
        // Cancelling the request closes the screen without setting a result here.
        finish();
    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }
}
