/*
 * Drives the app's first screens through AppDriver against BackendServer, starting each activity
 * from the intent the one before it started. The backend is one shared instance, so a test that
 * changes a member's password sets it back at the end. Preferences are read and written through a
 * PreferenceStore named "MY_TEACHER". Answers arrive from network threads, so tests wait with
 * waitUntil, which runs the main looper until a condition holds or 15 s pass. The push test runs
 * its own push server and clears its URL property afterwards.
 */
package net.selnenia.myteacher;

import static net.selnenia.myteacher.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import app.prefs.PreferenceStore;

import java.util.Locale;

import net.selnenia.myteacher.sectionRegistration.LanguageActivity;
import net.selnenia.myteacher.sectionRegistration.LoginActivity;
import net.selnenia.myteacher.sectionRegistration.SelectUserKindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pushserver.PushServer;

/**
 * The app's first screens, from its launcher intent, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private PreferenceStore prefs;

    @Before
    public void setUp() throws Exception {
        // Starts the shared backend on first use and points the app's base URL property at it.
        backend();
        prefs = new PreferenceStore("MY_TEACHER", context());
        // the signed-in main screen binds the chat service
        ChatServer.hostChatService();
    }

    /**
     * Idles after the click so the work it posts runs before the test goes on.
     */
    private static void okOn(Dialog dialog) {
        dialog.findViewById(R.id.ok_btn).performClick();
        idle();
    }

    /** A start after the language was chosen, then the user kind. */
    private Activity loginAs(int kindButton) throws Exception {
        // PreferenceStore.putString takes the value first and the key second, as the GUID in the
        // push test also shows. With this entry set, the launch skips the language screen and goes
        // straight to the user-kind screen.
        prefs.putString("TEACHER_OR_STUDENT", "LAUNCH_MODE");
        Activity kind = next(launch());
        click(kind, kindButton);
        return next(kind);
    }

    @Test
    public void freshStartShowsLanguageThenUserKind() throws Exception {
        Activity language = next(launch());
        assertTrue(language instanceof LanguageActivity);
        click(language, R.id.english_btn);
        assertEquals("net.selnenia.myteacher.sectionLauncher.LauncherActivity", nextName(language));
        assertTrue(next(launch()) instanceof SelectUserKindActivity);
    }

    @Test
    public void frenchSetsTheAppsLanguage() throws Exception {
        click(next(launch()), R.id.french_btn);
        assertEquals("fr", Locale.getDefault().getLanguage());
        Activity kind = next(launch());
        assertEquals("Élève", kind.getString(R.string.student));
    }

    @Test
    public void userKindLeadsToThatKindsLogin() throws Exception {
        Activity login = loginAs(R.id.teacher_btn);
        assertTrue(login instanceof LoginActivity);
        assertEquals(login.getString(R.string.iam_here_to_teach), ((android.widget.TextView) login.findViewById(R.id.tv_login)).getText().toString());
        assertEquals("TEACHER", prefs.getString("KIND_OF_USER"));
    }

    @Test
    public void loginSignsInStoresTokensAndOpensMainScreen() throws Exception {
        Activity login = loginAs(R.id.student_btn);
        type(login, R.id.mobile_et, "70333444");
        type(login, R.id.password_et, "student-pass");
        click(login, R.id.login_btn);
        waitUntil(() -> nextName(login) != null);
        assertEquals("net.selnenia.myteacher.mainPage.mainPage.MainActivity", nextName(login));
        assertEquals(backend().store().memberByMobile("70333444").accessToken, prefs.getString("KEY_ACCESS_TOKEN"));
        assertEquals("", prefs.getString("KEY_PASSWORD"));
        // signed in, the next start goes to the main screen
        assertEquals("net.selnenia.myteacher.mainPage.mainPage.MainActivity", nextName(launch()));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallReplayed() throws Exception {
        Activity login = loginAs(R.id.student_btn);
        type(login, R.id.mobile_et, "70333444");
        type(login, R.id.password_et, "student-pass");
        click(login, R.id.login_btn);
        waitUntil(() -> nextName(login) != null);
        backend().store().expireAccessTokens(backend().store().memberByMobile("70333444"));
        Activity main = next(login);
        waitUntil(() -> shows(main.getWindow().getDecorView(), "Karim Saleh"));
        assertEquals("70333444", backend().store().memberByToken(prefs.getString("KEY_ACCESS_TOKEN")).mobile);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = loginAs(R.id.student_btn);
        type(login, R.id.mobile_et, "70333444");
        type(login, R.id.password_et, "not-it");
        click(login, R.id.login_btn);
        waitUntil(() -> shows(login.getWindow().getDecorView(), "Wrong mobile number or password"));
        assertNull(nextName(login));
    }

    @Test
    public void unverifiedAccountOffersThePinScreenWhichSignsIn() throws Exception {
        Activity login = loginAs(R.id.student_btn);
        type(login, R.id.mobile_et, "70555666");
        type(login, R.id.password_et, "new-student");
        click(login, R.id.login_btn);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(shows(offer.getWindow().getDecorView(), "Your account is not verified yet"));
        okOn(offer);
        Activity pin = next(login);

        // Types a code that cannot be right: "111111" when the last SMS code is "000000", and
        // "000000" otherwise.
        type(pin, R.id.code_et, "000000".equals(lastCode("70555666")) ? "111111" : "000000");
        click(pin, R.id.validate_btn);
        waitUntil(() -> shows(pin.getWindow().getDecorView(), "The code is not correct"));

        String first = lastCode("70555666");
        click(pin, R.id.resend_code_btn);
        // Resending shows a new dialog, so the wait ends once the latest dialog is no longer the
        // verification offer.
        waitUntil(() -> ShadowDialog.getLatestDialog() != offer);
        assertNotEquals(first, lastCode("70555666"));
        okOn(ShadowDialog.getLatestDialog());

        type(pin, R.id.code_et, lastCode("70555666"));
        Dialog sent = ShadowDialog.getLatestDialog();
        click(pin, R.id.validate_btn);
        // The validation answer arrives as a new dialog; its OK button leads on to the main
        // screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != sent);
        okOn(ShadowDialog.getLatestDialog());
        waitUntil(() -> nextName(pin) != null);
        assertEquals("net.selnenia.myteacher.mainPage.mainPage.MainActivity", nextName(pin));
        assertEquals(backend().store().memberByMobile("70555666").accessToken, prefs.getString("KEY_ACCESS_TOKEN"));
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheCode() throws Exception {
        Activity login = loginAs(R.id.teacher_btn);
        click(login, R.id.forgot_password_tv);
        Activity forgot = next(login);
        type(forgot, R.id.mobile_et, "70111222");
        click(forgot, R.id.send_code_btn);
        waitUntil(() -> nextName(forgot) != null);
        Activity reset = next(forgot);
        // The SMS code goes into the old-password field of the reset screen.
        type(reset, R.id.old_pasword_et, lastCode("70111222"));
        // The quotes and the equals sign check that such characters survive the whole way to the
        // backend and back through login.
        type(reset, R.id.new_password_et, "fresh=\"pass\"");
        type(reset, R.id.confirm_password_et, "fresh=\"pass\"");
        click(reset, R.id.validate_btn);
        waitUntil(reset::isFinishing);

        type(login, R.id.mobile_et, "70111222");
        type(login, R.id.password_et, "tutor-pass");
        click(login, R.id.login_btn);
        waitUntil(() -> shows(login.getWindow().getDecorView(), "Wrong mobile number or password"));
        type(login, R.id.password_et, "fresh=\"pass\"");
        click(login, R.id.login_btn);
        waitUntil(() -> nextName(login) != null);
        // Puts the old password back, since other tests sign in as this member.
        backend().store().memberByMobile("70111222").password = "tutor-pass"; // the server is shared
    }

    @Test
    public void startRegistersWithThePushServerAndShowsItsVersionAnswer() throws Exception {
        // the push server's data names a newer version than the app's 1.0.6
        java.nio.file.Path data = java.nio.file.Files.createTempFile("push", ".json");
        // String.replace leaves the text unchanged if the resource lacks that exact substring, and
        // the version dialog would then not appear.
        try (java.io.InputStream in = getClass().getClassLoader().getResourceAsStream("pushserver/push-server.json")) {
            java.nio.file.Files.writeString(data, new String(in.readAllBytes(), "UTF-8").replace("\"LatestVersion\": \"1.0.6\"", "\"LatestVersion\": \"1.0.7\""));
        }
        // a fresh process: no version answer acted on yet (other tests ran in this one)
        for (String field : new String[]{"lastVersionControlStatus", "isCheckingVersionControlInProgress"}) {
            java.lang.reflect.Field f = com.lib.apps2you.push_notification.api.APICalls.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, f.getType() == boolean.class ? (Object) false : null);
        }
        PushServer push = new PushServer(data);
        // Cleared in finally, so AppDriver.backend falls back to the closed local port for later
        // tests.
        System.setProperty("myteacher.push_base_url", push.url());
        try {
            prefs.putString("3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02", "KEY_GUID");
            next(launch());
            // the push library registers a second after the launcher starts
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            waitUntil(() -> push.registrations().size() == 1);
            // The registration must carry the GUID stored under KEY_GUID.
            assertEquals("3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02", push.registrations().get(0).fields.get("UserGuid"));
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A new version of the app is available."));
        } finally {
            System.clearProperty("myteacher.push_base_url");
            push.stop();
        }
    }
}
