/*
 * Lets the user choose English or French. A click on either button builds the matching Locale and
 * passes it to the inherited setLanguage. onFinish then records the launch mode, opens
 * LauncherActivity and closes this screen. Views are bound by ButterKnife in onCreate. The HTTP
 * and search callbacks that BaseActivity requires are left empty, since nothing here issues
 * requests.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.enums.LaunchModeEnum;
import net.selnenia.myteacher.sectionLauncher.LauncherActivity;

public class LanguageActivity extends BaseActivity {


    @BindView(R.id.my_teacher_logo_iv)
    ImageView myTeacherLogoIv;
    @BindView(R.id.english_btn)
    Button englishBtn;
    @BindView(R.id.french_btn)
    Button frenchBtn;

    /**
     * Starts this screen with no extras; the calling activity is not finished, so it stays on the
     * back stack.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_language;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the views from getLayoutResource can be found when the
        // fields are bound.
        ButterKnife.bind(this);

        hideToolbar();

    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public void onHttpRequestStarted(String apiNmae, Object object) {

    }

    @Override
    public void onConnectionError(String apiNmae, Object object) {

    }

    @Override
    public void onResponseServerError(String apiName, int errorCode, String message, Object object) {

    }

    @Override
    public void onHttpResponse(String apiName, String response, Object object) {
        // Only forwards to the base handling; no API result is read on this screen.
        super.onHttpResponse(apiName, response, object);


    }

    @Override
    public void apiCancelled() {

    }

    @OnClick({R.id.english_btn, R.id.french_btn})
    public void onViewClicked(View view) {
        Locale locale;
        // Any id other than the two buttons returns early, so neither the language change nor the
        // navigation happens.
        switch (view.getId()) {
            case R.id.english_btn:
                locale = new Locale("en");
                break;
            case R.id.french_btn:
                locale = new Locale("fr");
                break;
            default:
                return;
        }
        // The language is applied before onFinish starts LauncherActivity, so the next screen is
        // created after the change.
        setLanguage(locale);
        onFinish();
    }

    /**
     * Package-private step shared by both buttons; finish() removes this screen, so Back from the
     * launcher does not return to the language choice.
     */
    void onFinish() {

        // The enum's string form is saved, with "LAUNCH_MODE" in the argument position that the
        // key strings take in other saveString calls.
        getSharedPreference().saveString(LaunchModeEnum.TEACHER_OR_STUDENT.toString(), "LAUNCH_MODE");
        Intent intent = new Intent(this, LauncherActivity.class);
        startActivity(intent);
        finish();
    }

}
