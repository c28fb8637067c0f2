/*
 * Runs whole sign-ups for a student and a tutor against the backend, and checks what the backend
 * stores and what the profile preview shows. It also holds the shared steps other tests use:
 * device set-up, sign-in, preview, text and forResult. A sign-up chains login, signUpForm, fill,
 * choose or pick, pickPlace, takePhoto, acceptTerms, verify and preview. Any screen started for a
 * result goes through forResult, which passes the child's result back to its host. Each test
 * starts the backend and the device and stops the backend afterwards.
 */
package net.selnenia.myteacher.sectionRegistration;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.idle;
import static net.selnenia.myteacher.AppDriver.launch;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.nextName;
import static net.selnenia.myteacher.AppDriver.type;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import app.resources.ViewIds;
import net.selnenia.myteacher.AppDriver;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.components.spinner.MySpinner;
import net.selnenia.myteacher.profiles.subProfiles.AddProfileDialogFragment;
import net.selnenia.myteacher.profiles.subProfiles.SubProfilesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import backend.BackendServer;
import backend.Member;

/**
 * A new student and a new tutor sign up from the app's start (language, kind of user, the login
 * screen's sign-up link): a place from the map, a photo from the camera, the terms opened and
 * accepted; the PIN signs them in and their profile shows what they gave.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Backend whose store and log (the SMS lines) the checks read.
     */
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        // This fix is what the map screen picks, so the stored Latitude and Longitude must equal
        // 33.98 and 35.63.
        device(33.98, 35.63);
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    /**
     * One folder under the JVM's temp dir, fixed for the whole run; every test's device uses it as
     * both external and public storage.
     */
    static final Path storage = java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "myteacher-storage");

    /** The device: an id, the permissions granted, a camera app, storage and a location fix. */
    public static void device(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // A fixed device id, so the app sees the same id on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1a7c0d9b3f2468");
        // Granting up front means the app's permission checks pass; a permission screen may still
        // be started, which permissions() steps past.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers a camera activity with an ACTION_IMAGE_CAPTURE filter so the app's capture
        // intent resolves. Android matches implicit activity intents only when the filter has
        // CATEGORY_DEFAULT.
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // one shared storage, as on a device (the file provider keeps its roots for the process)
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Turns GPS on and feeds this fix to the location manager; the time set above makes it a
        // current fix.
        shadowOf(locations).simulateLocation(here);
    }

    /** From the app's start: English, then the kind of user, which leads to the login screen. */
    static Activity login(int kindButton) throws Exception {
        // launch() returns the first screen and the language screen follows it. After English, two
        // screens come before the kind-of-user screen, whose button leads to login.
        Activity language = next(launch());
        click(language, R.id.english_btn);
        Activity kind = next(next(language));
        click(kind, kindButton);
        return next(kind);
    }

    /** The login screen's sign-up link. */
    static Activity signUpForm(int kindButton) throws Exception {
        Activity login = login(kindButton);
        click(login, R.id.register_btn);
        return next(login);
    }

    /** Signs in on the login screen; the main screen opens. */
    public static Activity signIn(int kindButton, String mobile, String password) throws Exception {
        return AppDriver.signIn(kindButton, mobile, password);
    }

    /** Opens the activity host started for a result, runs it with step and hands its result back. */
    public static Activity forResult(Activity host, ThrowingConsumer step) throws Exception {
        // The request is peeked before next() takes it, because receiveResult needs that same
        // intent to route the result back to the host.
        Intent request = shadowOf(host).peekNextStartedActivity();
        Activity screen = next(host);
        step.accept(screen);
        // The step must make the screen finish; then its result code and intent go to the host,
        // and idle() lets the host handle them.
        waitUntil(screen::isFinishing);
        shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    /**
     * Like Consumer, but lets a step throw checked exceptions from the driver calls it makes.
     */
    public interface ThrowingConsumer {
        void accept(Activity activity) throws Exception;
    }

    /** The permission screen, where the app started one (the permissions are granted). */
    static void permissions(Activity host) throws Exception {
        // The permission screen is only sometimes started; stepping past it when it is next keeps
        // the following next() on the screen the caller expects.
        if ("com.karumi.dexter.DexterActivity".equals(nextName(host))) next(host);
    }

    /** Picks the place the map screen shows, the device's. */
    static void pickPlace(Activity form) throws Exception {
        // The map screen's validate button returns the device's place to the form.
        click(form, R.id.location_iv);
        forResult(form, map -> {
            permissions(map);
            click(map, R.id.validate_btn);
        });
    }

    /**
     * Takes a picture with the camera app for the photo button (of host or of its dialog) and
     * crops it on the app's crop screen.
     */
    public static void takePhoto(Activity host, View photoButton) throws Exception {
        // Photo button, then perhaps the permission screen, then the source dialog whose "image"
        // choice starts a chooser. The camera intent is the chooser's first initial intent.
        photoButton.performClick();
        permissions(host);
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();
        idle();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // the camera app writes to the file the app's content address names (app_pictures: Download/)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("net.selnenia.myteacher.provider", output.getAuthority());
        // The content path is mapped to the shared storage: "/app_pictures/x.jpg" becomes
        // storage/Download/x.jpg. There the test writes a 64×48 PNG as the camera would.
        try (OutputStream out = new java.io.FileOutputStream(storage.resolve("Download" + output.getPath().substring("/app_pictures".length())).toFile())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera's answer carries no data; the app reads the file it named. The crop screen
        // then starts for a result, and done returns the cropped picture.
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, null);
        forResult(host, crop -> click(crop, ViewIds.tv_done));
    }

    /** Accepts the terms the form shows on sending, after opening them; the form's answer follows. */
    static Dialog acceptTerms(Activity form, String termsPage) throws Exception {
        // Sending the form shows the terms dialog first. The link's first clickable span opens the
        // terms page, and its URL is checked before accepting.
        click(form, R.id.submit_btn);
        Dialog terms = ShadowDialog.getLatestDialog();
        TextView link = terms.findViewById(R.id.terms_tv);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity page = next(form);
        assertEquals(termsPage, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        ((CheckBox) terms.findViewById(R.id.checkbox)).setChecked(true);
        terms.findViewById(R.id.ok_btn).performClick();
        // the loader shows while the form is sent, then the answer's dialog
        waitUntil(() -> ShadowDialog.getLatestDialog() != terms && ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The PIN the backend sent by SMS, typed on the PIN screen, which signs the member in. */
    static Activity verify(BackendServer server, Activity form, String mobile) throws Exception {
        // The PIN screen is started only after the backend answers, so this waits for it to be the
        // next activity.
        waitUntil(() -> ValidationActivity.class.getName().equals(nextName(form)));
        Activity pin = next(form);
        String code = null;
        // The last SMS line for this mobile wins, and the code is its last word: "SMS to 70999888:
        // … 4821" gives "4821". If no such line exists, null is typed.
        for (String line : server.log()) if (line.startsWith("SMS to " + mobile + ":")) code = line.substring(line.lastIndexOf(' ') + 1);
        type(pin, R.id.code_et, code);
        // Remembered so the wait below sees the new answer dialog, not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(pin, R.id.validate_btn);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // OK on the answer starts the signed-in main screen; this waits for it before taking it.
        waitUntil(() -> nextName(pin) != null);
        return next(pin);
    }

    /** The main screen's header opens the profile preview. */
    public static Activity preview(Activity main) throws Exception {
        click(main, R.id.profile_image);
        return next(main);
    }

    static void fill(Activity form, String first, String last, String address, String mobile) {
        type(form, R.id.first_name_et, first);
        type(form, R.id.last_name_et, last);
        type(form, R.id.address_et, address);
        type(form, R.id.dob_et, "01|02|2008");
        type(form, R.id.email_et, first.toLowerCase() + "@example.org");
        type(form, R.id.phone_et, mobile);
        type(form, R.id.password_et, first + "-pass");
        type(form, R.id.confirm_password_et, first + "-pass");
    }

    /** Chooses on a spinner the entry with this name. */
    public static void choose(View root, int spinner, String name) {
        MySpinner s = root.findViewById(spinner);
        // Selects each entry whose caption matches, so with duplicates the last one stays
        // selected. If no entry matches, the assertion fails.
        for (int i = 0; i < s.getData().size(); i++) if (name.equals(s.getData().get(i).getCaption())) s.setSelection(i);
        assertEquals(name, s.getData().get(s.getSelectedItemPosition()).getCaption());
    }

    /** Ticks the rows with these names on a picker and confirms. */
    static void pick(Activity form, int button, String... names) throws Exception {
        click(form, button);
        forResult(form, picker -> {
            // The picker list is laid out so its rows exist; each name's TextView is clicked to
            // tick its row before done returns the choices.
            View list = AppDriver.layOut(picker.findViewById(R.id.recyclerView), 2000);
            for (String name : names) find((ViewGroup) list, name).performClick();
            click(picker, R.id.done_btn);
        });
    }

    /**
     * Depth-first: returns the first TextView whose text equals text exactly, or null when the
     * tree holds none.
     */
    static View find(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
            View found = child instanceof ViewGroup ? find((ViewGroup) child, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Adds a child on the sub-profiles screen through its dialog, with a photo. */
    static void addChild(SubProfilesActivity screen, String first, String grade) throws Exception {
        click(screen, R.id.add_btn);
        // The dialog is found by its fragment tag and filled through its own view.
        AddProfileDialogFragment dialog = (AddProfileDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sub_profile");
        View sheet = dialog.getView();
        ((TextView) sheet.findViewById(R.id.first_name_et)).setText(first);
        ((TextView) sheet.findViewById(R.id.last_name_et)).setText("Khoury");
        choose(sheet, R.id.school_spinner, "International College");
        choose(sheet, R.id.curriculum_spinner, "French");
        choose(sheet, R.id.grade_spinner, grade);
        // The screen is the host, since the dialog's photo button starts the camera and crop
        // screens from it.
        takePhoto(screen, sheet.findViewById(R.id.profile_image));
        sheet.findViewById(R.id.submit_btn).performClick();
        idle();
    }

    /**
     * A Picture value such as "Media/maya.png" names the key "maya.png" in the store's Media
     * object. That value is Base64, decoded here to the file's bytes.
     */
    static byte[] picture(BackendServer server, JsonObject held) {
        String name = held.get("Picture").getAsString().substring("Media/".length());
        return Base64.getDecoder().decode(server.store().data().getAsJsonObject("Media").get(name).getAsString());
    }

    @Test
    public void aNewStudentSignsUpWithTheirChildrenAndSeesTheirProfile() throws Exception {
        StudentProfileActivity form = (StudentProfileActivity) signUpForm(R.id.student_btn);
        // The spinners are filled from the backend; choosing before the grade data arrives would
        // find no entries.
        waitUntil(() -> ((MySpinner) form.findViewById(R.id.grade_spinner)).getData() != null);
        fill(form, "Rami", "Khoury", "Jounieh", "70999888");
        choose(form.getWindow().getDecorView(), R.id.university_spinner, "International College");
        choose(form.getWindow().getDecorView(), R.id.gender_spinner, "Male");
        choose(form.getWindow().getDecorView(), R.id.grade_spinner, "Grade 9");
        choose(form.getWindow().getDecorView(), R.id.curriculum_spinner, "International Baccalaureate");
        pickPlace(form);
        takePhoto(form, form.findViewById(R.id.profile_image));
        click(form, R.id.manage_profile_btn);
        forResult(form, screen -> {
            addChild((SubProfilesActivity) screen, "Lea", "Grade 7");
            addChild((SubProfilesActivity) screen, "Tony", "Grade 8");
            click(screen, R.id.done_btn);
        });
        // The OK button on the answer's dialog closes it after the sign-up is accepted.
        acceptTerms(form, server.url() + "Content/Page/TERMSCONDITIONS").findViewById(R.id.ok_btn).performClick();

        waitUntil(() -> server.store().memberByMobile("70999888") != null);
        Member student = server.store().memberByMobile("70999888");
        // The member is stored before the PIN is checked, so it is not yet verified.
        assertFalse(student.verified);
        JsonObject held = server.store().data().getAsJsonObject("Profiles").getAsJsonObject(student.guid);
        assertEquals("Jounieh", held.get("Address").getAsString());
        assertEquals(33.98, held.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(35.63, held.get("Longitude").getAsDouble(), 1e-9);
        JsonObject choices = held.getAsJsonObject("Choices");
        // The store keeps codes, not captions: Male → MALE, International College → IC, Grade 9 →
        // GRADE_9, International Baccalaureate → IB.
        for (String[] c : new String[][]{{"GENDER", "MALE"}, {"SCHOOL", "IC"}, {"GRADE", "GRADE_9"}, {"CURRICULUM", "IB"}})
            assertEquals(c[1], choices.getAsJsonArray(c[0]).get(0).getAsString());
        // The stored photo must decode as an image, not just be non-empty.
        assertNotNull(BitmapFactory.decodeByteArray(picture(server, held), 0, picture(server, held).length));
        JsonArray children = held.getAsJsonArray("SubProfiles");
        assertEquals(2, children.size());
        assertEquals("Tony", children.get(1).getAsJsonObject().get("FirstName").getAsString());
        assertEquals("GRADE_8", children.get(1).getAsJsonObject().get("Grade").getAsString());
        // Children keep the order added: Lea first, Tony second, each with an uploaded photo.
        assertTrue(picture(server, children.get(0).getAsJsonObject()).length > 0);

        Activity preview = preview(verify(server, form, "70999888"));
        // Only one PIN screen was started from the form.
        assertNull("one PIN screen", nextName(form));
        waitUntil(() -> "Rami Khoury".equals(text(preview, R.id.name_tv)));
        assertEquals("International Baccalaureate", text(preview, R.id.curriculum_tv));
        assertEquals("Jounieh", text(preview, R.id.location_tv));
        assertEquals("rami@example.org", text(preview, R.id.email_tv));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A gallery app's provider: the row of its picture names the file it keeps. */
    public static class Gallery extends ContentProvider {
        static File picture;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            row.addRow(new Object[]{picture.getPath()});
            return row;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedAndTheUsersFileKept() throws Exception {
        Path original = storage.resolve("DCIM/holiday.png");
        Files.createDirectories(original.getParent());
        try (OutputStream out = Files.newOutputStream(original)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] before = Files.readAllBytes(original);
        // The provider reads this static field, so it is set before the provider is registered and
        // queried.
        Gallery.picture = original.toFile();
        // Registers the provider under this authority, so the content URI below resolves to it.
        Robolectric.setupContentProvider(Gallery.class, "org.example.gallery");
        StudentProfileActivity form = (StudentProfileActivity) signUpForm(R.id.student_btn);
        form.findViewById(R.id.profile_image).performClick();
        permissions(form);
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();
        idle();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        // The gallery's answer names a row of that provider. The app copies the picture for
        // cropping, and the check below requires the user's file to be left byte-for-byte
        // unchanged.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://org.example.gallery/images/1")));
        forResult(form, crop -> click(crop, ViewIds.tv_done));
        // pathOfImage is the form's cropped copy, which must decode as an image.
        assertNotNull(BitmapFactory.decodeFile(form.pathOfImage));
        assertArrayEquals(before, Files.readAllBytes(original));
    }

    @Test
    public void aNewTutorSignsUpWithTwoSchoolsAndTwoGrades() throws Exception {
        TeacherProfileActivity form = (TeacherProfileActivity) signUpForm(R.id.teacher_btn);
        waitUntil(() -> ((MySpinner) form.findViewById(R.id.course_type_spinner)).getData() != null);
        fill(form, "Hadi", "Nassar", "Byblos", "70777666");
        // The degree is typed as text into this field rather than chosen.
        type(form, R.id.degree_spinner, "Master");
        ((CheckBox) form.findViewById(R.id.check_box_student)).setChecked(true);
        View root = form.getWindow().getDecorView();
        choose(root, R.id.zone_spinner, "Metn");
        choose(root, R.id.university_spinner, "Saint Joseph University");
        choose(root, R.id.gender_spinner, "Male");
        choose(root, R.id.course_type_spinner, "Physics");
        pick(form, R.id.schools_btn, "Collège Notre-Dame", "International College");
        pick(form, R.id.grade_btn, "Grade 8", "Grade 9");
        pick(form, R.id.curriculum_btn, "French");
        pickPlace(form);
        takePhoto(form, form.findViewById(R.id.profile_image));
        acceptTerms(form, server.url() + "Content/Page/TERMSCONDITIONS").findViewById(R.id.ok_btn).performClick();

        Activity preview = preview(verify(server, form, "70777666"));
        waitUntil(() -> "Hadi Nassar".equals(text(preview, R.id.name_tv)));
        // The preview lists each chosen school or grade on its own line, each followed by a
        // newline.
        assertEquals("Collège Notre-Dame\nInternational College\n", text(preview, R.id.work_experience_tv));
        assertEquals("Grade 8\nGrade 9\n", text(preview, R.id.grades_tv));
    }
}
