/*
 * Signs a teacher or student in with a mobile number and password, or sends them on to
 * registration or password recovery. A login click calls APIsHelper.LogIn with apiResultReceiver,
 * and the result comes back through the BaseActivity callbacks. These first show a loader and
 * disable the three actions, then restore them on a response, a connection error, a server error
 * or a cancel. A successful API_SIGNIN response is parsed and its tokens and ids are stored in
 * shared preferences before the task is cleared and MainActivity opens.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.serverModels.singIn.SignInRsp;
import net.selnenia.myteacher.utils.Config;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.remember_me_cb)
    CheckBox rememberMeCb;
    @BindView(R.id.forgot_password_tv)
    TextView forgotPasswordTv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.tv_login)
    TextView tv_login;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        // The heading depends on the stored user kind; any kind other than TEACHER gets the
        // learner text.
        if (Config.getKindOUser(this).equals(UserKindEnum.TEACHER))
            tv_login.setText(getString(R.string.iam_here_to_teach));
        else tv_login.setText(getString(R.string.iam_here_to_learn));

        // The form is refilled only when a previous login stored KEY_IS_REMEMBERME as true; the
        // password is whatever that login saved.
        if (getSharedPreference().getBoolean("KEY_IS_REMEMBERME")) {
            mobileEt.setText(getSharedPreference().getString("KEY_MOBILE_NUMBER"));
            passwordEt.setText(getSharedPreference().getString("KEY_PASSWORD"));
            rememberMeCb.setChecked(true);
        }
        // The checkbox is read only when a login succeeds; this listener does nothing.
        rememberMeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public void onHttpRequestStarted(String apiName, Object object) {
        // Disabling all three actions while a request runs keeps a second login or a move to
        // another screen from starting mid-request; each of the callbacks below turns them back
        // on.
        loginBtn.setEnabled(false);
        registerBtn.setEnabled(false);
        forgotPasswordTv.setClickable(false);
        showLoader("", getString(R.string.loading), apiName);
    }

    @Override
    public void onConnectionError(String apiName, Object object) {
        dismissLoader();
        loginBtn.setEnabled(true);
        registerBtn.setEnabled(true);
        forgotPasswordTv.setClickable(true);
        // 2000 is passed as a duration in milliseconds.
        Snackbar.make(loginBtn, R.string.connection_error, 2000).show();
    }

    @Override
    public void onResponseServerError(String apiName, int errorCode, String message, Object object) {
        dismissLoader();
        loginBtn.setEnabled(true);
        registerBtn.setEnabled(true);
        forgotPasswordTv.setClickable(true);

       // On error 102, offer to continue to the validation screen
       if (errorCode == 102) {
           // Here the message holds the raw response body: it is parsed for the guid and, below,
           // for the text shown in the dialog.
           SignInRsp response = getObjectFromResponse(message, new TypeToken<BaseResponse<SignInRsp>>() {
           });
           getSharedPreference().saveString(response.getGuid(), "KEY_GUID");
           // Mobile and password are saved whatever the remember-me state, unlike the success
           // path, which keeps the password only when the box is checked.
           getSharedPreference().saveString(mobileEt.getText().toString(), "KEY_MOBILE_NUMBER");
           getSharedPreference().saveString(passwordEt.getText().toString(), "KEY_PASSWORD");
           InformDialog dialog = new InformDialog(this, new InformDialogInterface() {
               @Override
               public void onOkClicked() {
                   // Only OK moves on, passing the typed mobile number; Cancel leaves the user on
                   // this screen.
                   ValidationActivity.launch(LoginActivity.this, mobileEt.getText().toString());
               }

               @Override
               public void onCancelClicked() {

               }
           });
           dialog.setDescription(getMessageFromResponse(message));
           dialog.setOKText(getString(R.string.ok));
           dialog.setCANCELText(getString(R.string.cancel));
           dialog.show();
       } else {
           Snackbar.make(loginBtn, getMessageFromResponse(message), 2000).show();
       }

    }

    @Override
    public void onHttpResponse(String apiName, String response, Object object) {
        // Base handling runs first, before the loader is dismissed and the buttons are enabled
        // again.
        super.onHttpResponse(apiName, response, object);
        dismissLoader();
        loginBtn.setEnabled(true);
        registerBtn.setEnabled(true);
        forgotPasswordTv.setClickable(true);

        // Only API_SIGNIN is handled; for any other API name the buttons have already been
        // restored and nothing else happens.
        switch (apiName) {
            case "API_SIGNIN": {
                // An error field equal to 1 marks success; any other value shows the server's
                // message and stores nothing.
                if (getErrorFromResponse(response) == 1) {
                    SignInRsp signInResponse = getObjectFromResponse(response, new TypeToken<BaseResponse<SignInRsp>>() {
                    });

                    getSharedPreference().saveString(signInResponse.getGuid(), "KEY_GUID");
                    getSharedPreference().saveString(signInResponse.getProfileGuid(), "KEY_PROFILE_GUID");

                    getSharedPreference().saveString(signInResponse.getXmpp(), "KEY_XMPP");
                    getSharedPreference().saveString(signInResponse.getAccessToken(), "KEY_ACCESS_TOKEN");
                    getSharedPreference().saveString(signInResponse.getRefreshToken(), "KEY_REFRESH_TOKEN");
                    getSharedPreference().saveString(signInResponse.getTokenType(), "KEY_TOKEN_TYPE");


                    getSharedPreference().saveString(mobileEt.getText().toString(), "KEY_MOBILE_NUMBER");
                    if (rememberMeCb.isChecked()) {
                        getSharedPreference().saveString(passwordEt.getText().toString(), "KEY_PASSWORD");
                    } else {
                        // An empty string overwrites any previously stored password when
                        // remember-me is off, so no earlier password survives.
                        getSharedPreference().saveString("", "KEY_PASSWORD");
                    }
                    getSharedPreference().saveBoolean(rememberMeCb.isChecked(), "KEY_IS_REMEMBERME");
                    // The schedule flag from the response's claims is stored as a string.
                    getSharedPreference().saveString(signInResponse.getClaims().getHASSCHEDULE(), "KEY_HAS_SCHEDULE");

                    // finishAffinity closes this activity and every one below it in the task, so
                    // Back from MainActivity does not return to login.
                    finishAffinity();
                    MainActivity.launch(this);
                } else {
                    Snackbar.make(loginBtn, getMessageFromResponse(response), 2000).show();
                }
                break;
            }
        }
    }

    @Override
    public void apiCancelled() {
        loginBtn.setEnabled(true);
        registerBtn.setEnabled(true);
        forgotPasswordTv.setClickable(true);
    }

    @OnClick({R.id.forgot_password_tv, R.id.login_btn, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgot_password_tv:
                ForgotPasswordActivity.launch(this);
                break;
            case R.id.login_btn:
                // Both fields must be non-empty; input made only of spaces still counts as filled.
                if (!mobileEt.getText().toString().equals("") && !passwordEt.getText().toString().equals("")) {
                    APIsHelper.LogIn(mobileEt.getText().toString(), passwordEt.getText().toString(), apiResultReceiver);
                } else
                    Toast.makeText(this, getString(R.string.credentials_alert), Toast.LENGTH_SHORT).show();
                break;
            case R.id.register_btn:
                // Registration branches on the stored user kind; any kind other than TEACHER or
                // STUDENT does nothing.
                switch (Config.getKindOUser(this)) {
                    case TEACHER:
                        TeacherProfileActivity.launch(this);
                        break;
                    case STUDENT:
                        StudentProfileActivity.launch(this);
                        break;

                }
                break;

        }
    }
}
