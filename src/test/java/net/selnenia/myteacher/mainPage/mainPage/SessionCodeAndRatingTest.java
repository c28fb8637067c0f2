/*
 * Covers two things that happen after a session: the QR code of the session's code, and rating the
 * tutor. Each test uses a fresh backend from ScreensSignIn and reads or changes the store's
 * session JSON directly. The first test decodes the student's QR image with ZXing and types the
 * result into the tutor's code screen; the second marks the session held, sends a rating push, and
 * checks the store and then the tutor search's average.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.push;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.QRcodeReader.QRReaderActivity;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.dialogs.RatingDialog;
import net.selnenia.myteacher.teachersNearby.TeacherNearbyAdapter;
import net.selnenia.myteacher.teachersNearby.TutorSearchTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * After a session: the student's code shown as a QR code, which the tutor enters to mark the
 * session held; and a rating push, whose dialog rates the session's tutor.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCodeAndRatingTest {
    /**
     * The session both tests use; its guid is also the code inside the QR image.
     */
    static final String SESSION = "f1a2b3c4-d5e6-4f7a-8b9c-0d1e2f3a4b01";
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    /**
     * Searches every subscription's Sessions and returns the stored object itself, or null when
     * nothing matches.
     */
    JsonObject session(String guid) {
        for (JsonElement s : server.store().data().getAsJsonArray("Subscriptions"))
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("Sessions"))
                if (guid.equals(e.getAsJsonObject().get("SessionGuid").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** Opens the details of the main screen's session row with this guid, and there the QR button's screen. */
    static Activity qrScreenOf(MainActivity main, String sessionGuid) throws Exception {
        // review also finds session rows, because a session's getSessionGuid holds the same guid
        // used here.
        Activity details = BookingTest.review(main, sessionGuid);
        click(details, R.id.qr_btn);
        return next(details);
    }

    @Test
    public void theStudentsQrCodeEnteredByTheTutorMarksTheSessionHeld() throws Exception {
        Activity qr = qrScreenOf(MainScreenTest.signIn("STUDENT", "70333444", "student-pass"), SESSION);
        assertEquals(QRReaderActivity.class, qr.getClass());
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // Copies the image into ARGB ints, one per pixel, row by row, which is the layout
        // RGBLuminanceSource reads.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The student's code is the session's guid itself.
        assertEquals(SESSION, code);

        // The tutor's QR button opens the screen with the code field and the validate button.
        Activity scanner = qrScreenOf(MainScreenTest.signIn("TEACHER", "70111222", "tutor-pass"), SESSION);
        ((TextView) scanner.findViewById(R.id.code_et)).setText(code);
        click(scanner, R.id.validate_btn);
        // The screen closes once the backend has accepted the code, and only then is the store
        // checked.
        waitUntil(scanner::isFinishing);
        assertTrue(session(SESSION).get("Held").getAsBoolean());
    }

    static RatingDialog ratingDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RatingDialog && f.isAdded()) return (RatingDialog) f;
        return null;
    }

    @Test
    public void aRatingPushForAHeldSessionRatesItsTutor() throws Exception {
        // Marked held in the store before sign-in, so the session can be rated.
        session(SESSION).addProperty("Held", true);
        MainActivity main = MainScreenTest.signIn("STUDENT", "70333444", "student-pass");
        push("How was your session?", "Rate your tutor", "RATING", SESSION);
        // The fragment is added before its view exists, so the test waits for both.
        waitUntil(() -> ratingDialog(main) != null && ratingDialog(main).getView() != null);
        RatingDialog dialog = ratingDialog(main);
        assertEquals("Nadia Haddad", ((TextView) dialog.getView().findViewById(R.id.name_tv)).getText().toString());
        ((RatingBar) dialog.getView().findViewById(R.id.rating_bar)).setRating(4);
        dialog.getView().findViewById(R.id.submit_btn).performClick();
        // Submitting dismisses the dialog.
        waitUntil(() -> ratingDialog(main) == null);
        // The rating is stored on the session itself.
        assertEquals(4, session(SESSION).get("Rating").getAsDouble(), 0);

        Activity search = TutorSearchTest.search(main, "MATH");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Waits for more than one row, since the first row is read only once the results have
        // loaded.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        // 4.5 from two ratings, and now 4
        assertEquals(13 / 3f, ((TeacherNearbyAdapter) list.getAdapter()).getData().get(0).getRatingValue(), 0.001);
    }
}
