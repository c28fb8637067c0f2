/*
 * Sends the typed mobile number to the forgot-password API and moves to
 * ValidateForgotPasswordActivity on success. The click handler starts the request through
 * apiResultReceiver, and the results come back through the overridden callbacks. The send button
 * stays disabled from the start of a request until a response, an error or a cancel arrives.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;

/**
 * Asks for the mobile number, has the server send a reset code to it, then opens
 * ValidateForgotPasswordActivity to set the new password with that code.
 */
public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.send_code_btn)
    Button sendCodeBtn;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(getString(R.string.forgot_password).toUpperCase());
        setTitleTextColor(R.color.grey);
    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public void onHttpRequestStarted(String apiName, Object object) {
        // Disabled while the request is in flight so a second tap cannot ask for another code.
        sendCodeBtn.setEnabled(false);
        showLoader("", getString(R.string.loading), apiName);
    }

    @Override
    public void onConnectionError(String apiName, Object object) {
        dismissLoader();
        sendCodeBtn.setEnabled(true);
        // Snackbar duration is given in milliseconds here, so two seconds.
        Snackbar.make(sendCodeBtn, R.string.connection_error, 2000).show();
    }

    @Override
    public void onResponseServerError(String apiName, int errorCode, String message, Object object) {
        dismissLoader();
        sendCodeBtn.setEnabled(true);
        Snackbar.make(sendCodeBtn, getMessageFromResponse(message), 2000).show();
    }

    @Override
    public void onHttpResponse(String apiName, String response, Object object) {
        super.onHttpResponse(apiName, response, object);
        dismissLoader();
        sendCodeBtn.setEnabled(true);
        if (APIsHelper.action_API_FORGOT_PASSWORD.equals(apiName)) {
            ValidateForgotPasswordActivity.launch(this, mobileEt.getText().toString());
            finish();
        }
    }

    @Override
    public void apiCancelled() {
        sendCodeBtn.setEnabled(true);
    }

    @OnClick(R.id.send_code_btn)
    public void onViewClicked(View view) {
        // Only an exactly empty field is refused with a toast; spaces are not trimmed, so a
        // blank-looking number is still sent.
        if (!mobileEt.getText().toString().equals("")) {
            APIsHelper.forgotPassword(mobileEt.getText().toString(), apiResultReceiver);
        } else
            Toast.makeText(this, getString(R.string.credentials_alert), Toast.LENGTH_SHORT).show();
    }
}
