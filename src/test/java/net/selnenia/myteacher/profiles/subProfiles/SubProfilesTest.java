/*
 * Checks that a student can edit one of their children from their own profile and that the other
 * child survives the save. Each test starts the backend, then sets the device's location and
 * permissions. The test seeds the backend's store with a saved card and a second child, then signs
 * in and goes from the profile preview to the edit form. From the form it passes through the cards
 * screen and the sub-profiles screen, where the first child is renamed in the add-profile dialog.
 * After submitting, it reads the store until the change arrives. The backend is stopped after each
 * test.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.idle;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.shows;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.forResult;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.preview;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.signIn;
import static net.selnenia.myteacher.sectionRegistration.SignUpTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.AppDriver;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.sectionRegistration.SignUpTest;
import net.selnenia.myteacher.sectionRegistration.StudentProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The student opens their edit form from their profile: their card and children are there; a
 * child edited through the add-profile dialog is saved with the other one kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SubProfilesTest {
    /**
     * Key under which the test seeds PaymentMethods and reads Profiles. It must equal the guid the
     * store holds for the member who signs in as 70333444, or the seeded card and the checks miss
     * that member.
     */
    static final String KARIM = "3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02";
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        // Same device set-up as sign-up (id, granted permissions, camera, storage), with a
        // location fix at 33.89, 35.50.
        SignUpTest.device(33.89, 35.50);
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    @Test
    public void studentEditsAChildFromTheirProfileAndKeepsTheOther() throws Exception {
        // what the student saved before: a card and a second child
        JsonObject cards = new JsonObject();
        // PaymentMethods maps a member guid to an array of methods. The number is stored already
        // masked, and the preview and form must show exactly that string.
        cards.add(KARIM, JsonParser.parseString("[{\"PaymentMethodGuid\":\"pm-1\",\"CardHolderName\":\"Karim Saleh\",\"CardNumber\":\"**** 4242\",\"ExpiryDate\":\"12/29\","
                + "\"Status\":\"Active\",\"PaymentMethodType\":{\"Tag\":\"CARD\",\"Details\":[{\"Name\":\"Card\",\"LanguageCode\":\"en\"}]}}]"));
        server.store().data().add("PaymentMethods", cards);
        // Gson hands back the array held inside the store, so the add below appends to the
        // member's children. The store already holds Maya first, so Jad becomes the second child.
        JsonArray children = server.store().data().getAsJsonObject("Profiles").getAsJsonObject(KARIM).getAsJsonArray("SubProfiles");
        children.add(JsonParser.parseString("{\"Guid\":\"c1d2e3f4-a5b6-4c7d-8e9f-0a1b2c3d4e05\",\"FirstName\":\"Jad\",\"LastName\":\"Saleh\","
                + "\"School\":\"IC\",\"Grade\":\"GRADE_8\",\"Curriculum\":\"FRENCH\",\"Picture\":\"Media/maya.png\"}"));

        Activity main = signIn(R.id.student_btn, "70333444", "student-pass");
        Activity preview = preview(main);
        // Both fields fill in asynchronously, so this waits for the name and the card together
        // before opening the edit menu.
        waitUntil(() -> text(preview, R.id.name_tv).equals("Karim Saleh") && text(preview, R.id.cardNumberTxt).equals("**** 4242"));
        shadowOf(preview).clickMenuItem(R.id.edit_item);
        StudentProfileActivity form = (StudentProfileActivity) next(preview);
        // The form starts the cards screen for a result as it opens. The empty step does nothing
        // there, and forResult waits for that screen to finish before handing its result back to
        // the form.
        forResult(form, cardsScreen -> { }); // the saved cards
        waitUntil(() -> text(form, R.id.first_name_et).equals("Karim"));
        assertEquals("**** 4242", text(form, R.id.cardNumberTxt));
        // The card section is visible only because a card was seeded for this member.
        assertEquals(View.VISIBLE, form.findViewById(R.id.creditCardLin).getVisibility());

        click(form, R.id.manage_profile_btn);
        // The row label joins the school's caption and the grade (for example "Collège Notre-Dame
        // - Grade 7"), while the store keeps the school's code NOTRE_DAME.
        forResult(form, screen -> {
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            assertTrue(shows(list, "Collège Notre-Dame - Grade 7"));
            AppDriver.tapRow(list, 0);
            // The add-profile dialog is found by its fragment tag "sub_profile". Tapping row 0
            // opens it pre-filled with that child.
            View sheet = ((SubProfilesActivity) screen).getSupportFragmentManager().findFragmentByTag("sub_profile").getView();
            assertEquals("Maya", ((EditText) sheet.findViewById(R.id.first_name_et)).getText().toString());
            ((EditText) sheet.findViewById(R.id.first_name_et)).setText("Mira");
            sheet.findViewById(R.id.submit_btn).performClick();
            // Lets the dialog's submit finish on the main looper before done_btn closes the screen
            // and returns the edited list.
            idle();
            click(screen, R.id.done_btn);
        });
        click(form, R.id.submit_btn);
        JsonObject karim = server.store().data().getAsJsonObject("Profiles").getAsJsonObject(KARIM);
        // The form is sent asynchronously, so this polls the store until the first child's name
        // reads Mira.
        waitUntil(() -> karim.getAsJsonArray("SubProfiles").get(0).getAsJsonObject().get("FirstName").getAsString().equals("Mira"));
        JsonArray held = karim.getAsJsonArray("SubProfiles");
        // Exactly two children: the edit replaced Maya in place rather than adding one. Jad keeps
        // his name and picture.
        assertEquals(2, held.size());
        assertEquals("Mira", held.get(0).getAsJsonObject().get("FirstName").getAsString());
        assertEquals("NOTRE_DAME", held.get(0).getAsJsonObject().get("School").getAsString());
        assertEquals("Jad", held.get(1).getAsJsonObject().get("FirstName").getAsString());
        assertEquals("Media/maya.png", held.get(1).getAsJsonObject().get("Picture").getAsString());
    }
}
