/*
 * Tests the tutor's profile preview, opened from the main screen's header, and its edit form,
 * against an in-process BackendServer. Before each test the server is started and SignUpTest's
 * device setup is applied; each test then arranges the store, signs in as the tutor, and opens the
 * preview. The first test adds a price, saves an edited last name and address, and opens a new
 * preview to see the values reloaded. The second removes the stored birth date and checks that the
 * preview and the form still load.
 */
package net.selnenia.myteacher.profiles;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.type;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.preview;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.signIn;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.sectionRegistration.SignUpTest;
import net.selnenia.myteacher.sectionRegistration.TeacherProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The tutor opens their profile from the main screen's header (with their price) and edits it
 * from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePreviewTest {
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        // Applied before every test, so the device setup is in place before any screen opens.
        SignUpTest.device(33.89, 35.50);
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    @Test
    public void tutorEditsTheirLastNameAndAddressFromTheirProfile() throws Exception {
        // A Prices map keyed by the tutor's guid with 25, which the preview is expected to show as
        // a price starting "25USD".
        JsonObject prices = new JsonObject();
        prices.addProperty("8a1f3c52-0b6e-4d7a-9c1e-2f4b5d6e7a01", 25);
        server.store().data().add("Prices", prices);
        Activity main = signIn(R.id.teacher_btn, "70111222", "tutor-pass");
        Activity preview = preview(main);
        assertEquals(TeacherProfilePreviewActivity.class, preview.getClass());
        // Name and price load asynchronously and may arrive separately, so both are waited on
        // together.
        waitUntil(() -> text(preview, R.id.name_tv).equals("Nadia Haddad") && text(preview, R.id.price_tv).startsWith("25USD"));

        // The edit item is clicked through the activity's shadow, without opening the options
        // menu.
        shadowOf(preview).clickMenuItem(R.id.edit_item);
        TeacherProfileActivity form = (TeacherProfileActivity) next(preview);
        // Typing starts only after the form shows the stored last name.
        waitUntil(() -> text(form, R.id.last_name_et).equals("Haddad"));
        type(form, R.id.last_name_et, "Haddad-Sfeir");
        type(form, R.id.address_et, "Verdun, Beirut");
        click(form, R.id.submit_btn);
        // The save answer arrives asynchronously; a showing dialog marks it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog saved = ShadowDialog.getLatestDialog();
        saved.findViewById(R.id.ok_btn).performClick();
        // OK on the saved dialog is expected to finish the form.
        waitUntil(form::isFinishing);

        // A new preview from the main screen, so the edited values must come back from the server.
        Activity again = preview(main);
        waitUntil(() -> text(again, R.id.name_tv).equals("Nadia Haddad-Sfeir"));
        assertEquals("Verdun, Beirut", text(again, R.id.location_tv));
        // The work experience line is unchanged by the edit and ends with a newline.
        assertEquals("International College\n", text(again, R.id.work_experience_tv));
    }

    @Test
    public void tutorWithoutABirthDateSeesAndEditsTheirProfile() throws Exception {
        // The birth date is removed from the stored profile before sign-in, so both screens load a
        // profile that has none.
        server.store().data().getAsJsonObject("Profiles").getAsJsonObject("8a1f3c52-0b6e-4d7a-9c1e-2f4b5d6e7a01").remove("BirthDate");
        Activity main = signIn(R.id.teacher_btn, "70111222", "tutor-pass");
        Activity preview = preview(main);
        waitUntil(() -> text(preview, R.id.name_tv).equals("Nadia Haddad"));
        assertEquals("Hamra, Beirut", text(preview, R.id.location_tv));
        // With no birth date the date field is left blank.
        assertEquals("", text(preview, R.id.date_tv));

        shadowOf(preview).clickMenuItem(R.id.edit_item);
        TeacherProfileActivity form = (TeacherProfileActivity) next(preview);
        waitUntil(() -> text(form, R.id.last_name_et).equals("Haddad"));
        // The form still fills the other fields from the stored profile.
        assertEquals("Hamra, Beirut", text(form, R.id.address_et));
    }
}
