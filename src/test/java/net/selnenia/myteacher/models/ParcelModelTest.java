/*
 * Builds a tutor template in memory, sends it through Parceler's wrap, a real Android Parcel and
 * unwrap, then checks the copy field by field. Robolectric supplies the Parcel, and @Config sets
 * the plain Application so the app's own application class is not started. The value helper makes
 * a Value with a tag and one English detail.
 */
package net.selnenia.myteacher.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.serverModels.tutorTemplates.CURRICULUM;
import net.selnenia.myteacher.serverModels.tutorTemplates.Choices;
import net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL;
import net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate;
import net.selnenia.myteacher.serverModels.tutorTemplates.Value;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tutor template goes through Parcels.wrap, a real Parcel and Parcels.unwrap, as the screens
 * pass models between activities. Its wrappers use different names for the identity collection,
 * so one value listed under two choices must still come back as one instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelModelTest {

    @Test
    public void tutorTemplateComesBackWholeWithSharedAndNullParts() {
        // One instance placed in both the SCHOOL and CURRICULUM lists; the assertSame below
        // depends on it being the same object in both.
        Value shared = value("SCH_1", "School one");
        SCHOOL school = new SCHOOL();
        school.setValues(new ArrayList<>(Arrays.asList(shared, value("SCH_2", "School two"))));
        CURRICULUM curriculum = new CURRICULUM();
        // Matches the shared value's tag, so the selection and the list agree.
        curriculum.setSelectedValues("SCH_1");
        curriculum.setValues(new ArrayList<>(Arrays.asList(shared)));
        Choices choices = new Choices();
        choices.setSCHOOL(school);
        choices.setCURRICULUM(curriculum);
        TutorTemplate template = new TutorTemplate();
        template.setChoices(choices);
        template.setTotalExperience(7);

        // writeParcelable records the wrapper's class name with its data, so readParcelable needs
        // a class loader that can find the generated wrapper.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(template), 0);
        // Rewinds to the start after writing; without it the read would begin past the written
        // data.
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(getClass().getClassLoader());
        // Recycled only after the object has been read out, since it returns the parcel to the
        // pool for reuse.
        parcel.recycle();
        TutorTemplate back = Parcels.unwrap(read);

        // The copy must be a new instance, proving it came back through the parcel and not by
        // reference.
        assertNotSame(template, back);
        assertEquals(Integer.valueOf(7), back.getTotalExperience());
        // ZONE and Profile were never set, so they must come back null and not as empty objects.
        assertNull(back.getChoices().getZONE());
        assertNull(back.getProfile());
        ArrayList<Value> schools = back.getChoices().getSCHOOL().getValues();
        assertEquals(2, schools.size());
        assertEquals("School two", schools.get(1).getName());
        assertEquals("SCH_1", back.getChoices().getCURRICULUM().getSelectedValues());
        // The identity the wrappers share must rebuild the one shared value as one object, not two
        // equal copies.
        assertSame(schools.get(0), back.getChoices().getCURRICULUM().getValues().get(0));
        assertEquals("SCH_1", schools.get(0).getTag());
    }

    private static Value value(String tag, String name) {
        Value value = new Value();
        value.setTag(tag);
        // The test expects getName on the Value to return this detail's name.
        value.setDetails(new ArrayList<>(Arrays.asList(new Detail("en", name, null))));
        return value;
    }
}
