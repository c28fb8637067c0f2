package net.selnenia.myteacher.profiles.subProfiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;

/**
 * A student's sub-profiles (the children the lessons are for): lists them and hands the list back
 * under PROFILES (request code 5).
 */
public class SubProfilesActivity extends BaseActivity {

    public static final String PROFILES = "PROFILES";
    private static final String IS_NEW = "IS_NEW";

    private ArrayList<SubProfileModel> profiles;

    public static void launch(Activity activity, ArrayList<SubProfileModel> profiles, StudentTemplate template, boolean isNew) {
        Intent intent = new Intent(activity, SubProfilesActivity.class);
        intent.putExtra(PROFILES, profiles != null ? profiles : new ArrayList<SubProfileModel>());
        intent.putExtra(IS_NEW, isNew);
        activity.startActivityForResult(intent, 5);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_sub_profiles;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        profiles = (ArrayList<SubProfileModel>) getIntent().getSerializableExtra(PROFILES);
        ArrayList<String> names = new ArrayList<>();
        for (SubProfileModel profile : profiles) names.add(profile.getName());
        ((ListView) findViewById(R.id.list_view)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        findViewById(R.id.done_btn).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(PROFILES, profiles));
            finish();
        });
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
