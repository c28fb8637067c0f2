/*
 * Shows a teacher profile for the GUID stored in shared preferences. On create it requests the
 * profile, fills the bound views when the answer comes back, and then requests the tutor price,
 * which overwrites the price text. Both answers arrive through onHttpResponse and are told apart
 * by their API tag, so a price request is made only after a profile response. The stored profile
 * gives the location row its map coordinates, and the options menu opens an editable teacher
 * profile. The server and connection error callbacks are empty, so after a failure the views keep
 * what they last showed.
 */
package net.selnenia.myteacher.profiles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.sectionRegistration.MapActivity;
import net.selnenia.myteacher.sectionRegistration.TeacherProfileActivity;
import net.selnenia.myteacher.serverModels.EmptyObject;
import net.selnenia.myteacher.serverModels.getProfile.GetTeacherProfileRsp;
import net.selnenia.myteacher.serverModels.searchByItems.response.Pricing;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class TeacherProfilePreviewActivity extends BaseActivity {
    /**
     * The last profile received. It is null until the first profile response, and onViewClicked
     * checks for that.
     */
    GetTeacherProfileRsp teacherProfilePreviewModel;

    @BindView(R.id.location_layout)
    LinearLayout locationLayout;
    @BindView(R.id.user_image)
    SimpleDraweeView userImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.phonen_tv)
    TextView phonenTv;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.work_experience_tv)
    TextView workExperienceTv;
    @BindView(R.id.curriculum_tv)
    TextView curriculumTv;
    @BindView(R.id.education_tv)
    TextView educationTv;
    @BindView(R.id.profession_tv)
    TextView professionTv;

    @BindView(R.id.grades_layout)
    LinearLayout gradeLayout;
    @BindView(R.id.grades_tv)
    TextView grades;
    @BindView(R.id.creditCardLin)
    LinearLayout creditCardLin;


    private static final String DATA_OBJECT = "DATA_OBJECT";

    /**
     * Starts the screen with no extras. What it shows comes from the stored GUID, not from the
     * caller.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, TeacherProfilePreviewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.teacher_profile);

        setHomeAsUpIndicator(R.drawable.go_back);

        // The price is asked for once the profile is shown, so its answer is what priceTv keeps.
        APIsHelper.getProfile(getSharedPreference().getString("KEY_GUID"), apiResultReceiver);
    }

    private void fillData(GetTeacherProfileRsp teacherProfilePreviewModel) {
        // Visibility is set on every fill: grades are shown and the card section is hidden,
        // whatever the layout starts with.
        gradeLayout.setVisibility(View.VISIBLE);
        creditCardLin.setVisibility(View.GONE);
        // Stored so that the location click can read the coordinates later.
        this.teacherProfilePreviewModel = teacherProfilePreviewModel;
        // The image URL string is parsed into a Uri for the drawee view to load.
        userImage.setImageURI(Uri.parse(teacherProfilePreviewModel.getUserImage()));
        nameTv.setText(teacherProfilePreviewModel.getName());

        // The price's answer, asked for after this, replaces it.
        priceTv.setText(teacherProfilePreviewModel.getPrice());

        descriptionTv.setText(teacherProfilePreviewModel.getDescription());

        professionTv.setText(teacherProfilePreviewModel.getProfession());
        emailTv.setText(teacherProfilePreviewModel.getEmail());
        dateTv.setText(teacherProfilePreviewModel.getDate());
        locationTv.setText(teacherProfilePreviewModel.getLocation());
        phonenTv.setText(teacherProfilePreviewModel.getPhoneNumber());
        educationTv.setText(teacherProfilePreviewModel.getEducation());
        workExperienceTv.setText(teacherProfilePreviewModel.getWorkExperience());


        grades.setText(teacherProfilePreviewModel.getGrades());


        curriculumTv.setText(teacherProfilePreviewModel.getCurriculumValues());

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_teacher_profile_prview;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        // Returning super's result leaves the decision to show the menu with the base class.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit item is consumed here, and every other item goes to the base class.
        if (item.getItemId() == R.id.edit_item) {
            TeacherProfileActivity.launchEditable(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSearchTextSubmit(String query) {

    }

    @Override
    public void onSearchTextChange(String newText) {

    }

    @Override
    public void apiCancelled() {

    }

    @OnClick(R.id.location_layout)
    public void onViewClicked(View view) {
        // Only the location row is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.location_layout:
                // The profile may not have been loaded yet
                if (teacherProfilePreviewModel != null) {
                    MapActivity.launch(this, Double.valueOf(teacherProfilePreviewModel.getLatitude()), Double.valueOf(teacherProfilePreviewModel.getLongitude()));
                }
                break;
        }
    }

    @Override
    public void onHttpRequestStarted(String apiTag, Object data) {

    }

    @Override
    public void onHttpResponse(String apiTag, String response, Object data) {
        // The base handler runs first, before either response is read.
        super.onHttpResponse(apiTag, response, data);

        switch (apiTag) {
            case "API_GET_PROFILE":
                // The body is parsed with the wrapped type token and cast to the profile type. The
                // price request is chained here, so it follows each profile load.
                fillData((GetTeacherProfileRsp) getObjectFromResponse(response, new TypeToken<BaseResponse<GetTeacherProfileRsp>>() {
                }));
                getPrice();
                break;
            case "API_GET_TUTOR_PRICE":
                Pricing pricing = (Pricing) getObjectFromResponse(response, new TypeToken<BaseResponse<Pricing>>() {
                });

                // Price, currency and the localized hour unit are joined with no spaces. For
                // example, price 50 and currency USD give "50USD/" followed by the hours string.
                priceTv.setText(pricing.getPrice() + pricing.getCurrency() + "/" + getString(R.string.hours));

                break;
        }
    }

    @Override
    public void onResponseServerError(String apiTag, int messageID, String errors, Object data) {

    }

    @Override
    public void onConnectionError(String apiTag, Object data) {
    }

    /**
     * Posts an empty body with the shared API headers. The tag routes the answer to the price
     * branch of onHttpResponse.
     */
    void getPrice() {
        makeHit("https://gateway.tutoring.example/api/v1/Purchasing/Provider/PurchasingPrice", Parcels.wrap(new EmptyObject()), "API_GET_TUTOR_PRICE", 1, GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());
    }
}
