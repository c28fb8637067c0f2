/*
 * Takes three inputs (the old_pasword_et field, a new password and its confirmation) together with
 * the mobile number passed in through launch. The resend button posts that number to the resend
 * endpoint. The validate button checks the fields locally and then calls
 * APIsHelper.changePasswordByCode. Replies come back through onHttpResponse, keyed by request tag:
 * a password change closes the screen and a resent code shows a confirmation dialog. Server and
 * connection errors appear in a Snackbar anchored on validateBtn.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.serverModels.verifyPincode.ResendCodeReq;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class ValidateForgotPasswordActivity extends BaseActivity {

    /**
     * The Intent extra key under which launch stores the mobile number; it is read back on every
     * resend and validate, and a missing extra yields a null identifier.
     */
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";


    @BindView(R.id.old_pasword_et)
    EditText oldPaswordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.resend_code_btn)
    Button resendCodeBtn;
    @BindView(R.id.validate_btn)
    Button validateBtn;

    /**
     * Callers must supply the mobile number here, because the activity has no other source for it.
     */
    public static void launch(Activity activity, String mobileNumber) {
        Intent intent = new Intent(activity, ValidateForgotPasswordActivity.class);
        intent.putExtra(MOBILE_NUMBER, mobileNumber);
        activity.startActivity(intent);

    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_validate_change_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitleTextColor(R.color.grey);
        setTitle(getString(R.string.forgot_password).toUpperCase());
    }


    @Override
    public void onConnectionError(String tag, Object caller) {
        // The value 2000 is a custom Snackbar duration in milliseconds.
        Snackbar.make(validateBtn, R.string.connection_error, 2000).show();
    }

    @Override
    public void apiCancelled() {

    }


    @Override
    public void onSearchTextChange(String searchKeyword) {

    }

    @Override
    public void onSearchTextSubmit(String searchKeyword) {

    }

    @Override
    public void onHttpRequestStarted(String tag, Object caller) {

    }

    @Override
    public void onResponseServerError(String tag, int code, String content, Object caller) {
        // The raw error body is turned into display text by getMessageFromResponse; the status
        // code is not used.
        Snackbar.make(validateBtn, getMessageFromResponse(content), 2000).show();

    }

    @Override
    public void onHttpResponse(String tag, String content, Object caller) {
        // Base handling runs first, then the tag picks this screen's reaction; unknown tags fall
        // through to default and are ignored.
        super.onHttpResponse(tag, content, caller);
        switch (tag) {

            case "API_CHANGE_PASS_BY_CODE":
                finish();

                break;
            case "API_RESEND_PIN_CODE":
                // Both callbacks are empty, so the dialog only tells the user that the code was
                // sent.
                InformDialog informDialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                informDialog.setOKText(getString(R.string.ok));
                informDialog.setDescription(getString(R.string.code_sent));
                informDialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like back, and returning true marks the item as
            // handled.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.resend_code_btn, R.id.validate_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.resend_code_btn:

                ResendCodeReq resendCodeReq = new ResendCodeReq();
                resendCodeReq.setIdentifier(getIntent().getStringExtra(MOBILE_NUMBER));
                // The tag API_RESEND_PIN_CODE is what onHttpResponse matches to show the code-sent
                // dialog; the key and value lists are sent empty.
                makeHit("https://gateway.example/api/v1/Member/ResendMobile", Parcels.wrap(resendCodeReq),
                        "API_RESEND_PIN_CODE", 1, GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());

                break;
            case R.id.validate_btn:
                // The checks run in order, and only the first failing one is reported. For
                // example, new "abc" and confirm "abc" match but fail the six-character minimum,
                // so password_too_short is shown.
                if (!newPasswordEt.getText().toString().equals(confirmPasswordEt.getText().toString())) {
                    Snackbar.make(newPasswordEt, getString(R.string.password_not_match), Snackbar.LENGTH_LONG).show();
                } else if (newPasswordEt.getText().toString().length() < 6 || confirmPasswordEt.getText().toString().length() < 6) {
                    Snackbar.make(confirmPasswordEt, getString(R.string.password_too_short), Snackbar.LENGTH_LONG).show();

                } else if (TextUtils.isEmpty(oldPaswordEt.getText().toString()) || TextUtils.isEmpty(newPasswordEt.getText().toString()) ||
                        TextUtils.isEmpty(confirmPasswordEt.getText().toString())) {

                    Toast.makeText(this, getString(R.string.all_field_reqired), Toast.LENGTH_LONG).show();
                } else if (newPasswordEt.getText().toString().equals(newPasswordEt.getText().toString())) {
                    // Passes the old_pasword_et text, the mobile number extra and the new
                    // password. The reply comes through apiResultReceiver, and onHttpResponse
                    // finishes the activity on API_CHANGE_PASS_BY_CODE.
                    APIsHelper.changePasswordByCode(oldPaswordEt.getText().toString(), getIntent().getStringExtra(MOBILE_NUMBER), newPasswordEt.getText().toString(), apiResultReceiver);

                } else {
                    Toast.makeText(this, getString(R.string.password_not_match), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
