package net.selnenia.myteacher.QRcodeReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

/**
 * Shows the student's session code for the tutor to scan.
 */
public class QRReaderActivity extends BaseActivity {
    private static final String ARG_CODE = "ARG_CODE";

    public static void launch(Activity activity, String qrCode) {
        activity.startActivity(new Intent(activity, QRReaderActivity.class).putExtra(ARG_CODE, qrCode));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_qr_code;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.qr_code);
        ((TextView) findViewById(R.id.code_tv)).setText(getIntent().getStringExtra(ARG_CODE));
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
