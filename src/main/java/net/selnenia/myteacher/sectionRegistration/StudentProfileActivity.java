/*
 * Collects a student's sign-up or profile-edit form, checks it, and sends it to the server as a
 * request carrying the profile JSON plus any new image files. onCreate asks for the student
 * template, and the template response fills the spinners through initializeSpinners; in edit mode
 * that method then asks for the saved profile, which initDataFromServer copies into the fields. A
 * picked or captured image goes through onActivityResult, then resizeFresco, then the crop screen,
 * and finally uploadFile, which sets pathOfImage for uploadData to send. The "Editable" intent
 * extra, read through getIsEditable, picks the layout and hides the password fields. It also
 * chooses between the update and sign-up endpoints and starts the payment-method lookup, whose
 * first result is shown on a card and kept as intent extras for the delete button.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.components.spinner.MySpinner;
import net.selnenia.myteacher.components.spinner.SpinnerInteraction;
import net.selnenia.myteacher.components.spinner.SpinnerModel;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.cropImage.CameraUtils;
import com.welletra.happychat.cropImage.CropImageActivity;
import net.selnenia.myteacher.cropImage.PreviewVideoActivity;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.dialogs.TermsDialog;
import net.selnenia.myteacher.enums.UserKindEnum;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu.Item;
import net.selnenia.myteacher.payment.PaymentActivity;
import net.selnenia.myteacher.payment.models.paymentMethodRsp.PaymentMethodRsp;
import net.selnenia.myteacher.profiles.subProfiles.SubProfileModel;
import net.selnenia.myteacher.profiles.subProfiles.SubProfilesActivity;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;
import net.selnenia.myteacher.serverModels.getProfile.GetStudentProfileRsp;
import net.selnenia.myteacher.serverModels.studentSignUp.StudentSignupHelper;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;
import net.selnenia.myteacher.serverModels.studentTemplates.Value;
import net.selnenia.myteacher.serverModels.tutorSignUp.ProfileToSend;
import net.selnenia.myteacher.serverModels.tutorSignUp.SignUpTutorResp;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class StudentProfileActivity extends BaseActivity implements SpinnerInteraction {


    /**
     * These keys name extras on this activity's own intent. They hold the first saved payment
     * method between the lookup result (request 9) and the delete confirmation, which reads
     * PAYMENT_GUID back.
     */
    private final String PAYMENT_GUID = "PAYMENT_GUID";
    private final String PAYMENT_TOKEN = "PAYMENT_TOKEN";
    private final String PAYMENT_STATUS = "PAYMENT_STATUS";
    private final String PAYMENT_TYPE = "PAYMENT_TYPE";
    @BindView(R.id.deleteBtn)
    ImageView deleteCard;
    @BindView(R.id.cardHolderNameTxt)
    TextView cardHolderNameTV;
    @BindView(R.id.cardNumberTxt)
    TextView cardNumberTV;
    @BindView(R.id.cardExpiryTxt)
    TextView cardExpiryTV;
    @BindView(R.id.creditCardLin)
    LinearLayout creditCardLayout;
    @BindView(R.id.validate_payment_btn)
    Button validatePaymentBtn;
    @BindView(R.id.profile_image)
    SimpleDraweeView profileImage;
    @BindView(R.id.first_name_et)
    EditText firstNameEt;
    @BindView(R.id.last_name_et)
    EditText lastNameEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.dob_et)
    TextView dobEt;
    @BindView(R.id.curriculum_spinner)
    MySpinner curriculumSpinner;
    @BindView(R.id.grade_spinner)
    MySpinner gradeSpinner;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.gender_spinner)
    MySpinner genderSpinner;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.university_spinner)
    MySpinner universitySpinner;
    @BindView(R.id.university_et)
    EditText universityET;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.manage_profile_btn)
    Button manageprofileBtn;
    /**
     * The file the camera app is told to write into. onActivityResult deletes it when the result
     * is not OK, and also when the result carries data, because a gallery pick leaves it unused.
     */
    private File mediaFileTemp;
    BottomSheetDialog dialog;
    /**
     * Holds either a local file path or, after a saved profile loads, the server's PICTURE value.
     * uploadData requires it to be non-empty and attaches it as a file only when it does not start
     * with "http".
     */
    String pathOfImage = "";
    /**
     * Both coordinates stay null until the map result or a saved profile sets them, and uploadData
     * refuses to submit while either is null.
     */
    Double latitude;
    Double longitude;
    private boolean valid;
    /**
     * These type tags equal the literal third arguments that initializeSpinners passes to setData,
     * and onSpinnerItemSelected switches on them.
     */
    private final String SPINNER_TYPE_GRADE = "SPINNER_TYPE_GRADE";
    private final String SPINNER_TYPE_CURRICULUM = "SPINNER_TYPE_CURRICULUM";
    private final String SPINNER_TYPE_UNIVERSITY = "SPINNER_TYPE_UNIVERSITY";
    private final String SPINNER_TYPE_GENDER = "SPINNER_TYPE_GENDER";
    /**
     * Replaced by the saved profile's list or by the list SubProfilesActivity returns (request 5),
     * then handed to the signup helper on submit.
     */
    ArrayList<SubProfileModel> subProfiles = new ArrayList<>();
    /**
     * Set only when the template response arrives, and passed to SubProfilesActivity by the
     * manage-profile button; before that it is null.
     */
    StudentTemplate template;

    @Override
    public void apiCancelled() {

    }

    private Intent getCameraIntent() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(ApplicationContext.getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                mediaFileTemp = GlobalMethods.createMediaFile(Config.folderPath, ".png");
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (mediaFileTemp != null) {
                Uri fileUri;
                // "mounted" is the value of Environment.MEDIA_MOUNTED, meaning external storage is
                // available for the capture file.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(this, ApplicationContext.getContext().getPackageName() + ".provider", mediaFileTemp);
                    } else {
                        fileUri = Uri.fromFile(mediaFileTemp);
                    }
                } else {
                    fileUri = Uri.parse("content://" + ApplicationContext.getContext().getPackageName() + "/");
                }

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            }
        }
        return cameraIntent;
    }

    /**
     * Called only from the template response. Filling the spinners here, before the profile
     * request goes out, matters because initDataFromServer selects entries by searching each
     * spinner's data; if the profile arrived first, those lists would still be empty and nothing
     * would be selected.
     */
    private void initializeSpinners(StudentTemplate model) {
        gradeSpinner.setData(model.getChoices().getGRADE().getValues(), getString(R.string.grade), "SPINNER_TYPE_GRADE");
        curriculumSpinner.setData(model.getChoices().getCURRICULUM().getValues(), getString(R.string.given_curriculum), "SPINNER_TYPE_CURRICULUM");
        universitySpinner.setData(model.getChoices().getSCHOOL().getValues(), getString(R.string.school), "SPINNER_TYPE_UNIVERSITY");
        genderSpinner.setData(model.getChoices().getGENDER().getValues(), getString(R.string.gender), "SPINNER_TYPE_GENDER");
        universitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "OTHER" is the tag of the extra school choice appended in the template response.
                // Selecting it reveals the free-text field whose content becomes the school id on
                // submit.
                if ("OTHER".equals(universitySpinner.getData().get(position).getSpinnerID())) {
                    universityET.setVisibility(View.VISIBLE);
                } else {
                    universityET.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (getIsEditable()) {
            APIsHelper.getProfile(getSharedPreference().getString("KEY_GUID"), apiResultReceiver);
        }
    }

    /**
     * Opens the screen in sign-up mode. launchEditable below opens the same screen in edit mode;
     * the flag is the only difference.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, StudentProfileActivity.class);
        intent.putExtra("Editable", false);
        activity.startActivity(intent);
    }

    public static void launchEditable(Activity activity) {
        Intent intent = new Intent(activity, StudentProfileActivity.class);
        intent.putExtra("Editable", true);
        activity.startActivity(intent);
    }

    /**
     * Asks for storage and camera permissions together. The attach sheet opens only if all three
     * are granted, and a denial ends silently. The rationale callback continues the request
     * without showing any explanation.
     */
    private void onAttachClicked() {
        Dexter.withActivity(this)
                .withPermissions(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            openAttachDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Shows a two-option bottom sheet. "Image" opens the gallery and camera chooser. "Cancel"
     * clears the preview and pathOfImage, so the next submit stops at the image check.
     */
    private void openAttachDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_image, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        TextView imageOption = view.findViewById(R.id.image);
        TextView cancelOption = view.findViewById(R.id.cancel);

        imageOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker("image/*");
                dialog.dismiss();
            }
        });
        cancelOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileImage.setImageURI(Uri.parse(""));
                pathOfImage = "";
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns. The order
     * is: required text fields (passwords only in sign-up), email format, location, the four
     * spinners, password match, password length, and image. For example, a password "abc12" with a
     * matching confirm passes the match check but fails the length check, because 5 < 6.
     */
    private void uploadData() {
        InformDialog dialog = new InformDialog(this, new InformDialogInterface() {
            @Override
            public void onOkClicked() {

            }

            @Override
            public void onCancelClicked() {

            }
        });
        dialog.setDescription(getString(R.string.all_field_reqired));
        dialog.setOKText(getString(R.string.ok));
        valid = true;
        if (firstNameEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (lastNameEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (addressEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (dobEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (emailEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (phoneEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (!getIsEditable() && passwordEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        if (!getIsEditable() && confirmPasswordEt.getText().toString().isEmpty()) {
            dialog.show();
            valid = false;
            return;
        }
        // An email with a bad format is flagged on the field itself rather than with the generic
        // dialog.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailEt.getText().toString()).matches()) {
            emailEt.setError(getString(R.string.wrong_format));
            return;

        }
        // The rest of the checks and the request sit inside this branch. With either coordinate
        // null, control falls through to the location snackbar at the end.
        if (!(latitude == null || longitude == null)) {
            // A spinner id of "-1" is treated as nothing chosen, and it raises the same
            // all-fields-required dialog.
            if (((SpinnerModel) universitySpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                dialog.show();
                return;
            }
            if (((SpinnerModel) genderSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                dialog.show();
                return;
            }
            if (((SpinnerModel) gradeSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                dialog.show();
                return;
            }
            if (((SpinnerModel) curriculumSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                dialog.show();
                return;
            }
            if (!getIsEditable() && !passwordEt.getText().toString().equals(confirmPasswordEt.getText().toString())) {
                Snackbar.make(submitBtn, getString(R.string.password_not_match), Snackbar.LENGTH_LONG).show();
                return;
            }
            if (!getIsEditable() && (passwordEt.getText().toString().length() < 6 || confirmPasswordEt.getText().toString().length() < 6)) {
                Snackbar.make(submitBtn, getString(R.string.password_too_short), Snackbar.LENGTH_LONG).show();
                return;
            }
            if (pathOfImage.isEmpty()) {
                Snackbar.make(submitBtn, getString(R.string.upload_at_least), Snackbar.LENGTH_LONG).show();
                return;
            }


            if (valid) {
                StudentSignupHelper signupHelper = new StudentSignupHelper();
                signupHelper.setFirstName(firstNameEt.getText().toString());
                signupHelper.setLastName(lastNameEt.getText().toString());
                signupHelper.setAddress(addressEt.getText().toString());
                // The pattern matches the one the date picker writes. The date is turned into
                // milliseconds and sent as a decimal string.
                signupHelper.setBirthday(GlobalMethods.convertDateToMilliseconds(dobEt.getText().toString(), "dd|MM|yyyy") + "");
                signupHelper.setCURRICULUM(((SpinnerModel) curriculumSpinner.getSelectedItem()).getSpinnerID());
                signupHelper.setGRADE(((SpinnerModel) gradeSpinner.getSelectedItem()).getSpinnerID());
                signupHelper.setEmail(emailEt.getText().toString());
                signupHelper.setGender(((SpinnerModel) genderSpinner.getSelectedItem()).getSpinnerID());
                signupHelper.setMobileNumber(phoneEt.getText().toString());
                if (!getIsEditable())
                    signupHelper.setPassword(passwordEt.getText().toString());
                // The school goes as a one-element list of an anonymous SchoolInterface that reads
                // the spinner when queried. For the "OTHER" choice, its id is the text typed into
                // universityET.
                ArrayList<SchoolInterface> list = new ArrayList<>();
                list.add(new SchoolInterface() {
                    @Override
                    public void setName(String name) {

                    }

                    @Override
                    public boolean isChecked() {
                        return false;
                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public String getName() {
                        return ((SpinnerModel) universitySpinner.getSelectedItem()).getCaption();
                    }

                    @Override
                    public String getID() {
                        if ("OTHER".equals(((SpinnerModel) universitySpinner.getSelectedItem()).getSpinnerID())) {
                            return universityET.getText().toString();
                        }

                        return ((SpinnerModel) universitySpinner.getSelectedItem()).getSpinnerID();
                    }
                });
                signupHelper.setSchool(list);
                signupHelper.setLatitude(latitude);
                signupHelper.setLongitude(longitude);
                signupHelper.addSubProfile(subProfiles);
                // keys and paths are parallel lists: keys.get(i) names the form part for
                // paths.get(i). For example, a new local picture plus a local file for the second
                // sub-profile gives keys ["PICTURE", "SUB2"]. The SUB number follows the list
                // index plus one, so skipped entries leave gaps.
                ArrayList<String> keys = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                // Values that start with "http" are already on the server, so they are left out
                // and only new local files are attached.
                if (!pathOfImage.startsWith("http")) {
                    keys.add("PICTURE");
                    paths.add(pathOfImage);
                }
                for (int i = 0; i < signupHelper.getSubsubUrls().size(); i++) {

                    if (!signupHelper.getSubsubUrls().get(i).startsWith("http") && !TextUtils.isEmpty(signupHelper.getSubsubUrls().get(i))) {
                        keys.add("SUB" + (i + 1));
                        paths.add(signupHelper.getSubsubUrls().get(i));
                    }
                }
                ProfileToSend profileToSend = new ProfileToSend();
                profileToSend.setProfile(new Gson().toJson(signupHelper.getData()));
                // Edit mode sends the update at once. Sign-up sends only after the terms dialog's
                // OK. The tag string chosen here routes the later onHttpRequestStarted and
                // onHttpResponse calls.
                if (getIsEditable()) {

                    makeHit("https://gateway.service.example/api/v1/Member/Profile/Update", Parcels.wrap(profileToSend), "API_UPDATE_PROFILE", 4, GlobalMethods.getApiHeaders(), paths, keys);
                } else {
                    TermsDialog termsDialog = new TermsDialog(this, new InformDialogInterface() {
                        @Override
                        public void onOkClicked() {
                            makeHit("https://gateway.service.example/api/v1/Member/SignUp", Parcels.wrap(profileToSend), "API_STUDENT_SIGN_UP", 4, GlobalMethods.getApiHeaders(), paths, keys);
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
                    termsDialog.show();
                }
            }
            return;
        }
        Snackbar.make(submitBtn, getString(R.string.plz_select_your_location), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Resolves a returned content URI to a file path through MediaStore's DATA column. It returns
     * null when the query gives no cursor, no rows, or no such column; case 3 then skips the
     * resize.
     */
    String getImageLinkFromData(Intent data) {

        Uri uri = data.getData();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        String picturePath = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                if (columnIndex >= 0) picturePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return picturePath;
    }

    /**
     * Read from the intent on every call. It defaults to false, so an intent without the extra
     * opens sign-up mode.
     */
    boolean getIsEditable() {
        return getIntent().getBooleanExtra("Editable", false);
    }

    /**
     * Edit mode uses a separate layout. onCreate looks up btn_back only in edit mode.
     */
    @Override
    public int getLayoutResource() {
        if (getIsEditable()) return R.layout.activity_student_profile_edit;
        return R.layout.activity_student_profile;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    /**
     * Selects the first spinner entry whose id equals the first selected value of each choice. If
     * nothing matches, that spinner keeps its current selection. The text fields are then filled
     * from profile tags, and pathOfImage takes the server picture value, so the image check passes
     * while the upload skips an "http" value.
     */
    void initDataFromServer(GetStudentProfileRsp model) {
        for (int i = 0; i < curriculumSpinner.getData().size(); i++) {
            if (curriculumSpinner.getData().get(i).getSpinnerID().equals(model.getChoices().getCURRICULUM().getSelectedValues().get(0))) {
                curriculumSpinner.setSelection(i);
                break;
            }
        }
        for (int i = 0; i < genderSpinner.getData().size(); i++) {
            if (genderSpinner.getData().get(i).getSpinnerID().equals(model.getChoices().getGENDER().getSelectedValues().get(0))) {
                genderSpinner.setSelection(i);
                break;
            }
        }
        for (int i = 0; i < gradeSpinner.getData().size(); i++) {
            if (gradeSpinner.getData().get(i).getSpinnerID().equals(model.getChoices().getGRADE().getSelectedValues().get(0))) {
                gradeSpinner.setSelection(i);
                break;
            }
        }
        String universityId = "";
        String universityName = "";
        // Along with the selection, the school id and a name are recorded so an "OTHER" school can
        // refill and show the free-text field.
        for (int i = 0; i < universitySpinner.getData().size(); i++) {
            if (universitySpinner.getData().get(i).getSpinnerID().equals(model.getChoices().getSCHOOL().getSelectedValues().get(0))) {
                universitySpinner.setSelection(i);
                universityId = model.getChoices().getSCHOOL().getSelectedValues().get(0);
                universityName = model.getChoices().getSCHOOL().getValues().get(i - 1).getName();
                break;
            }
        }
        if ("OTHER".equals(universityId)) {
            universityET.setVisibility(View.VISIBLE);
            universityET.setText(universityName);
        }
        firstNameEt.setText(model.getProfileValueByTag("FIRSTNAME"));
        lastNameEt.setText(model.getProfileValueByTag("LASTNAME"));
        // A missing or non-numeric BIRTHDATE is ignored, which leaves the date field empty and
        // makes submit ask for it.
        try {
            dobEt.setText(GlobalMethods.getFormattedDateFromTimestamp(Long.parseLong(model.getProfileValueByTag("BIRTHDATE"))));
        } catch (Exception ignored) {
        }
        profileImage.setImageURI(Uri.parse(model.getProfileValueByTag("PICTURE")));
        pathOfImage = model.getProfileValueByTag("PICTURE");
        phoneEt.setText(model.getProfileValueByTag("MOBILE"));
        emailEt.setText(model.getProfileValueByTag("EMAIL_PERSONAL"));
        addressEt.setText(model.getProfileValueByTag("HOME_ADDRESS"));
        // The sub-profile list is copied into a new list, and only when the server returns one;
        // otherwise the current list stays.
        if (model.getSubProfiles() != null) subProfiles = new ArrayList<>(model.getSubProfiles());

        latitude = model.getLatitude();
        longitude = model.getLongitude();
        // The location icon shows on only when both coordinates are known.
        if (!(latitude == null || longitude == null)) {
            locationIv.setImageResource(R.drawable.location);
        } else
            locationIv.setImageResource(R.drawable.location_off);
    }

    /**
     * Any result that is not OK deletes the capture file and stops. Request codes: 1 map location,
     * 2 crop result, 3 image chosen, 4 video chosen, 5 sub-profiles, 6 video preview, 7 payment
     * method deleted, 8 payment method prepared, 9 payment method list. super is called last.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            if (mediaFileTemp != null && mediaFileTemp.exists()) {
                mediaFileTemp.delete();
            }
            return;
        }
        // A result with data means a gallery item was picked, so the capture file is deleted. When
        // data is null, cases 3 and 4 read the captured file's path from mediaFileTemp instead.
        if (data != null) {
            if (mediaFileTemp != null) {
                mediaFileTemp.delete();
            }
        }
        if (mediaFileTemp != null)
            Log.d("imagePath", mediaFileTemp.getPath());
        switch (requestCode) {
            case 1:
                // The map screen returns the chosen coordinates in these two extras, and the icon
                // is updated to match.
                Bundle bundle = data.getExtras();
                latitude = bundle.getDouble("REQUEST_ARG_LATITUDE");
                longitude = bundle.getDouble("REQUEST_ARG_LONGITUDE");
                if (!(latitude == null || longitude == null)) {
                    locationIv.setImageResource(R.drawable.location);
                } else
                    locationIv.setImageResource(R.drawable.location_off);
                break;
            case 2:
                // The crop screen returns a path and an optional caption. A missing caption
                // becomes empty, and a missing path leaves the current image unchanged.
                if (data != null) {
                    Bundle extra = data.getExtras();
                    if (extra != null) {
                        String caption = extra.getString("image_caption");
                        String filePath = extra.getString("image_file_path");
                        if (caption == null)
                            caption = "";
                        if (filePath != null)
                            uploadFile(caption, filePath, "");
                    }
                }
                break;
            case 3:
                // The image path comes from the gallery row or the camera file. resizeFresco
                // recompresses it and then opens the crop screen.
                String imagePath = data != null ? getImageLinkFromData(data) : mediaFileTemp.getPath();
                if (imagePath != null)
                    resizeFresco(imagePath);
                break;
            case 4:
                // The video path is handed to the preview screen, whose result comes back as
                // request 6.
                String videoPath = data != null ? getImageLinkFromData(data) : mediaFileTemp.getPath();
                Intent intent = new Intent(StudentProfileActivity.this,
                        PreviewVideoActivity.class);
                Bundle videoBundle = new Bundle();
                videoBundle.putString("image_file_path", videoPath);
                //start your next activity
                intent.putExtras(videoBundle);
                startActivityForResult(intent, 6);
                break;
            case 5:
                // The whole sub-profile list is replaced by the one the sub-profile screen
                // returns.
                subProfiles = (ArrayList<SubProfileModel>) data.getExtras().getSerializable("PROFILES");
                break;
            case 6:
                if (data != null) {
                    Bundle extra = data.getExtras();
                    if (extra != null) {
                        String caption = extra.getString("image_caption");
                        String filePath = extra.getString("image_file_path");
                        if (caption == null)
                            caption = "";
                        if (filePath != null) {
                            // Takes the sync frame at or after time 0 of the video and writes it
                            // to a new file in the media folder as a thumbnail. uploadFile then
                            // gets the video path as the image path and the thumbnail path as its
                            // third argument.
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(filePath);
                            Bitmap bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                            File filename = null;
                            try {
                                mmr.release();
                                filename = GlobalMethods.createMediaFile(Config.folderPath, ".jpg");
                                FileOutputStream stream = null;
                                stream = new FileOutputStream(filename);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            uploadFile(caption, filePath, filename.getPath());
                        }
                    }
                }
                break;
            case 7:
                // After a payment method is deleted, the card is hidden and the add-payment button
                // shown again.
                validatePaymentBtn.setVisibility(View.VISIBLE);
                creditCardLayout.setVisibility(View.GONE);
                break;
            case 8:
                // After a payment method is prepared, the method list is fetched again, and it
                // comes back as request 9.
                PaymentActivity.GetPaymentMethod(this, 9, "");
                break;
            case 9:
                // An empty list shows the add button. Otherwise only the first method is displayed
                // and stored.
                ArrayList<PaymentMethodRsp> paymentMethodRsps = getObjectFromResponse(data.getStringExtra("RETURNED_DATA"), new TypeToken<BaseResponse<ArrayList<PaymentMethodRsp>>>(){});
                if (paymentMethodRsps.isEmpty()) {
                    validatePaymentBtn.setVisibility(View.VISIBLE);
                    creditCardLayout.setVisibility(View.GONE);
                } else {
                    validatePaymentBtn.setVisibility(View.GONE);
                    creditCardLayout.setVisibility(View.VISIBLE);
                    cardHolderNameTV.setText(paymentMethodRsps.get(0).getCardHolderName());
                    cardNumberTV.setText(paymentMethodRsps.get(0).getCardNumber());
                    cardExpiryTV.setText(paymentMethodRsps.get(0).getExpiryDate());
                    // These values are stored on this activity's intent so the delete confirmation
                    // in onViewClicked can read the GUID later.
                    getIntent().putExtra(PAYMENT_GUID, paymentMethodRsps.get(0).getPaymentMethodGuid());
                    getIntent().putExtra(PAYMENT_TOKEN, paymentMethodRsps.get(0).getPaymentToken());
                    getIntent().putExtra(PAYMENT_STATUS, paymentMethodRsps.get(0).getStatus());
                    getIntent().putExtra(PAYMENT_TYPE, paymentMethodRsps.get(0).getPaymentMethodType().getDetails().get(0).getName());
                }
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Any connection error clears the loader and shows a fixed two-second snackbar.
     */
    @Override
    public void onConnectionError(final String tag, final Object data) {
        dismissLoader();
        Snackbar.make(submitBtn, R.string.connection_error, 2000).show();

    }

    /**
     * Shows a loader, then builds the two password hints as spans: the label at normal size and
     * the minimum-length suffix at 80%. For a label of length n, characters 0 to n stay at 1.0 and
     * n to the end shrink. It then requests the template, and in sign-up mode the terms content
     * too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        showLoader("", getString(R.string.loading));

        String hint = getString(R.string.password);
        String endHint = getString(R.string.min_six);
        SpannableString ss;
        hint = hint + endHint;
        ss = new SpannableString(hint);
        ss.setSpan(new RelativeSizeSpan(1f), 0, getString(R.string.password).length(), 0); // set size
        ss.setSpan(new RelativeSizeSpan(0.8f), getString(R.string.password).length(), hint.length(), 0);
        passwordEt.setHint(ss);


        hint = getString(R.string.confirm_passsword);
        endHint = getString(R.string.min_six);
        hint = hint + endHint;
        ss = new SpannableString(hint);
        ss.setSpan(new RelativeSizeSpan(1f), 0, getString(R.string.confirm_passsword).length(), 0); // set size
        ss.setSpan(new RelativeSizeSpan(0.8f), getString(R.string.confirm_passsword).length(), hint.length(), 0);
        confirmPasswordEt.setHint(ss);
        APIsHelper.getStudentTemplates(apiResultReceiver);
        if (!getIsEditable()) APIsHelper.getContentByTag(Config.TERMS_COND_TAG, apiResultReceiver);
        // Focus and click both open the date picker. The isShowing check stops a tap that fires
        // both listeners from stacking a second dialog.
        dobEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (datePickerDialog != null) {
                        if (datePickerDialog.isShowing()) return;
                    }
                    openDatePicker();
                }
            }
        });
        dobEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (datePickerDialog != null) {
                    if (datePickerDialog.isShowing()) return;
                }
                openDatePicker();
            }
        });
        // Edit mode hides the password fields, which uploadData also skips, and loads saved
        // payment methods through request 9.
        if (getIsEditable()) {
            passwordEt.setVisibility(View.GONE);
            confirmPasswordEt.setVisibility(View.GONE);
            PaymentActivity.GetPaymentMethod(this, 9, "");
        }
        if (getIsEditable()) {
            findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }


    }

    /**
     * Only these three tags show a tagged loader. The template and terms requests rely on the
     * loader shown in onCreate, which the response handler dismisses.
     */
    @Override
    public void onHttpRequestStarted(String tag, Object data) {
        switch (tag) {
            case "API_UPDATE_PROFILE":
            case "API_STUDENT_SIGN_UP":
            case "API_GET_PROFILE":
                showLoader("", getString(R.string.loading), tag);
                break;
        }
    }

    /**
     * The loader is dismissed for every response before the tag-specific handling.
     */
    @Override
    public void onHttpResponse(String tag, String response, final Object data) {
        super.onHttpResponse(tag, response, data);
        dismissLoader();
        switch (tag) {
            // A successful update shows a dialog with no cancel text whose OK closes the screen.
            // The dialog is skipped if the activity is already finishing.
            case "API_UPDATE_PROFILE": {
                dismissLoader();
                InformDialog informDialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                informDialog.setOKText(getString(R.string.ok));
                informDialog.setCANCELText("");
                informDialog.setDescription(getString(R.string.updated_profile));
                if (!isFinishing())
                    informDialog.show();
                break;
            }
            case "API_STUDENT_SIGN_UP": {
                dismissLoader();
                SignUpTutorResp objectFromResponse = getObjectFromResponse(response, new TypeToken<BaseResponse<SignUpTutorResp>>() {
                });
                getSharedPreference().saveString(objectFromResponse.getGuid(), "KEY_GUID");
                getSharedPreference().saveString(objectFromResponse.getProfileGuid(), "KEY_PROFILE_GUID");
                getSharedPreference().saveString(objectFromResponse.getXmpp(), "KEY_XMPP");
                getSharedPreference().saveString(phoneEt.getText().toString(), "KEY_MOBILE_NUMBER");
                getSharedPreference().saveString(passwordEt.getText().toString(), "KEY_PASSWORD");
                getSharedPreference().saveString((firstNameEt.getText().toString() + " " + lastNameEt.getText().toString()), Config.getKindOUser(this) == UserKindEnum.STUDENT ? "KEY_STUDENT_NAME" : "KEY_TEACHER_NAME");
                if (!TextUtils.isEmpty(pathOfImage))
                    getSharedPreference().saveString("file://" + pathOfImage, Config.getKindOUser(this) == UserKindEnum.STUDENT ? "KEY_STUDENT_IMAGE" : "KEY_TEACHER_IMAGE");
                Toast.makeText(this, getString(R.string.succefully_registered), Toast.LENGTH_SHORT).show();
                InformDialog dialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {
                        ValidationActivity.launch(StudentProfileActivity.this, phoneEt.getText().toString());
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                dialog.setOKText(getString(R.string.ok));
                dialog.setTitle("");
                dialog.setDescription(getMessageFromResponse(response));
                if (!isFinishing())
                    dialog.show();
                else
                    ValidationActivity.launch(this, phoneEt.getText().toString());
                break;
            }
            // Appends a synthetic "OTHER" school value with one English detail named by
            // R.string.other. It is added before the spinners are filled, so it shows as the last
            // school choice.
            case "API_STUDENT_TEMPLATE": {
                StudentTemplate objectFromResponse = getObjectFromResponse(response, new TypeToken<BaseResponse<StudentTemplate>>() {
                });
                template = objectFromResponse;
                Value other = new Value();
                other.setTag("OTHER");
                Detail value = new Detail();
                value.setLanguageCode("en");
                value.setName(getString(R.string.other));
                ArrayList<Detail> details = new ArrayList<>();
                details.add(value);
                other.setDetails(details);
                objectFromResponse.getChoices().getSCHOOL().getValues().add(other);
                initializeSpinners(objectFromResponse);
            }
            break;
            // Copies the saved profile into the form. The spinners are already filled by then,
            // because this request is sent from initializeSpinners.
            case "API_GET_PROFILE": {
                GetStudentProfileRsp objectFromResponse = getObjectFromResponse(response, new TypeToken<BaseResponse<GetStudentProfileRsp>>() {
                });
                initDataFromServer(objectFromResponse);
                break;
            }
            // Only the media URL of the terms content is kept, stored under the TERMS_LINK
            // preference key.
            case APIsHelper.action_API_GET_CONTENT_BY_TAG: {
                Item terms = getObjectFromResponse(response, new TypeToken<BaseResponse<Item>>() {
                });
                getSharedPreference().saveString(terms.getMedia().getUrl(), Config.TERMS_LINK);
                break;
            }

        }
    }

    /**
     * A server error clears the loader and shows the message parsed from the response body.
     */
    @Override
    public void onResponseServerError(String tag, int detailCode, String response, final Object data) {
        dismissLoader();
        informUser(getMessageFromResponse(response));
    }

    @Override
    public void onSearchTextChange(String searchText) {

    }

    @Override
    public void onSearchTextSubmit(String searchText) {

    }

    /**
     * Every branch does nothing; the free-text school field is toggled by the listener set in
     * initializeSpinners instead.
     */
    @Override
    public void onSpinnerItemSelected(int itemPosition, String spinnerType, long id) {
        switch (spinnerType) {
            case SPINNER_TYPE_CURRICULUM:
                break;
            case SPINNER_TYPE_GENDER:
                break;
            case SPINNER_TYPE_GRADE:
                break;
            case SPINNER_TYPE_UNIVERSITY:
                break;
        }
    }

    /**
     * Routes the bound buttons. Delete asks for confirmation first, then passes the stored GUID,
     * which is null if no method was loaded. Manage-profile passes the inverse of the edit flag.
     * Submit calls uploadData in both modes, because the mode is handled inside it.
     */
    @OnClick({R.id.deleteBtn, R.id.validate_payment_btn, R.id.profile_image, R.id.location_iv, R.id.manage_profile_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.validate_payment_btn:
                PaymentActivity.prepare(StudentProfileActivity.this, 8);
                break;
            case R.id.deleteBtn:
                InformDialog dialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onOkClicked() {
                        PaymentActivity.Delete(StudentProfileActivity.this, 7, getIntent().getStringExtra(PAYMENT_GUID));
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                dialog.setOKText(getString(R.string.ok));
                dialog.setCANCELText(getString(R.string.Cancel));
                dialog.setDescription(getString(R.string.sure_of_deleting));
                dialog.show();
                break;
            case R.id.profile_image:
                onAttachClicked();
                break;
            case R.id.manage_profile_btn:
                SubProfilesActivity.launch(this, subProfiles, template, !getIsEditable());
                break;
            case R.id.location_iv:
                MapActivity.launch(this);
                break;
            case R.id.submit_btn:
                if (!getIsEditable())
                    uploadData();
                else uploadData();
                break;
        }
    }

    /**
     * Kept so the date field's listeners can check whether a picker is already open.
     */
    DatePickerDialog datePickerDialog;

    /**
     * The picker opens on myCalendar's date, which is today at first and the last chosen date
     * afterwards. Its maximum is now, so a future birth date can't be picked.
     */
    void openDatePicker() {
        datePickerDialog = new DatePickerDialog(StudentProfileActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // max date is now
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Holds the chosen birth date across picker openings.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Formats with Locale.US so the digits stay ASCII and match the pattern uploadData parses. For
     * example, year 2010, monthOfYear 2 (zero-based) and day 5 give "05|03|2010".
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dobEt.setError(null);
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat("dd|MM|yyyy", Locale.US);

            dobEt.setText(sdf.format(myCalendar.getTime()));
            // After 200 ms, a synthetic down/up touch at (0, 0) is sent to the address field,
            // which moves focus there away from the date field.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addressEt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    addressEt.dispatchTouchEvent(MotionEvent
                            .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_UP, 0, 0, 0));
                }
            }, 200);
        }

    };

    /**
     * Creates a new .jpg file in the media folder and decodes the source. It then applies
     * CameraUtils.correctRotation, re-encodes as JPEG at quality 40, and writes the bytes. The
     * crop screen is opened on the new file with no caption, and its result returns as request 2.
     */
    void resizeFresco(String imagePath) {
        File file = new File(imagePath);
        try {
            file = GlobalMethods.createMediaFile(Config.folderPath, ".jpg");
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int compressQuality = 40; // 100 is maximum quality.
        bitmap = CameraUtils.correctRotation(imagePath, bitmap);
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bos);
        byte[] bitmapdata = bos.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(StudentProfileActivity.this,
                CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("image_file_path", file.getPath());
        bundle.putBoolean("ARG_IS_WITHCAPTION", false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    public void showPicker(String fileType) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType(fileType);

        Intent cameraIntent = getCameraIntent();

        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        intent.putExtra(Intent.EXTRA_TITLE, "Select from:");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        startActivityForResult(intent, fileType.contains("image") ? 3 : 4);
    }

    void uploadFile(String title, String file, String file_video) {
        profileImage.setImageURI(Uri.parse("file://" + file));
        pathOfImage = file;
        Log.d("test video_iamge", title + " _ " + file + " _ " + file_video);
    }

}
