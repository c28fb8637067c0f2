/*
 * Lets the tutor type the session code and sends it in a ProcessQRCode request through the base
 * activity's makeHit. Any response ends the screen with RESULT_OK after showing its message, so
 * the caller that started it for a result sees success. Connection and server errors are shown to
 * the user, and the screen stays open for another try.
 */
package net.selnenia.myteacher.QRcodeReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * The tutor reads the student's session code (typed from the student's screen; the camera scan
 * needs a device) and sends it to the backend, which marks the session as held.
 */
public class ScalingScannerActivity extends BaseActivity {

    public static void launch(Activity activity) {
        // Started for a result, so the caller learns through RESULT_OK that a response came back.
        activity.startActivityForResult(new Intent(activity, ScalingScannerActivity.class), 9);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_scanner;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.scan_qr);
        findViewById(R.id.validate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProcessQRCode request = new ProcessQRCode();
                // The typed text is sent as it is, with no trimming and no check for empty input.
                request.setQRCode(((EditText) findViewById(R.id.code_et)).getText().toString());
                makeHit("https://api.example/api/v1/Purchasing/Provider/ProcessQRCode", Parcels.wrap(request), APIsHelper.action_API_PROCESS_QR_CODE, 1,
                        GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>());
            }
        });
    }

    @Override
    public void onHttpResponse(String action, String response, Object object) {
        // The base handling runs first. The action is not checked because this screen sends only
        // the one request.
        super.onHttpResponse(action, response, object);
        // The toast is built on the application context because the activity finishes right after.
        Toast.makeText(getApplicationContext(), getMessageFromResponse(response), Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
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
        informUser(getString(R.string.connection_error));
    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {
        // The server's message is passed through the same extraction used for successful
        // responses.
        informUser(getMessageFromResponse(message));
    }

    @Override
    public void apiCancelled() {
    }
}
