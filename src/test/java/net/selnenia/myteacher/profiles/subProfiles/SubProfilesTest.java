package net.selnenia.myteacher.profiles.subProfiles;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The student's children: one is edited through the add-profile dialog (the student template's
 * choices from the backend) and the list goes back to the profile form.
 */
@RunWith(RobolectricTestRunner.class)
public class SubProfilesTest {
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    StudentTemplate template() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "Member/StudentTemplate").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        JsonObject data = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Data");
        return new Gson().fromJson(data, StudentTemplate.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEditedChildGoesBackWithTheList() throws Exception {
        SubProfileObject child = new SubProfileObject();
        child.setGuid("c-1");
        child.setFirstName("Maya");
        child.setLastName("Saleh");
        child.setSchool("IC");
        child.setGrade("GRADE_8");
        child.setCurriculum("FRENCH");
        child.setImage("/tmp/maya.png");
        ArrayList<SubProfileModel> children = new ArrayList<>();
        children.add(child);
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        SubProfilesActivity.launch(form, children, template(), false);
        Intent intent = shadowOf(form).getNextStartedActivity();
        SubProfilesActivity screen = Robolectric.buildActivity(SubProfilesActivity.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
        AddProfileDialogFragment dialog = (AddProfileDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sub_profile");
        View sheet = dialog.getView();
        assertEquals("Maya", ((EditText) sheet.findViewById(R.id.first_name_et)).getText().toString());
        ((EditText) sheet.findViewById(R.id.first_name_et)).setText("Mira");
        sheet.findViewById(R.id.submit_btn).performClick();
        idle();

        click(screen, R.id.done_btn);
        ArrayList<SubProfileModel> back = (ArrayList<SubProfileModel>) shadowOf(screen).getResultIntent().getSerializableExtra("PROFILES");
        assertEquals(1, back.size());
        assertEquals("Mira Saleh", back.get(0).getName());
        assertEquals("GRADE_8", back.get(0).getGradeTag());
    }
}
