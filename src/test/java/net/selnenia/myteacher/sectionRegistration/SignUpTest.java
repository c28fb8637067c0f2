package net.selnenia.myteacher.sectionRegistration;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.idle;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.type;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;

import java.io.File;
import java.io.FileOutputStream;

import app.prefs.PreferenceStore;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.components.spinner.MySpinner;
import net.selnenia.myteacher.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Member;

/**
 * A new student fills the sign-up form (the template's choices, a place from the map, a photo),
 * accepts the terms and is registered, not verified yet, and led to the PIN screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1a7c0d9b3f2468");
        new PreferenceStore(Config.PREF_KEY, RuntimeEnvironment.getApplication()).saveString("STUDENT", Config.PREF_KEY_KIND_OF_USER);
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    @Test
    public void aNewStudentIsRegisteredAndLedToThePinScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StudentProfileActivity.launch(host);
        StudentProfileActivity form = (StudentProfileActivity) next(host);
        MySpinner grade = form.findViewById(R.id.grade_spinner);
        waitUntil(() -> grade.getData() != null && grade.getData().size() > 1);
        type(form, R.id.first_name_et, "Rami");
        type(form, R.id.last_name_et, "Khoury");
        type(form, R.id.address_et, "Jounieh");
        type(form, R.id.dob_et, "01|02|2008");
        type(form, R.id.email_et, "rami@example.org");
        type(form, R.id.phone_et, "70999888");
        type(form, R.id.password_et, "rami-pass");
        type(form, R.id.confirm_password_et, "rami-pass");
        for (int id : new int[]{R.id.university_spinner, R.id.gender_spinner, R.id.grade_spinner, R.id.curriculum_spinner})
            ((MySpinner) form.findViewById(id)).setSelection(1);
        // the place the map screen returns
        returnLocation(form, 33.98, 35.63);
        // the photo the crop step returns
        form.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("image_file_path", photo("rami.png").getPath()));

        submitAcceptingTerms(form);
        waitUntil(() -> server.store().memberByMobile("70999888") != null);
        Member student = server.store().memberByMobile("70999888");
        assertEquals("STUDENT", student.role);
        assertEquals("Rami", student.firstName);
        assertFalse(student.verified);
        waitUntil(() -> ValidationActivity.class.getName().equals(net.selnenia.myteacher.AppDriver.nextName(form)));
    }

    /** Answers the map screen the form started with the given place. */
    static void returnLocation(Activity form, double latitude, double longitude) {
        click(form, R.id.location_iv);
        Intent map = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("REQUEST_ARG_LATITUDE", latitude).putExtra("REQUEST_ARG_LONGITUDE", longitude));
    }

    /** A small picture file, as the crop step leaves one. */
    static File photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Submits the form and accepts the terms dialog it shows. */
    static void submitAcceptingTerms(Activity form) {
        click(form, R.id.submit_btn);
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.checkbox)).setChecked(true);
        terms.findViewById(R.id.ok_btn).performClick();
        idle();
    }

    /** Answers the picker the form started last with the first entry it offers. */
    static void pickFirst(Activity form, int button) {
        click(form, button);
        Intent picker = shadowOf(form).getNextStartedActivity();
        java.util.ArrayList<?> all = (java.util.ArrayList<?>) picker.getSerializableExtra("ALL");
        java.util.ArrayList<Object> first = new java.util.ArrayList<>();
        first.add(all.get(0));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("SELECTED_SCHOOLS", first).putExtra("OTHER_SCHOOLS", ""));
    }

    @Test
    public void aNewTutorIsRegisteredWithTheirCourse() throws Exception {
        new PreferenceStore(Config.PREF_KEY, RuntimeEnvironment.getApplication()).saveString("TEACHER", Config.PREF_KEY_KIND_OF_USER);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherProfileActivity.launch(host);
        TeacherProfileActivity form = (TeacherProfileActivity) next(host);
        MySpinner course = form.findViewById(R.id.course_type_spinner);
        waitUntil(() -> course.getData() != null && course.getData().size() > 1);
        type(form, R.id.first_name_et, "Hadi");
        type(form, R.id.last_name_et, "Nassar");
        type(form, R.id.address_et, "Byblos");
        type(form, R.id.dob_et, "03|04|1990");
        type(form, R.id.email_et, "hadi@example.org");
        type(form, R.id.phone_et, "70777666");
        type(form, R.id.password_et, "hadi-pass");
        type(form, R.id.confirm_password_et, "hadi-pass");
        type(form, R.id.degree_spinner, "Master");
        // teaches at the student's place
        ((CheckBox) form.findViewById(R.id.check_box_student)).setChecked(true);
        for (int id : new int[]{R.id.zone_spinner, R.id.university_spinner, R.id.gender_spinner, R.id.course_type_spinner})
            ((MySpinner) form.findViewById(id)).setSelection(1);
        pickFirst(form, R.id.schools_btn);
        pickFirst(form, R.id.grade_btn);
        pickFirst(form, R.id.curriculum_btn);
        returnLocation(form, 34.12, 35.65);
        form.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("image_file_path", photo("hadi.png").getPath()));

        submitAcceptingTerms(form);
        waitUntil(() -> server.store().memberByMobile("70777666") != null);
        Member tutor = server.store().memberByMobile("70777666");
        assertEquals("TUTOR", tutor.role);
        assertEquals("MATH", server.store().data().getAsJsonObject("Profiles").getAsJsonObject(tutor.guid).get("Course").getAsString());
    }
}
