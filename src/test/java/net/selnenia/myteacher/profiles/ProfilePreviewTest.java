package net.selnenia.myteacher.profiles;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The main screen's header opens the user's own profile: the tutor's with their price, the
 * student's with their saved card.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePreviewTest {
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tutorSeesTheirProfileAndPrice() throws Exception {
        JsonObject prices = new JsonObject();
        prices.addProperty("8a1f3c52-0b6e-4d7a-9c1e-2f4b5d6e7a01", 25);
        server.store().data().add("Prices", prices);
        ScreensSignIn.signIn(server, "TEACHER", "70111222", "tutor-pass", "Nadia Haddad");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.profile_image);
        Activity preview = next(main);
        assertEquals(TeacherProfilePreviewActivity.class, preview.getClass());
        waitUntil(() -> text(preview, R.id.name_tv).equals("Nadia Haddad") && text(preview, R.id.price_tv).startsWith("25USD"));
    }

    @Test
    public void studentSeesTheirSavedCard() throws Exception {
        JsonObject cards = new JsonObject();
        cards.add("3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02", JsonParser.parseString(
                "[{\"PaymentMethodGuid\":\"pm-1\",\"CardHolderName\":\"Karim Saleh\",\"CardNumber\":\"**** 4242\",\"ExpiryDate\":\"12/29\"}]"));
        server.store().data().add("PaymentMethods", cards);
        ScreensSignIn.signIn(server, "STUDENT", "70333444", "student-pass", "Karim Saleh");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.profile_image);
        Activity preview = next(main);
        assertEquals(StudentProfilePreviewActivity.class, preview.getClass());
        waitUntil(() -> text(preview, R.id.name_tv).equals("Karim Saleh") && text(preview, R.id.cardNumberTxt).equals("**** 4242"));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.creditCardLin).getVisibility());
    }
}
