/*
 * Runs the tutor sign-up and profile-edit screen: it gathers personal details, a birth date, a
 * picture, a map location and school, grade and curriculum choices, checks them, and posts them as
 * one JSON profile. onCreate requests the template of choices. Its reply fills the spinners and
 * the full option lists, and only after that, in editable mode, is the saved profile fetched and
 * passed to initDataFromServer, which needs the spinners to hold data already. Picker screens
 * report back through onActivityResult, which replaces the selection lists, coordinates and
 * pathOfImage that uploadData reads later. Replies are routed by request tag in onHttpResponse and
 * onResponseServerError.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.Manifest;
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
import net.selnenia.myteacher.sectionRegistration.curriculumPicker.CurriculumActivity;
import net.selnenia.myteacher.sectionRegistration.curriculumPicker.CurriculumInterface;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolInterface;
import net.selnenia.myteacher.sectionRegistration.schoolPicker.SchoolsActivity;
import net.selnenia.myteacher.serverModels.EmptyObject;
import net.selnenia.myteacher.serverModels.getProfile.GetTeacherProfileRsp;
import net.selnenia.myteacher.serverModels.getProfile.Value;
import net.selnenia.myteacher.serverModels.tutorSignUp.ProfileToSend;
import net.selnenia.myteacher.serverModels.tutorSignUp.SignUpTutorResp;
import net.selnenia.myteacher.serverModels.tutorSignUp.TutorSignupHelper;
import net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu.Item;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class TeacherProfileActivity extends BaseActivity implements SpinnerInteraction{


    /**
     * Tags handed to MySpinner.setData so that onSpinnerItemSelected can tell the spinners apart;
     * the degree tag is matched in the switch but is never given to a spinner, since the degree
     * field is a plain EditText.
     */
    private final String SPINNER_TYPE_COURSE = "SPINNER_TYPE_COURSE";
    private final String SPINNER_TYPE_CURRICULUM = "SPINNER_TYPE_CURRICULUM";
    private final String SPINNER_TYPE_DEGREE = "SPINNER_TYPE_DEGREE";
    private final String SPINNER_TYPE_UNIVERSITY = "SPINNER_TYPE_UNIVERSITY";
    private final String SPINNER_TYPE_GENDER = "SPINNER_TYPE_GENDER";
    private final String SPINNER_TYPE_ZONE = "SPINNER_TYPE_ZONE";


    @BindView(R.id.gender_spinner)
    MySpinner genderSpinner;
    @BindView(R.id.university_spinner)
    MySpinner universitySpinner;
    @BindView(R.id.zone_spinner)
    MySpinner zoneSpinner;
    @BindView(R.id.course_type_spinner)
    MySpinner courseTypeSpinner;
    @BindView(R.id.degree_spinner)
    EditText degreeSpinner;
    @BindView(R.id.first_name_et)
    EditText firstNameEt;
    @BindView(R.id.last_name_et)
    EditText lastNameEt;
    @BindView(R.id.dob_et)
    TextView dobEt;
    @BindView(R.id.profile_image)
    SimpleDraweeView profileImage;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.schools_btn)
    Button schoolsBtn;
    @BindView(R.id.curriculum_btn)
    Button curriculumBtn;
    @BindView(R.id.grade_btn)
    Button gradeBtn;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.check_box_student)
    CheckBox checkBoxStudent;
    @BindView(R.id.check_box_teacher)
    CheckBox checkBoxTeacher;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.university_et)
    EditText universityET;
    @BindView(R.id.creditCardLin)
    LinearLayout creditCardLin;


    /**
     * Full option lists from the tutor template reply, set in initializeSpinners and passed to the
     * picker screens so they can offer every choice; they stay null until that reply arrives.
     */
    private ArrayList<SchoolInterface> allSchools;
    private ArrayList<SchoolInterface> allGrades;
    private ArrayList<CurriculumInterface> allCurriculums;

    /**
     * Current selections, the ones uploadData sends and checks for emptiness; picker results
     * replace these lists as a whole, and initDataFromServer fills them from a saved profile.
     */
    ArrayList<SchoolInterface> schoolInterfaces = new ArrayList<>();
    ArrayList<SchoolInterface> gradeInterfaces = new ArrayList<>();
    ArrayList<CurriculumInterface> curriculumInterfaces = new ArrayList<>();
    /**
     * Null until a location comes back from the map result or the saved profile; uploadData
     * refuses to submit while either one is null.
     */
    Double latitude, longitude;
    /**
     * Free text for a school outside the list, taken from the school picker result or from the
     * detail of the profile value tagged OTHER.
     */
    String otherSchools = "";


    /**
     * Opens the screen in sign-up mode: the "Editable" extra is false, so the password fields stay
     * visible and submitting goes through the terms dialog to the sign-up call.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, TeacherProfileActivity.class);
        intent.putExtra("Editable", false);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode: the edit layout is used, the saved profile is loaded after
     * the template, passwords are hidden and skipped, and submitting calls the profile update.
     */
    public static void launchEditable(Activity context) {
        Intent intent = new Intent(context, TeacherProfileActivity.class);
        intent.putExtra("Editable", true);
        context.startActivity(intent);
    }

    /**
     * Reads the mode from the launch intent; an intent without the extra counts as sign-up,
     * because the default is false.
     */
    boolean getIsEditable() {
        return getIntent().getBooleanExtra("Editable", false);
    }

    /**
     * Chooses between the edit layout and the sign-up layout; both must contain every view bound
     * below, since the same bindings are used in either mode.
     */
    @Override
    public int getLayoutResource() {
        if (getIsEditable()) {
            return R.layout.activity_teacher_profile_edit;
        } else {
            return R.layout.activity_teacher_profile;
        }
    }

    @Override
    public int getThemeResource() {
        return 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();


        // Builds the password hint from two strings, with the second part drawn smaller. For
        // example, if the password label has 8 characters, characters 0 to 8 keep full size and
        // everything from 8 to the end is drawn at 0.8 size.
        String originalPasssword = getString(R.string.password);
        String additionalPassword = getString(R.string.min_six);
        String completePassword = originalPasssword + additionalPassword;
        SpannableString confirmationPassword = new SpannableString(completePassword);
        confirmationPassword.setSpan(new RelativeSizeSpan(1f), 0, originalPasssword.length(), 0);
        confirmationPassword.setSpan(new RelativeSizeSpan(0.8f), originalPasssword.length(), completePassword.length(), 0);
        passwordEt.setHint(confirmationPassword);

        boolean isEdit = getIsEditable();

        // The confirm-password hint reuses the same smaller suffix, so both hints read alike.
        String originalConfirmPassword = getString(R.string.confirm_passsword);
        String additionalConfirmPassword = additionalPassword;
        String completeConfirmPassword = originalConfirmPassword + additionalConfirmPassword;
        SpannableString confirmationConfirmPassword = new SpannableString(completeConfirmPassword);
        confirmationConfirmPassword.setSpan(new RelativeSizeSpan(1f), 0, originalConfirmPassword.length(), 0);
        confirmationConfirmPassword.setSpan(new RelativeSizeSpan(0.8f), originalConfirmPassword.length(), completeConfirmPassword.length(), 0);
        confirmPasswordEt.setHint(confirmationConfirmPassword);
        // Opens the date picker when the birth date field gains focus; the check on
        // datePickerDialog keeps a second dialog from stacking on one that is already showing.
        dobEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (datePickerDialog == null || !datePickerDialog.isShowing()) {
                        openDatePicker();
                    }
                }
            }
        });


        // The two check boxes act as a pair of exclusive options: checking one unchecks the other,
        // and either change clears the error marks on both. Unchecking does not recheck the other
        // box, so both can end up empty, which uploadData rejects.
        checkBoxStudent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBoxTeacher.setChecked(!isChecked);
            }
            checkBoxStudent.setError(null);
            checkBoxTeacher.setError(null);
        });
        checkBoxTeacher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBoxStudent.setChecked(!isChecked);
            }
            checkBoxStudent.setError(null);
            checkBoxTeacher.setError(null);
        });

        // Requests the tutor template with an empty body under the tag API_TUTOR_TEMPLATE; its
        // reply drives initializeSpinners, so the spinners are empty until it returns.
        String url = "https://gateway.tutor-service.example/api/v1/Member/TutorTemplate";
        EmptyObject emptyObject = new EmptyObject();
        makeHit(url, Parcels.wrap(emptyObject), "API_TUTOR_TEMPLATE", 1, GlobalMethods.getApiHeaders(),
                new ArrayList<>(), new ArrayList<>());

        // Edit mode hides the password fields because uploadData skips their checks and does not
        // send a password then; sign-up mode instead fetches the terms content, whose link is
        // stored when the reply arrives.
        if (isEdit) {
            passwordEt.setVisibility(View.GONE);
            confirmPasswordEt.setVisibility(View.GONE);
        } else APIsHelper.getContentByTag(Config.TERMS_COND_TAG, apiResultReceiver);

    }

    /**
     * Fills the option lists and spinners from the template reply. It must run before
     * initDataFromServer, which looks up saved values by position in the spinner data.
     */
    private void initializeSpinners(TutorTemplate response) {
        // The casts assume getValuess returns ArrayList instances whose items implement the picker
        // interfaces; a different list type would throw ClassCastException here.
        allSchools = (ArrayList<SchoolInterface>) response.getChoices().getSCHOOL().getValuess();
        allGrades = (ArrayList<SchoolInterface>) response.getChoices().getGRADE().getValuess();
        allCurriculums = (ArrayList<CurriculumInterface>) response.getChoices().getCURRICULUM().getValuess();


        // Each spinner gets its choices, a prompt text and its tag. uploadData treats a selected
        // entry whose ID is "-1" as nothing chosen.
        courseTypeSpinner.setData(response.getChoices().getCOURSE().getValues(), getString(R.string.type_of_course), SPINNER_TYPE_COURSE);
        universitySpinner.setData(response.getChoices().getUNIVERSITY().getValues(), getString(R.string.university), SPINNER_TYPE_UNIVERSITY);
        genderSpinner.setData(response.getChoices().getGENDER().getValues(), getString(R.string.gender), SPINNER_TYPE_GENDER);
        zoneSpinner.setData(response.getChoices().getZONE().getValues(), getString(R.string.zone), SPINNER_TYPE_ZONE);
        // The saved profile is requested only now, once the spinners have data, so
        // initDataFromServer can match its selected IDs against them.
        if (getIsEditable()) {
            APIsHelper.getProfile(getSharedPreference().getString("KEY_GUID"), apiResultReceiver);
        }

        // Shows the free-text university field only while the selected entry has the ID OTHER;
        // uploadData then sends that typed text in place of the ID.
        universitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerModel spinnerModel = universitySpinner.getData().get(position);
                if ("OTHER".equals(spinnerModel.getSpinnerID())) {
                    universityET.setVisibility(View.VISIBLE);
                } else {
                    universityET.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a gender triggers a click on the phone field, moving the user on to the
                // next entry.
                phoneEt.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only the edit layout's back button is wired; the lookup is made only in edit mode.
        if (getIsEditable()) {
            findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    /**
     * Target file for a camera capture, created in getCameraIntent. onActivityResult reads its
     * path when the camera returns no intent, and deletes it when a result intent arrives or the
     * result is not OK.
     */
    private File mediaFileTemp;

    /**
     * Builds the camera part of the picker chooser. If no camera app can handle the intent, or the
     * temp file cannot be created, the intent is returned without an output location.
     */
    private Intent getCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(ApplicationContext.getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            final String state = Environment.getExternalStorageState();
            try {
                // Creates a .png file in Config.folderPath for the camera to write into; on
                // IOException the field is cleared so later code does not point at a missing file.
                mediaFileTemp = GlobalMethods.createMediaFile(Config.folderPath, ".png");
            } catch (IOException ex) {
                mediaFileTemp = null;
                return cameraIntent;
            }
            Uri uri;
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    uri = FileProvider.getUriForFile(TeacherProfileActivity.this, ApplicationContext.getContext().getPackageName() + ".provider", mediaFileTemp);
                } else {
                    uri = Uri.fromFile(mediaFileTemp);
                }
            } else {
                // When external storage is not mounted, the output URI is a bare content URI built
                // from the package name, not the temp file.
                uri = Uri.parse("content://" + ApplicationContext.getContext().getPackageName() + "/");
            }
            // Continue only if the File was successfully created
            if (mediaFileTemp != null) {
                // Sets the output location only once the temp file exists, so the camera writes
                // its picture there.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        return cameraIntent;
    }


    /**
     * Path of the chosen picture; it is empty until one is chosen, and uploadData refuses to
     * submit while it is empty. It can hold a local file path or the value loaded from the saved
     * profile.
     */
    String pathOfImage = "";
    BottomSheetDialog dialog;
    /**
     * Keeps the last picked birth date, so reopening the date picker starts from it; it starts at
     * the current date.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * Asks for storage read and write plus camera permission in one request, and opens the attach
     * sheet only when all three are granted; if any is refused, nothing else happens.
     */
    private void onAttachClicked() {

        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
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
     * Bottom sheet with two actions: pick an image, or clear the current one. The sheet is kept in
     * the dialog field so each click handler can dismiss it.
     */
    private void openAttachDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_image, null);
        dialog = new BottomSheetDialog(TeacherProfileActivity.this);
        dialog.setContentView(view);
        TextView image = view.findViewById(R.id.image);
        TextView cancel = view.findViewById(R.id.cancel);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker("image/*");
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties both the preview and pathOfImage, so the next submit stops at
                // the missing picture check.
                profileImage.setImageURI(Uri.parse(""));
                pathOfImage = "";
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * Checks the form in a fixed order and stops at the first failure, then builds and sends the
     * profile. Empty text fields, no role box, and spinners still at "-1" all show the same
     * all-fields-required dialog; format, location, selection, password and picture problems show
     * their own error mark or snackbar.
     */
    private void uploadData() {
        InformDialog informDialog = new InformDialog(this, new InformDialogInterface() {
            @Override
            public void onCancelClicked() {

            }

            @Override
            public void onOkClicked() {

            }
        });
        informDialog.setDescription(getString(R.string.all_field_reqired));
        informDialog.setOKText(getString(R.string.ok));

        if (firstNameEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }
        if (lastNameEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }
        if (addressEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }
        if (dobEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }
        if (emailEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }

        if (!checkBoxStudent.isChecked() && !checkBoxTeacher.isChecked()) {
            informDialog.show();
            return;
        }

        if (phoneEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }

        // Password checks apply only in sign-up mode, because edit mode hides these fields.
        if (!getIsEditable() && passwordEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }
        if (!getIsEditable() && confirmPasswordEt.getText().toString().isEmpty()) {
            informDialog.show();
            return;
        }

        // Email and phone must match the platform Patterns; the error mark goes on the field
        // itself. For example, "name@" fails the email pattern and stops the submit.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailEt.getText().toString()).matches()) {
            emailEt.setError(getString(R.string.wrong_format));
            return;
        }


        if (!Patterns.PHONE.matcher(phoneEt.getText().toString()).matches()) {
            phoneEt.setError(getString(R.string.wrong_format));
            return;
        }

        // A location must have come back from the map screen or the saved profile before the form
        // can be sent.
        if (!(latitude != null && longitude != null)) {
            Snackbar.make(zoneSpinner, getString(R.string.plz_select_your_location), Snackbar.LENGTH_LONG).show();
            return;
        }


        if (schoolInterfaces.isEmpty()) {
            Snackbar.make(schoolsBtn, getString(R.string.add_one_school), Snackbar.LENGTH_LONG).show();
            return;
        }

        if (gradeInterfaces.isEmpty()) {
            Snackbar.make(gradeBtn, getString(R.string.add_one_grade), Snackbar.LENGTH_LONG).show();
            return;
        }
        if (curriculumInterfaces.isEmpty()) {
            Snackbar.make(curriculumBtn, getString(R.string.add_one_curriculum), Snackbar.LENGTH_LONG).show();
            return;
        }

        // Casting the selected item to SpinnerModel assumes every spinner holds SpinnerModel
        // entries, as set in initializeSpinners.
        if (((SpinnerModel) zoneSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
            informDialog.show();
            return;
        }


        if (((SpinnerModel) universitySpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
            informDialog.show();
            return;
        }

        if (((SpinnerModel) genderSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
            informDialog.show();
            return;
        }
        if (TextUtils.isEmpty(degreeSpinner.getText().toString())) {
            degreeSpinner.setError(getString(R.string.plz_select_your_degree));
            return;
        }

        if (((SpinnerModel) courseTypeSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
            informDialog.show();
            return;
        }


        // In sign-up mode the two passwords must match and both must have at least six characters.
        // For example, "abc12" typed in both fields passes the match check but fails the length
        // check, with 5 < 6.
        if (!getIsEditable() && !passwordEt.getText().toString().equals(confirmPasswordEt.getText().toString())) {
            Snackbar.make(zoneSpinner, getString(R.string.password_not_match), Snackbar.LENGTH_LONG).show();
            return;
        }

        if (!getIsEditable() && (passwordEt.getText().toString().length() < 6 || confirmPasswordEt.getText().toString().length() < 6)) {
            Snackbar.make(zoneSpinner, getString(R.string.password_too_short), Snackbar.LENGTH_LONG).show();
            return;
        }
        // A picture is required in both modes; in edit mode the saved profile picture already
        // fills pathOfImage.
        if (pathOfImage.isEmpty()) {
            Snackbar.make(zoneSpinner, getString(R.string.upload_at_least), Snackbar.LENGTH_LONG).show();
            return;
        }

        TutorSignupHelper data = new TutorSignupHelper();
        data.setFirstName(firstNameEt.getText().toString());
        data.setLastName(lastNameEt.getText().toString());
        data.setAddress(addressEt.getText().toString());
        // The birth date text, such as "05|03|1990", is turned into milliseconds with the same
        // "dd|MM|yyyy" pattern the date picker writes, then into a string by appending "".
        data.setBirthday(GlobalMethods.convertDateToMilliseconds(dobEt.getText().toString(), "dd|MM|yyyy") + "");
        data.setDEGREE(degreeSpinner.getText().toString());
        data.setEmail(emailEt.getText().toString());
        data.setGender(((SpinnerModel) genderSpinner.getSelectedItem()).getSpinnerID());
        // The transportation flag is taken from the student check box state; initDataFromServer
        // reads it back the same way, checking the student box when the stored value is "1".
        data.setHAS_TRANSPORTATION(checkBoxStudent.isChecked());
        data.setMobileNumber(phoneEt.getText().toString());
        if (!getIsEditable()) {
            data.setPassword(passwordEt.getText().toString());
        }
        data.setSchool(schoolInterfaces);
        data.setGrades(gradeInterfaces);
        data.setCurriculum(curriculumInterfaces);
        data.setOtherSchool(otherSchools);
        // The university ID is sent as is, unless it is OTHER, in which case the typed university
        // name replaces it.
        String univ = ((SpinnerModel) universitySpinner.getSelectedItem()).getSpinnerID();
        if ("OTHER".equals(univ)) {
            univ = universityET.getText().toString();
        }
        data.setUniversity(univ);
        data.setZONE(((SpinnerModel) zoneSpinner.getSelectedItem()).getSpinnerID());
        data.setLatitude("" + latitude);
        data.setLongitude("" + longitude);
        data.setCourse(((SpinnerModel) courseTypeSpinner.getSelectedItem()).getSpinnerID());


        final ArrayList<String> paramsKey = new ArrayList<>();
        final ArrayList<String> paramsValues = new ArrayList<>();

        // A picture path starting with "http" came from the saved profile and is not attached
        // again; a local path is attached under the key PICTURE. For example, a path in
        // Config.folderPath is uploaded, while a server URL is left out.
        if (!pathOfImage.startsWith("http")) {
            paramsKey.add("PICTURE");
            paramsValues.add(pathOfImage);
        }
        final ProfileToSend profileToSend = new ProfileToSend();
        Gson gson = new Gson();
        TutorSignupHelper tutorSignupHelper = data;
        // Only the getData() part of the helper is serialized to JSON and sent as the single
        // profile field of ProfileToSend.
        String profileValue = gson.toJson(tutorSignupHelper.getData());
        profileToSend.setProfile(profileValue);
        // Edit mode posts the update at once under API_UPDATE_PROFILE. Sign-up first shows the
        // terms dialog, and only its OK button posts the sign-up under API_TUTOR_SIGN_UP;
        // cancelling sends nothing.
        if (getIsEditable()) {
            String url = "https://gateway.tutor-service.example/api/v1/Member/Profile/Update";
            makeHit(url, Parcels.wrap(profileToSend), "API_UPDATE_PROFILE", 4, GlobalMethods.getApiHeaders(), paramsValues, paramsKey);
        } else {
            // Showing the TermsDialog . After that calling api
            TermsDialog termsDialog = new TermsDialog(this, new InformDialogInterface() {
                @Override
                public void onCancelClicked() {

                }

                @Override
                public void onOkClicked() {
                    String url = "https://gateway.tutor-service.example/api/v1/Member/SignUp";
                    makeHit(url, Parcels.wrap(profileToSend), "API_TUTOR_SIGN_UP", 4, GlobalMethods.getApiHeaders(), paramsValues, paramsKey);
                }
            });
            termsDialog.show();
        }
    }


    @Override
    public void onSpinnerItemSelected(int position, String spinnerTag, long unId) {
        // Every tag case only breaks, so spinner selections are read later from the spinners
        // themselves in uploadData.
        switch (spinnerTag) {
            case SPINNER_TYPE_COURSE:
                break;
            case SPINNER_TYPE_DEGREE:

                break;
            case SPINNER_TYPE_UNIVERSITY:

                break;
            case SPINNER_TYPE_GENDER:

                break;
            case SPINNER_TYPE_ZONE:
                break;

        }
    }

    /**
     * Resolves a picked content URI to a file path by querying the MediaStore DATA column. It
     * returns null when the query gives no cursor, no row, or no such column; the caller skips
     * resizing on null.
     */
    String getImageLinkFromData(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
        if (c == null) return null;
        String picturePath = null;
        if (c.moveToFirst() && c.getColumnIndex(filePath[0]) >= 0)
            picturePath = c.getString(c.getColumnIndex(filePath[0]));
        c.close();
        return picturePath;
    }


    /**
     * Fills the form from the saved profile. Each spinner is set to the entry whose ID equals the
     * first selected value; get(0) needs at least one selected value for each of gender,
     * university, zone and course.
     */
    void initDataFromServer(GetTeacherProfileRsp response) {
        // Only the school list is cleared before refilling; the grade and curriculum lists are
        // appended to as they are.
        schoolInterfaces.clear();
        for (int i = 0; i < genderSpinner.getData().size(); i++) {
            SpinnerModel spinnerModel = genderSpinner.getData().get(i);

            if (spinnerModel.getSpinnerID().equals(response.getChoices().getGENDER().getSelectedValues().get(0))) {
                genderSpinner.setSelection(i);
                break;
            }
        }

        // Profile fields are looked up by tag through getProfileValueByTag, and the birth date
        // comes from getDate.
        degreeSpinner.setText(response.getProfileValueByTag("DEGREE"));

        for (int i = 0; i < universitySpinner.getData().size(); i++) {
            SpinnerModel spinnerModel = universitySpinner.getData().get(i);

            if (spinnerModel.getSpinnerID().equals(response.getChoices().getUNIVERSITY().getSelectedValues().get(0))) {
                universitySpinner.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < zoneSpinner.getData().size(); i++) {
            SpinnerModel spinnerModel = zoneSpinner.getData().get(i);

            if (spinnerModel.getSpinnerID().equals(response.getChoices().getZONE().getSelectedValues().get(0))) {
                zoneSpinner.setSelection(i);
                break;
            }
        }
        for (int i = 0; i < courseTypeSpinner.getData().size(); i++) {
            SpinnerModel spinnerModel = courseTypeSpinner.getData().get(i);

            if (spinnerModel.getSpinnerID().equals(response.getChoices().getCOURSE().getSelectedValues().get(0))) {
                courseTypeSpinner.setSelection(i);
                break;
            }

        }
        firstNameEt.setText(response.getProfileValueByTag("FIRSTNAME"));
        lastNameEt.setText(response.getProfileValueByTag("LASTNAME"));
        dobEt.setText(response.getDate());
        profileImage.setImageURI(Uri.parse(response.getProfileValueByTag("PICTURE")));
        // pathOfImage takes the saved picture value, which lets uploadData pass its picture check;
        // if that value starts with "http" it is not uploaded again.
        pathOfImage = response.getProfileValueByTag("PICTURE");
        phoneEt.setText(response.getProfileValueByTag("MOBILE"));
        emailEt.setText(response.getProfileValueByTag("EMAIL_PERSONAL"));
        addressEt.setText(response.getProfileValueByTag("HOME_ADDRESS"));

        // getting the list of selected schools
        ArrayList<Value> list = response.getChoices().getSCHOOL().getValues();
        ArrayList<String> schoolsList = response.getChoices().getSCHOOL().getSelectedValues();

        // For each selected school tag, the whole value list is scanned: a matching value is
        // marked with onClicked and added to the selection. Any value tagged OTHER sets
        // otherSchools from its first detail's name, each time the scan reaches it.
        for (int i = 0; i < schoolsList.size(); i++) {
            for (int k = 0; k < list.size(); k++) {
                Value value = list.get(k);
                if (value.getTag().equals(schoolsList.get(i))) {
                    value.onClicked();
                    schoolInterfaces.add(list.get(k));
                } else if ("OTHER".equals(value.getTag())) {
                    otherSchools = list.get(k).getDetails().get(0).getName();
                }
            }
        }

        // getting the list of the grades
        list = response.getChoices().getGRADE().getValues();
        ArrayList<String> gradeStrings = response.getChoices().getGRADE().getSelectedValues();

        // Grades are matched the same way as schools, with no OTHER handling.
        for (int i = 0; i < gradeStrings.size(); i++) {
            for (int k = 0; k < list.size(); k++) {
                Value value = list.get(k);
                if (value.getTag().equals(gradeStrings.get(i))) {
                    value.onClicked();
                    gradeInterfaces.add(list.get(k));
                }
            }
        }

        // getting the list of the curriculum strings
        ArrayList< Value > curriculumList = response.getCurriculumValuesList();
        for (Value value : curriculumList) {
            curriculumInterfaces.add(value);
        }
        // Each picker button turns purple when its list holds at least one entry and grey when it
        // is empty, the same rule onActivityResult applies.
        if (!curriculumInterfaces.isEmpty()) {
            curriculumBtn.setBackgroundResource(R.drawable.button_purple);
        } else {
            curriculumBtn.setBackgroundResource(R.drawable.button_grey_storke);
        }
        if (schoolInterfaces.isEmpty()) {
            schoolsBtn.setBackgroundResource(R.drawable.button_grey_storke);
        } else {
            schoolsBtn.setBackgroundResource(R.drawable.button_purple);
        }
        if (gradeInterfaces.isEmpty()) {
            gradeBtn.setBackgroundResource(R.drawable.button_grey_storke);
        } else {
            gradeBtn.setBackgroundResource(R.drawable.button_purple);
        }


        // For checkboxes
        checkBoxTeacher.setChecked(!(response.getProfileValueByTag("HAS_TRANSPORTATION").equals("1")));
        // The stored value "1" checks the student box and unchecks the teacher box; any other
        // value does the reverse.
        checkBoxStudent.setChecked(response.getProfileValueByTag("HAS_TRANSPORTATION").equals("1"));

        // The location icon shows whether both coordinates came back from the profile.
        latitude = response.getLatitude();
        longitude = response.getLongitude();
        if (latitude != null && longitude != null)
            locationIv.setImageResource(R.drawable.location);
        else {
            locationIv.setImageResource(R.drawable.location_off);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries an intent deletes the temp camera file first. A camera capture
        // that returns no intent keeps the file, so case 3 and case 4 can read its path.
        if (data != null && mediaFileTemp != null) {
            mediaFileTemp.delete();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data == null) return;
                    Bundle bundle = data.getExtras();
                    // This result carries the selected schools under SELECTED_SCHOOLS and the
                    // free-text school under OTHER_SCHOOLS; both replace the current values.
                    schoolInterfaces = (ArrayList<SchoolInterface>) bundle.getSerializable("SELECTED_SCHOOLS");
                    otherSchools = bundle.getString("OTHER_SCHOOLS");
                    if (schoolInterfaces.size() > 0)
                        schoolsBtn.setBackgroundResource(R.drawable.button_purple);
                    else
                        schoolsBtn.setBackgroundResource(R.drawable.button_grey_storke);
                    break;

                case 1:
                    if (data != null) {
                        Bundle loca = data.getExtras();
                        // getDouble returns 0.0 for a missing key, and autoboxing makes both
                        // fields non-null here, so the location icon turns on once this result
                        // arrives.
                        latitude = loca.getDouble("REQUEST_ARG_LATITUDE");
                        longitude = loca.getDouble("REQUEST_ARG_LONGITUDE");
                        if (latitude != null && longitude != null)
                            locationIv.setImageResource(R.drawable.location);
                        else {
                            locationIv.setImageResource(R.drawable.location_off);
                        }
                    }
                    break;
                case 2:
                    if (data == null) return;

                    String filePath, caption;
                    Bundle resultBundle = data.getExtras();
                    if (resultBundle == null) return;

                    // Crop result: a missing caption becomes empty, and only a non-null file path
                    // is passed on to uploadFile, which shows it and stores it as pathOfImage.
                    caption = resultBundle.getString("image_caption");
                    filePath = resultBundle.getString("image_file_path");
                    if (caption == null)
                        caption = "";
                    if (filePath != null) {
                        uploadFile(caption, filePath, "");
                    }

                    break;
                case 3:
                    String filePious = "";
                    if (data == null) {
                        // Picker result for images: with no intent the camera wrote into the temp
                        // file, otherwise the gallery URI is resolved to a path. A non-null path
                        // goes to resizeFresco, which starts the crop step with request 2.
                        filePious = mediaFileTemp.getPath();
                    } else

                    {
                        filePious = getImageLinkFromData(data);
                    }
                    if (filePious != null)
                        resizeFresco(filePious);
                    // Here called CropImageActivity() for Get Cropped Image

                    break;

                case 4:
                    String videoPath = "";
                    if (data == null) {
                        videoPath = mediaFileTemp.getPath();
                    } else

                    {
                        videoPath = getImageLinkFromData(data);
                    }
                    // Video path result: the path goes to the preview screen, whose result returns
                    // under request 6.
                    Intent i = new Intent(TeacherProfileActivity.this, PreviewVideoActivity.class);
                    Bundle bundleVideoPath = new Bundle();
                    bundleVideoPath.putString("image_file_path", videoPath);
                    i.putExtras(bundleVideoPath);
                    startActivityForResult(i, 6);

                    break;
                case 6:
                    if (data == null) return;

                    String videoCaption, videoFilePath;
                    Bundle resultVideoBundle = data.getExtras();
                    if (resultVideoBundle == null) return;

                    videoCaption = resultVideoBundle.getString("image_caption");
                    videoFilePath = resultVideoBundle.getString("image_file_path");
                    // From the returned video, a frame near the start is read and written to a new
                    // media file; the retriever is released and the stream closed in finally, even
                    // when writing fails.
                    if (videoFilePath != null) {
                        //  Showing the preview of the video
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(videoFilePath);
                        Bitmap bmFrame = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream(GlobalMethods.createMediaFile(Config.folderPath, ".jpg"));

                            bmFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
                            // PNG is a lossless format, the compression factor (100) is ignored
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                mediaMetadataRetriever.release();
                                if (out != null) out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // The video path itself becomes pathOfImage and the preview, so uploadData
                        // attaches the video file.
                        pathOfImage = videoFilePath;
                        profileImage.setImageURI(Uri.parse("file://" + videoFilePath));

                    }
                    break;
                case 7:
                    if (data == null) return;

                    // The grade and curriculum results are both read under the SELECTED_SCHOOLS
                    // key and replace the matching selection list.
                    gradeInterfaces = (ArrayList<SchoolInterface>) data.getExtras().getSerializable("SELECTED_SCHOOLS");
                    if (gradeInterfaces.size() > 0) {
                        gradeBtn.setBackgroundResource(R.drawable.button_purple);
                    } else
                        gradeBtn.setBackgroundResource(R.drawable.button_grey_storke);
                    break;
                case 10:
                    if (data == null) return;

                    curriculumInterfaces = (ArrayList<CurriculumInterface>) data.getExtras().getSerializable("SELECTED_SCHOOLS");

                    if (curriculumInterfaces.size() > 0) {

                        curriculumBtn.setBackgroundResource(R.drawable.button_purple);
                    } else {
                        curriculumBtn.setBackgroundResource(R.drawable.button_grey_storke);

                    }


                    break;
            }
        } else {
            // A cancelled or failed result leaves nothing to use, so the temp camera file is
            // removed if it exists.
            if (mediaFileTemp != null && mediaFileTemp.exists())
                mediaFileTemp.delete();
        }


    }

    @Override
    public void onConnectionError(String requestTAG, Object requestObject) {
        dismissLoader();
    }

    @Override
    public void onHttpRequestStarted(String requestTAG, Object requestObject) {
        // Every request first shows a generic loading message; the sign-up request then replaces
        // it with its own title and wait text.
        showLoader("", getString(R.string.loading), requestTAG);
        switch (requestTAG) {
            case "API_TUTOR_SIGN_UP":

                showLoader(getString(R.string.sign_up), getString(R.string.plz_wait_desc), requestTAG);
                break;

        }
    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onResponseServerError(String requestTAG, int errorCode, String errorMessage, Object requestObject) {
        dismissLoader();
        // Sign-up errors appear as a snackbar; update errors appear in a dialog with only an OK
        // button, since the cancel text is set to empty.
        switch (requestTAG) {
            case "API_TUTOR_SIGN_UP":
                Snackbar.make(lastNameEt, getMessageFromResponse(errorMessage), Snackbar.LENGTH_LONG).show();
                break;
            case "API_UPDATE_PROFILE": {
                final InformDialog informDialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onCancelClicked() {

                    }

                    @Override
                    public void onOkClicked() {

                    }
                });

                informDialog.setOKText(getString(R.string.ok));
                informDialog.setCANCELText("");
                String msg = getMessageFromResponse(errorMessage);
                informDialog.setDescription(msg);
                informDialog.show();
            }
            break;

        }
    }

    @Override
    public void onHttpResponse(String requestTAG, String result, Object requestObject) {
        super.onHttpResponse(requestTAG, result, requestObject);
        dismissLoader();
        switch (requestTAG) {
            case "API_TUTOR_SIGN_UP":


                // After a sign-up, the returned IDs and the entered phone and password are stored
                // in shared preferences, along with the full name under the student or teacher
                // key, depending on Config.getKindOUser.
                SignUpTutorResp response = getObjectFromResponse(result, new TypeToken<BaseResponse<SignUpTutorResp>>() {
                });
                getSharedPreference().putString(response.getGuid(), "KEY_GUID");
                getSharedPreference().putString(response.getProfileGuid(), "KEY_PROFILE_GUID");
                getSharedPreference().putString(response.getXmpp(), "KEY_XMPP");
                getSharedPreference().putString(phoneEt.getText().toString(), "KEY_MOBILE_NUMBER");
                getSharedPreference().putString(passwordEt.getText().toString(), "KEY_PASSWORD");
                getSharedPreference().putString(firstNameEt.getText().toString() + " " + lastNameEt.getText().toString(), (Config.getKindOUser(this) == UserKindEnum.STUDENT) ? "KEY_STUDENT_NAME" : "KEY_TEACHER_NAME");

                if (!TextUtils.isEmpty(pathOfImage)) {
                    getSharedPreference().putString("file://" + pathOfImage, (Config.getKindOUser(this) == UserKindEnum.STUDENT) ? "KEY_STUDENT_IMAGE" : "KEY_TEACHER_IMAGE");
                }
                dismissLoader();

                InformDialog informDialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onCancelClicked() {

                    }

                    @Override
                    public void onOkClicked() {
                        // OK moves on to the validation screen with the phone number that was
                        // entered.
                        ValidationActivity.launch(TeacherProfileActivity.this, phoneEt.getText().toString());
                    }
                });
                informDialog.setOKText(getString(R.string.ok));
                informDialog.setTitle("");
                informDialog.setDescription(getMessageFromResponse(result));
                // The dialog is not shown once the activity is finishing, since a dialog cannot be
                // attached to a window that is going away.
                if (isFinishing()) return;
                informDialog.show();
                break;
            case "API_TUTOR_TEMPLATE": {
                TutorTemplate response2 = getObjectFromResponse(result, new TypeToken<BaseResponse<TutorTemplate>>() {
                });
                // The template reply sets up the spinners and, in edit mode, triggers the profile
                // request.
                initializeSpinners(response2);
            }
            break;
            case APIsHelper.action_API_GET_CONTENT_BY_TAG: {
                Item terms = getObjectFromResponse(result, new TypeToken<BaseResponse<Item>>() {
                });
                // The terms content reply only stores its media URL under Config.TERMS_LINK for
                // later use.
                getSharedPreference().putString(terms.getMedia().getUrl(), Config.TERMS_LINK);
            }
            break;
            case "API_GET_PROFILE": {
                GetTeacherProfileRsp response3 = getObjectFromResponse(result, new TypeToken<BaseResponse<GetTeacherProfileRsp>>() {
                });
                // The saved profile reply fills the form; it depends on initializeSpinners having
                // run first.
                initDataFromServer(response3);
            }
            break;
            case "API_UPDATE_PROFILE": {
                informDialog = new InformDialog(this, new InformDialogInterface() {
                    @Override
                    public void onCancelClicked() {

                    }

                    @Override
                    public void onOkClicked() {
                        finish();
                    }
                });

                informDialog.setOKText(getString(R.string.ok));
                informDialog.setCANCELText("");
                String msg = getString(R.string.updated_profile);
                informDialog.setDescription(msg);
                informDialog.show();

            }
            break;

        }
    }


    @OnClick({R.id.location_iv, R.id.submit_btn, R.id.schools_btn, R.id.profile_image, R.id.dob_et, R.id.grade_btn, R.id.curriculum_btn})
    public void onViewClicked(View view) {
        // Routes the bound clicks. Schools and grades both use SchoolsActivity, given the current
        // selection and the full list; the curriculum picker gets its own lists.
        switch (view.getId()) {
            case R.id.schools_btn:
                SchoolsActivity.launch(this, schoolInterfaces, allSchools, otherSchools);
                break;
            case R.id.location_iv:
                MapActivity.launch(this);
                break;
            case R.id.submit_btn:

                uploadData();
                break;
            case R.id.curriculum_btn:
                CurriculumActivity.launch(this, curriculumInterfaces, allCurriculums, "");
                break;
            case R.id.profile_image:
                onAttachClicked();
                break;
            case R.id.grade_btn:
                SchoolsActivity.launch(this, gradeInterfaces, allGrades, true);
                break;
            case R.id.dob_et:
                openDatePicker();

                break;
        }
    }

    /**
     * Stores the picked date in myCalendar and writes it as "dd|MM|yyyy". For example, picking 5
     * March 1990, where monthOfYear is 2 because months count from 0, gives "05|03|1990".
     * Locale.US keeps the digits Western so the text can be parsed back.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd|MM|yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            dobEt.setText(sdf.format(myCalendar.getTime()));
            // Simulate a tap on the address field once the date is chosen
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 200 ms, a touch down and up at point (0,0) is sent to the address
                    // field, moving focus there as if the user had tapped it.
                    addressEt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    addressEt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                }
            }, 200);

        }

    };
    DatePickerDialog datePickerDialog;

    void openDatePicker() {
        // Opens at the last chosen date, or today at first; future dates are blocked by setting
        // the maximum to the current time.
        datePickerDialog = new DatePickerDialog(TeacherProfileActivity.this, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onSearchTextChange(String searchText) {

    }

    @Override
    public void onSearchTextSubmit(String searchText) {

    }

    /**
     * Re-encodes the chosen picture before cropping: it decodes the source, applies
     * CameraUtils.correctRotation, compresses it as JPEG at quality 40 into a new .jpg file in
     * Config.folderPath, and starts the crop screen with request 2 and no caption.
     */
    void resizeFresco(String imagePath) {

        File imgFile = new File(imagePath);
        try {
            imgFile = GlobalMethods.createMediaFile(Config.folderPath, ".jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Convert bitmap to byte array
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap = CameraUtils.correctRotation(imagePath, bitmap);
        // Quality 40 trades image detail for a much smaller file before cropping.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bitmapdata = bos.toByteArray();

        //write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imgFile);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("image_file_path", imgFile.getPath());
        bundle.putBoolean("ARG_IS_WITHCAPTION", false);

        intent.putExtras(bundle);
        startActivityForResult(intent, 2);

    }

    public void showPicker(String path) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType(path);

        Intent cameraIntent = getCameraIntent();
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select from:");
        Intent[] intentArray = new Intent[]{cameraIntent};
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        startActivityForResult(chooserIntent, path.contains("image") ? 3 : 4);

    }


    /**
     * Shows the file as the profile preview and records it as pathOfImage for uploadData; the
     * caption and the path argument are only logged.
     */
    void uploadFile(String videoCaption, String videoFilePath, final String path) {


        profileImage.setImageURI(Uri.parse("file://" + videoFilePath));
        pathOfImage = videoFilePath;
        Log.d("test video_iamge", videoCaption + " _ " + videoFilePath + " _ " + path);
    }


}
