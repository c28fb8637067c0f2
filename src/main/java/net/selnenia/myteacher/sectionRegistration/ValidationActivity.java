/*
 * Verifies an account with a code the user types, then signs the user in. The validate button
 * sends the code with the stored KEY_GUID to Member/Verify. On a verify response, a dialog's OK
 * button calls APIsHelper.LogIn with the mobile number and password kept in shared preferences.
 * The sign-in reply is saved to shared preferences and routes to LoginActivity or MainActivity
 * before this screen closes. Both buttons are disabled when a request starts and re-enabled on a
 * response, a server error or a connection error.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.serverModels.singIn.SignInRsp;
import net.selnenia.myteacher.serverModels.verifyPincode.ResendCodeReq;
import net.selnenia.myteacher.serverModels.verifyPincode.VerifyPincode;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class ValidationActivity extends BaseActivity {
    /**
     * Private here, so other classes can set the number only through launch.
     */
    private static final String MOBILE_NUMBER = "MOBILE_NUMBER";

    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.resend_code_btn)
    Button resendCodeBtn;
    @BindView(R.id.validate_btn)
    Button validateBtn;
    /**
     * Shared by both dialog kinds; each matching response replaces the reference with a new
     * dialog.
     */
    InformDialog informDialog;


    public static void launch(Activity activity, String mobileNumber) {
        Intent intent = new Intent(activity, ValidationActivity.class);
        intent.putExtra(MOBILE_NUMBER, mobileNumber);
        activity.startActivity(intent);
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_validation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.validation));
        setTitleTextColor(R.color.grey);
        setHomeAsUpIndicator(R.drawable.go_back);
    }


    @Override
    public void onConnectionError(String tag, Object caller) {
        // Re-enables the buttons disabled in onHttpRequestStarted so the user can retry.
        resendCodeBtn.setEnabled(true);
        validateBtn.setEnabled(true);
        Snackbar.make(codeEt, R.string.connection_error, 2000).show();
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
        // Disables the buttons for any request that reports a start here, including the sign-in
        // started from the dialog.
        resendCodeBtn.setEnabled(false);
        validateBtn.setEnabled(false);

    }

    @Override
    public void onResponseServerError(String tag, int code, String content, Object caller) {

        resendCodeBtn.setEnabled(true);
        validateBtn.setEnabled(true);

        Snackbar.make(codeEt, getMessageFromResponse(content), 2000).show();

    }

    @Override
    public void onHttpResponse(String tag, String response, Object caller) {
        super.onHttpResponse(tag, response, caller);
        // The buttons come back on before the tag is examined, whatever the tag is.
        resendCodeBtn.setEnabled(true);
        validateBtn.setEnabled(true);

        switch (tag) {

            case "API_RESEND_PIN_CODE":
                informDialog = new InformDialog(this, new InformDialogInterface() {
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
            case "API_VALIDATE_PINCODE":

                informDialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {
                        // Credentials come from shared preferences, not from this screen, so
                        // KEY_MOBILE_NUMBER and KEY_PASSWORD must hold them when OK is tapped.
                        APIsHelper.LogIn(getSharedPreference().getString("KEY_MOBILE_NUMBER"), getSharedPreference().getString("KEY_PASSWORD"), apiResultReceiver);
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
                informDialog.setOKText(getString(R.string.ok));
                informDialog.setDescription(getString(R.string.account_verified));
                informDialog.show();

                break;
            case "API_SIGNIN":

                // Unwraps the BaseResponse payload into SignInRsp; the TypeToken preserves the
                // generic type for Gson.
                SignInRsp signInRsp = (SignInRsp) getObjectFromResponse(response, new TypeToken<BaseResponse<SignInRsp>>() {
                });
                // saveString takes the value first and the key second; KEY_GUID saved here is the
                // value onViewClicked later sends with the code.
                getSharedPreference().saveString(signInRsp.getGuid(), "KEY_GUID");
                getSharedPreference().saveString(signInRsp.getProfileGuid(), "KEY_PROFILE_GUID");
                getSharedPreference().saveString(signInRsp.getXmpp(), "KEY_XMPP");
                getSharedPreference().saveString(signInRsp.getAccessToken(), "KEY_ACCESS_TOKEN");
                getSharedPreference().saveString(signInRsp.getRefreshToken(), "KEY_REFRESH_TOKEN");
                getSharedPreference().saveString(signInRsp.getTokenType(), "KEY_TOKEN_TYPE");

                // An error code of 3 sends the user to LoginActivity instead of MainActivity; in
                // either case finish() removes this screen.
                if (getErrorFromResponse(response) == 3) {
                    LoginActivity.launch(this);
                } else {
                    MainActivity.launch(this);
                }
                finish();

                break;

            default:
                break;
        }

    }

    @OnClick({R.id.resend_code_btn, R.id.validate_btn})
    public void onViewClicked(View view) {
        // Builds one request from the clicked button: the base URL gets an endpoint suffix, the
        // tag picks the response branch and parcelable holds the body, while keys and values stay
        // empty.
        String url = "https://gateway.example/api/v1/";
        String tag = "";
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        Parcelable parcelable = null;

        switch (view.getId()) {
            case R.id.resend_code_btn:

                url += "Member/ResendMobile";
                tag = "API_RESEND_PIN_CODE";
                ResendCodeReq resendCodeReq = new ResendCodeReq();
                resendCodeReq.setIdentifier(getIntent().getStringExtra(MOBILE_NUMBER));
                parcelable = Parcels.wrap(resendCodeReq);

                break;
            case R.id.validate_btn:

                url += "Member/Verify";
                tag = "API_VALIDATE_PINCODE";
                VerifyPincode verifyPincode = new VerifyPincode();
                verifyPincode.setCode(codeEt.getText().toString());
                // KEY_GUID must already be in shared preferences; the API_SIGNIN branch above is
                // one place that writes it.
                verifyPincode.setGuid(getSharedPreference().getString("KEY_GUID"));
                parcelable = Parcels.wrap(verifyPincode);

                break;
            default:
                // Any other id returns without a request, so makeHit is never called with an empty
                // tag or a null body.
                return;
        }

        // The tag passed here is the one onHttpResponse switches on when the reply arrives.
        makeHit(url, parcelable, tag, 1, GlobalMethods.getApiHeaders(), keys, values);

    }
}
