/*
 * Builds and edits a child profile in a dialog: a photo, first and last name, and school,
 * curriculum and grade picked from a StudentTemplate's choice lists. newInstance packs the
 * template and any existing values into arguments, and onViewCreated loads them into the spinners
 * and fields. Tapping the photo asks for permissions, then opens a sheet and a gallery-or-camera
 * chooser. Results come back through onActivityResult with codes 3 or 4, then 6 for the video
 * preview, or 2 for the cropper, and end in uploadFile, which sets pathOfImage. Submit checks
 * every field and hands a SubProfileObject, the GUID and the list position to the host activity.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.generic.RoundingParams;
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
import java.util.List;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.components.spinner.MySpinner;
import net.selnenia.myteacher.components.spinner.SpinnerInteraction;
import net.selnenia.myteacher.components.spinner.SpinnerModel;
import net.selnenia.myteacher.cropImage.CameraUtils;
import com.welletra.happychat.cropImage.CropImageActivity;
import net.selnenia.myteacher.cropImage.PreviewVideoActivity;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

public class AddProfileDialogFragment extends DialogFragment implements SpinnerInteraction {
    /**
     * Argument keys shared by both newInstance forms and read back in initializeSpinners,
     * initializeValues and the submit handler.
     */
    private static final String ARG_IMAGE = "ARG_IMAGE";
    private static final String ARG_FIRST_NAME = "ARG_FIRST_NAME";
    private static final String ARG_LAST_NAME = "ARG_LAST_NAME";
    private static final String ARG_SCHOOL = "ARG_SCHOOL";
    private static final String ARG_CURRICULUM = "ARG_CURRICULUM";
    private static final String ARG_GRADE = "ARG_GRADE";
    private static final String ARG_GUID = "ARG_GUID";
    private static final String ARG_POSITION = "ARG_POSITION";
    private static final String ARG_StudentTemplate = "ARG_StudentTemplate";
    /**
     * Holds the most recent instance made by either newInstance form, replaced on each call.
     */
    static AddProfileDialogFragment fragment;
    /**
     * Tags passed to MySpinner.setData, which come back as spinnerType in onSpinnerItemSelected.
     */
    private final String SPINNER_TYPE_GRADE = "SPINNER_TYPE_GRADE";
    private final String SPINNER_TYPE_CURRICULUM = "SPINNER_TYPE_CURRICULUM";
    private final String SPINNER_TYPE_SCHOOLS = "SPINNER_TYPE_SCHOOLS";
    @BindView(R.id.profile_image)
    SimpleDraweeView profileImage;
    @BindView(R.id.first_name_et)
    EditText firstNameEt;
    @BindView(R.id.last_name_et)
    EditText lastNameEt;
    @BindView(R.id.school_spinner)
    MySpinner schoolSpinner;
    @BindView(R.id.school_et)
    EditText schoolET;
    @BindView(R.id.curriculum_spinner)
    MySpinner curriculumSpinner;
    @BindView(R.id.grade_spinner)
    MySpinner gradeSpinner;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Empty means no photo yet, and submit refuses to continue in that case; it is set from
     * ARG_IMAGE, by uploadFile, and reset to empty by the sheet's cancel option.
     */
    String pathOfImage = "";
    BottomSheetDialog dialog;
    Unbinder unbinder;
    OnSubProfileInteractionListener onSubProfileInteractionListener;
    /**
     * The camera output file, shared by getCameraIntent, onActivityResult and resizeFresco; it is
     * set anew on each camera intent and left unchanged when no camera app resolves.
     */
    private File mediaFileTemp;

    public AddProfileDialogFragment() {

    }

    /**
     * Builds the capture intent that showPicker offers next to the gallery; a new output file is
     * made on each call, so every chooser gets its own camera target.
     */
    private Intent getCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an activity to handle capture, the bare intent is returned with no output file.
        if (intent.resolveActivity(ApplicationContext.getContext().getPackageManager()) != null) {
            try {
                mediaFileTemp = GlobalMethods.createMediaFile(Config.folderPath, ".png");  // create a file to save the image
            } catch (IOException ex) {
                // Error occurred while creating the File; the intent is returned without an output file.
                Log.e("imagePath", "Could not create camera file", ex);
                mediaFileTemp = null;
                return intent;
            }
            Uri photoURI;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = FileProvider.getUriForFile(getActivity(), ApplicationContext.getContext().getPackageName() + ".provider", mediaFileTemp);
                } else
                    photoURI = Uri.fromFile(mediaFileTemp);
            } else
                photoURI = Uri.parse("content://" + ApplicationContext.getContext().getPackageName() + "/");
            if (mediaFileTemp != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }

        return intent;
    }

    /**
     * Fills the three spinners from the template and preselects each one whose value tag matches
     * the stored argument, ignoring case.
     */
    private void initializeSpinners(StudentTemplate studentTemplate) {

        gradeSpinner.setData(studentTemplate.getChoices().getGRADE().getValues(), getString(R.string.grade), SPINNER_TYPE_GRADE);

        if (getArguments().getString(ARG_GRADE) != null) {
            for (int i = 0; i < studentTemplate.getChoices().getGRADE().getValues().size(); i++) {
                if (studentTemplate.getChoices().getGRADE().getValues().get(i).getTag().equalsIgnoreCase(getArguments().getString(ARG_GRADE))) {
                    // The spinner position is the template index plus one, so a match on template
                    // value 0 selects position 1.
                    gradeSpinner.setSelection(i + 1);
                    break;
                }

            }
        }

        curriculumSpinner.setData(studentTemplate.getChoices().getCURRICULUM().getValues(), getString(R.string.given_curriculum), SPINNER_TYPE_CURRICULUM);

        if (getArguments().getString(ARG_CURRICULUM) != null) {
            for (int i = 0; i < studentTemplate.getChoices().getCURRICULUM().getValues().size(); i++) {
                if (studentTemplate.getChoices().getCURRICULUM().getValues().get(i).getTag().equalsIgnoreCase(getArguments().getString(ARG_CURRICULUM))) {
                    curriculumSpinner.setSelection(i + 1);
                    break;
                }

            }
        }
        schoolSpinner.setData(studentTemplate.getChoices().getSCHOOL().getValues(), getString(R.string.school), SPINNER_TYPE_SCHOOLS);
        // School is the only list with a fallback when no match is found, and that includes the
        // case where ARG_SCHOOL is absent.
        boolean foundSchool = false;
        if (getArguments().getString(ARG_SCHOOL) != null) {
            for (int i = 0; i < studentTemplate.getChoices().getSCHOOL().getValues().size(); i++) {
                if (studentTemplate.getChoices().getSCHOOL().getValues().get(i).getTag().equalsIgnoreCase(getArguments().getString(ARG_SCHOOL))) {
                    schoolSpinner.setSelection(i + 1);
                    foundSchool = true;
                    break;
                }
            }

        }
        if (!foundSchool) {
            // Under the plus-one mapping, position size is the last template value; the free-text
            // field is shown and filled with the stored school text, which is null for a new
            // profile.
            schoolSpinner.setSelection(studentTemplate.getChoices().getSCHOOL().getValues().size());
            schoolET.setVisibility(View.VISIBLE);
            schoolET.setText(getArguments().getString(ARG_SCHOOL));

        }
        // The listener is added after the preselection above, and it shows the free-text field
        // only while the selected item's ID is "OTHER".
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads getData() at the spinner position directly, so the data list and the
                // spinner positions must line up one to one.
                if ("OTHER".equals(schoolSpinner.getData().get(position).getSpinnerID()))
                    schoolET.setVisibility(View.VISIBLE);
                else
                    schoolET.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Copies only the arguments that are non-null; keeping ARG_IMAGE in pathOfImage lets an edited
     * profile pass the photo check without a new photo.
     */
    private void initializeValues() {
        if (getArguments().getString(ARG_FIRST_NAME) != null)
        firstNameEt.setText(getArguments().getString(ARG_FIRST_NAME));
        if (getArguments().getString(ARG_LAST_NAME)!= null)
        lastNameEt.setText(getArguments().getString(ARG_LAST_NAME));
        if (getArguments().getString(ARG_IMAGE) != null) {
            pathOfImage = getArguments().getString(ARG_IMAGE);
            profileImage.setImageURI(Uri.parse(getArguments().getString(ARG_IMAGE)));
        }
    }

    /**
     * The short form stores only the template, a fixed GUID string and position -1, so every field
     * starts empty.
     */
    public static AddProfileDialogFragment newInstance(Parcelable studentTemplateParcel) {
        fragment = new AddProfileDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_StudentTemplate, studentTemplateParcel);
        args.putString(ARG_GUID, "00000000-0000-0000-0000-000000000000");
        args.putInt(ARG_POSITION, -1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The long form carries an existing profile's values, which onViewCreated restores, together
     * with the GUID and list position that are handed back on submit.
     */
    public static AddProfileDialogFragment newInstance(Parcelable studentTemplateParcel, String pathOfImage, String firstName, String lastName, String school, String curriculum, String grade, String guid, int position) {
        fragment = new AddProfileDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_StudentTemplate, studentTemplateParcel);
        args.putString(ARG_IMAGE, pathOfImage);
        args.putString(ARG_FIRST_NAME, firstName);
        args.putString(ARG_LAST_NAME, lastName);
        args.putString(ARG_SCHOOL, school);
        args.putString(ARG_CURRICULUM, curriculum);
        args.putString(ARG_GRADE, grade);
        args.putString(ARG_GUID, guid);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    private void onAttachClicked() {
        // The attach sheet opens only when all three permissions are granted; a partial grant does
        // nothing.
        Dexter.withActivity(getActivity())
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
                        // The request is continued without showing any rationale to the user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void openAttachDialog() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_image, null);
        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(sheetView);

        TextView image = sheetView.findViewById(R.id.image);
        TextView cancel = sheetView.findViewById(R.id.cancel);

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

                // Cancel clears both the preview and pathOfImage, so submit will ask for a photo
                // again.
                profileImage.setImageURI(Uri.parse(""));
                pathOfImage = "";
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Turns a gallery result URI into a file path through the MediaStore DATA column; the result
     * is null when the cursor is null, has no rows, or lacks that column.
     */
    String getImageLinkFromData(Intent data) {
        Uri uri = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};

        Cursor cursor = getActivity().getContentResolver().query(uri, filePath, null, null, null);
        if (cursor == null) return null;

        String imagePath = null;
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(filePath[0]);
            if (columnIndex >= 0) imagePath = cursor.getString(columnIndex);
        }
        cursor.close();

        return imagePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK goes to the else branch, which deletes the camera file
        // and returns without calling super.
        if (resultCode == Activity.RESULT_OK) {
            // This runs for every request code, so a cropper or preview result that carries data
            // also deletes the camera file when one was prepared earlier.
            if (data != null && mediaFileTemp != null) {
                // A result with data does not use the temporary camera file
                mediaFileTemp.delete();
            }

            if (mediaFileTemp != null) Log.d("imagePath", mediaFileTemp.getPath());
            switch (requestCode) {
                // Result of the cropper that resizeFresco launched: its output path becomes the
                // profile photo, with an empty thumbnail.
                case 2: // cropped image
                    if (data != null) {
                        Bundle extras2 = data.getExtras();

                        if (extras2 != null) {
                            String imagePath = "", title2 = extras2.getString("image_caption"), selectedImagePath = extras2.getString("image_file_path");
                            title2 = title2 == null ? "" : title2;

                            if (selectedImagePath != null) {
                                uploadFile(title2, selectedImagePath, imagePath);
                            }
                        }
                    }
                    break;

                // A gallery pick returns data holding a URI; a camera capture with EXTRA_OUTPUT
                // returns no data, so the prepared camera file is used instead.
                case 3: // choose Pic
                    if (data != null) {
                        String selectedImagePath = getImageLinkFromData(data);
                        if (selectedImagePath != null) resizeFresco(selectedImagePath);
                    } else {
                        String selectedImagePath = mediaFileTemp.getPath();
                        resizeFresco(selectedImagePath);
                    }
                    break;
                // Video results are sent to the preview screen first, and its result comes back as
                // code 6.
                case 4: // choose Video
                    String selectedVideoPath = "";
                    if (data != null) {
                        selectedVideoPath = getImageLinkFromData(data);

                    } else {
                        selectedVideoPath = mediaFileTemp.getPath();
                    }

                    Intent intent2 = new Intent(getActivity(), PreviewVideoActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("image_file_path", selectedVideoPath);
                    intent2.putExtras(bundle2);
                    startActivityForResult(intent2, 6);

                    break;
                // Preview result: the first frame at or after time 0 is saved as a thumbnail, and
                // the video path and thumbnail path are passed to uploadFile.
                case 6:
                    if (data != null) {
                        String title = "";

                        Bundle extras = data.getExtras();

                        if (extras != null) {
                            String imagePath = "";
                            title = extras.getString("image_caption");
                            String selectedImagePath = extras.getString("image_file_path");
                            title = title == null ? "" : title;


                            if (selectedImagePath != null) {

                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(selectedImagePath);
                                Bitmap videoFrame = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                                File videoThumbnailFile = null;
                                try {
                                    videoThumbnailFile = GlobalMethods.createMediaFile(Config.folderPath, ".jpg");  // create a file to save the videoThumbnail
                                    FileOutputStream out = new FileOutputStream(videoThumbnailFile);
                                    // The frame is written in PNG format into a file that is
                                    // created with a .jpg suffix.
                                    videoFrame.compress(Bitmap.CompressFormat.PNG, 100, out);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }


                                imagePath = videoThumbnailFile.getPath();
                                uploadFile(title, selectedImagePath, imagePath);
                            }
                        }
                    }
                    break;
            }

        } else {
            if (mediaFileTemp != null)
                if (mediaFileTemp.exists())
                    mediaFileTemp.delete();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The host activity must implement OnSubProfileInteractionListener, since submit reports the
     * finished profile to it; any other host fails here with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSubProfileInteractionListener) {
            onSubProfileInteractionListener = (OnSubProfileInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_add_profile_dialog, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(AddProfileDialogFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dropping the listener on detach stops the fragment from keeping a reference to the departed
     * activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onSubProfileInteractionListener = null;
    }

    /**
     * No spinner type triggers any action here; the selections are read directly from the spinners
     * when submit is pressed.
     */
    @Override
    public void onSpinnerItemSelected(int i, String spinnerType, long spinnerID) {
        switch (spinnerType) {


            case SPINNER_TYPE_SCHOOLS: {

                break;
            }
            case SPINNER_TYPE_GRADE: {
                break;
            }
        }
    }

    @OnClick({R.id.profile_image, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                onAttachClicked();
                break;
            // The photo and the three spinners are checked in order, and the first failure shows a
            // snackbar and stops; an item whose spinner ID is "-1" counts as no choice.
            case R.id.submit_btn:
                boolean isRequiredFieldsAvailable = true;
                if (pathOfImage.isEmpty()) {
                    Snackbar.make(lastNameEt, getString(R.string.upload_at_least), Snackbar.LENGTH_LONG).show();

                    return;
                }
                if (((SpinnerModel) curriculumSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                    Snackbar.make(lastNameEt, getString(R.string.plz_select_your_curriculum), Snackbar.LENGTH_LONG).show();

                    return;
                }
                if (((SpinnerModel) schoolSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                    Snackbar.make(lastNameEt, getString(R.string.plz_select_school), Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (((SpinnerModel) gradeSpinner.getSelectedItem()).getSpinnerID().equals("-1")) {
                    Snackbar.make(lastNameEt, getString(R.string.plz_select_grade), Snackbar.LENGTH_LONG).show();

                    return;
                }


                // Both name checks run before any early exit, so both fields can show an error at
                // once.
                if (firstNameEt.getText().toString().isEmpty()) {
                    firstNameEt.setError(getString(R.string.field_required));
                    isRequiredFieldsAvailable = false;

                }

                if (lastNameEt.getText().toString().isEmpty()) {
                    lastNameEt.setError(getString(R.string.field_required));
                    isRequiredFieldsAvailable = false;

                }

                if (isRequiredFieldsAvailable) {

                    SubProfileObject subProfileObject = new SubProfileObject();
                    subProfileObject.setFirstName(firstNameEt.getText().toString());
                    subProfileObject.setLastName(lastNameEt.getText().toString());
                    String schoolCaption;
                    // For "OTHER" the typed school text is stored as both the value and the
                    // caption; empty text marks the field and drops the object before it is sent.
                    if (((SpinnerModel) schoolSpinner.getSelectedItem()).getSpinnerID().equals("OTHER")) {
                        schoolCaption = schoolET.getText().toString();
                        subProfileObject.setSchool(schoolCaption);

                        if (TextUtils.isEmpty(schoolCaption)) {
                            schoolET.setError(getString(R.string.field_required));
                            return;
                        }

                    } else {
                        // A listed school stores its spinner ID as the value and its caption
                        // separately, the same as grade and curriculum below.
                        subProfileObject.setSchool(((SpinnerModel) schoolSpinner.getSelectedItem()).getSpinnerID());
                        schoolCaption = ((SpinnerModel) schoolSpinner.getSelectedItem()).getCaption();

                    }
                    subProfileObject.setschoolCaption(schoolCaption);
                    subProfileObject.setGrade(((SpinnerModel) gradeSpinner.getSelectedItem()).getSpinnerID());
                    subProfileObject.setgradeCaption(((SpinnerModel) gradeSpinner.getSelectedItem()).getCaption());
                    subProfileObject.setCurriculum(((SpinnerModel) curriculumSpinner.getSelectedItem()).getSpinnerID());
                    subProfileObject.setcurriculumCaption(((SpinnerModel) curriculumSpinner.getSelectedItem()).getCaption());
                    subProfileObject.setImage(pathOfImage);
                    subProfileObject.setGuid(getArguments().getString(ARG_GUID));

                    // Position defaults to -1 when missing; the dialog closes only after the
                    // listener has received the object.
                    onSubProfileInteractionListener.onObjectCreated(subProfileObject, getArguments().getInt(ARG_POSITION, -1));
                    dismiss();
                }
                break;
        }
    }

    /**
     * Spinners must be filled before initializeValues runs; without arguments nothing is loaded,
     * and the spinners stay empty.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            initializeSpinners(Parcels.<StudentTemplate>unwrap(getArguments().getParcelable(ARG_StudentTemplate)));
            initializeValues();
        }
    }

    /**
     * Rotates the picked image upright, recompresses it as JPEG at quality 40 and writes the bytes
     * back to the camera file, or to a new file for a picked image. It then opens the cropper on
     * the written path with request code 2.
     * createNewFile does nothing when the file already exists.
     */
    void resizeFresco(String selectedImagePath) {
        File file = new File(selectedImagePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The decoded bitmap is passed to CameraUtils.correctRotation together with the file path
        // before compression.
        Bitmap scaleBitMap = BitmapFactory.decodeFile(selectedImagePath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap bitmap_orientation = CameraUtils.correctRotation(selectedImagePath, scaleBitMap);

        bitmap_orientation.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bitmapdata = bos.toByteArray();
        //write the bytes in file
        FileOutputStream fos = null;
        try {
            // A camera capture is overwritten in place, while a gallery pick gets a new .jpg file,
            // so the user's original picture is left untouched.
            if (mediaFileTemp == null || !file.equals(mediaFileTemp)) {
                file = GlobalMethods.createMediaFile(Config.folderPath, ".jpg");
            }
            fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The cropper is opened without a caption field, and its result comes back as request code
        // 2.
        Intent intent = new Intent(getActivity(), CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("image_file_path", file.getPath());
        bundle.putBoolean("ARG_IS_WITHCAPTION", false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    public void showPicker(String type) {

        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType(type);
        Intent intent = getCameraIntent();

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select from:");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});

        startActivityForResult(chooserIntent, type.contains("image") ? 3 : 4);
    }

    /**
     * Shows the chosen media in the round profile view and records its path as the photo that
     * submit sends; title and thumbnail are only logged.
     */
    void uploadFile(String title, String imagePath, String thumbnail) {
        RoundingParams roundingParams = profileImage.getHierarchy().getRoundingParams();

        // checkNotNull throws when the view has no rounding set up, so the border below needs
        // rounding to be configured on the view.
        Preconditions.checkNotNull(roundingParams);

        roundingParams.setBorder(getResources().getColor(R.color.text_purple), (float) getResources().getDimensionPixelSize(R.dimen.drawee_rounded_corners_border_width));
        profileImage.getHierarchy().setRoundingParams(roundingParams);

        profileImage.setImageURI(Uri.parse("file://" + imagePath));
        pathOfImage = imagePath;

        Log.d("test video_iamge", title + " _ " + imagePath + " _ " + thumbnail);
    }
}
