/*
 * Lets a new user choose student or teacher, stores that kind through the shared preference helper
 * and opens the login screen. Leaving needs two back presses within 2 seconds; the first only
 * shows a hint toast.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.enums.UserKindEnum;

public class SelectUserKindActivity extends BaseActivity {

    /**
     * Set by the first back press and cleared 2000 ms later by a delayed runnable; while it is
     * true, the next back press leaves.
     */
    boolean didClickBack =false;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_select_user_kind;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is shown without a toolbar.
        hideToolbar();
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SelectUserKindActivity.class));
    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onHttpRequestStarted(String tag, Object item) {

    }

    @Override
    public void onHttpResponse(String tag, String response, Object item) {
        super.onHttpResponse(tag, response, item);
    }

    @Override
    public void onConnectionError(String tag, Object item) {

    }

    @Override
    public void onResponseServerError(String tag, int error_code, String message, Object item) {

    }

    @Override
    public void onSearchTextChange(String query) {

    }

    @Override
    public void onSearchTextSubmit(String query) {

    }

    @OnClick({R.id.student_btn, R.id.teacher_btn})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by the clicked view's id; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.student_btn:
                getSharedPreference().putString(UserKindEnum.STUDENT.toString(), "KIND_OF_USER");
                onFinish();
                break;
            case R.id.teacher_btn:
                getSharedPreference().putString(UserKindEnum.TEACHER.toString(), "KIND_OF_USER");
                onFinish();
                break;
        }
    }
    void onFinish(){
        LoginActivity.launch(this);
    }


    @Override
    public void onBackPressed() {
        // Example: presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s show the toast
        // twice because the flag was reset in between.
        if (didClickBack){
            super.onBackPressed();
            finish();
            return;
        }
        didClickBack = true;
        Toast.makeText(this, getString(R.string.hit_exit), Toast.LENGTH_SHORT).show();
        // Handler() posts to the main thread's looper, so the reset runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                didClickBack=false;
            }
        },2000);
    }
}
