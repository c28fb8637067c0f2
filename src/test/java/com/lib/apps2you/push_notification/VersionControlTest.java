/*
 * Drives the library's version check through four app versions against the push server's answers.
 * The current version proceeds to the app, an older one gets an optional update dialog, an older
 * one still gets a forced update dialog, and the oldest gets a dialog that blocks the app.
 * resumeAt resets the check's static state and starts PageActivity. It then waits for a new server
 * request, and then for either a proceed call or a dialog.
 */
package com.lib.apps2you.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lib.apps2you.push_notification.api.APICalls;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

public class VersionControlTest extends PushTestBase {

    /** Resumes a screen with the app at this version and returns the dialog it ends with, if any. */
    private AlertDialog resumeAt(String version) throws Exception {
        // a decision acted on holds for the rest of the process; each case is a fresh start
        Field last = APICalls.class.getDeclaredField("lastVersionControlStatus");
        last.setAccessible(true);
        // With the last status cleared and the in-progress flag false, the next PageActivity start
        // asks the server again.
        last.set(null, null);
        Field inProgress = APICalls.class.getDeclaredField("isCheckingVersionControlInProgress");
        inProgress.setAccessible(true);
        inProgress.set(null, false);
        // Resetting the shadow dialogs means a null latest dialog shows that no dialog was shown
        // in this round.
        ShadowDialog.reset();
        PushTestApplication.version = version;
        int requests = server.requests().size();
        int proceeded = app.proceeded;
        start(PageActivity.class, null);
        await("version check", () -> server.requests().size() > requests);
        // The answer is either a new proceedToApp call or a dialog, whichever comes first.
        await("the answer", () -> app.proceeded > proceeded || ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void eachServerAnswerLeadsToItsAction() throws Exception {
        assertNull(resumeAt("1.0.6"));
        assertEquals(1, app.proceeded);
        // once the app has acted on an answer, later screens are not checked again
        int requests = server.requests().size();
        start(PageActivity.class, null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // No new request after 300 ms and an idle shows that the stored answer was reused.
        assertEquals(requests, server.requests().size());

        AlertDialog optional = resumeAt("1.0.5");
        assertEquals("A new version of the app is available.", message(optional));
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the optional update still proceeds, which raises the count to 2.
        assertEquals(2, app.proceeded);

        AlertDialog forced = resumeAt("1.0.3");
        assertEquals("This version is no longer supported. Please update the app.", message(forced));
        assertEquals(View.VISIBLE, forced.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // The forced update dialog still shows both buttons.
        assertEquals(View.VISIBLE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        AlertDialog denied = resumeAt("1.0.2");
        assertEquals("This version of the app has been withdrawn.", message(denied));
        // The withdrawn version's dialog hides its negative button and stays open, and the proceed
        // count stays at 2.
        assertEquals(View.GONE, denied.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(denied.isShowing());
        assertEquals(2, app.proceeded);
    }
}
