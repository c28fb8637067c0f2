/*
 * Writes a StudentTemplate to a Parcel and reads it back: an identity int, then the profile list
 * as a count (-1 for null) followed by each Profile through Profile$$Parcelable, then the choices
 * through Choices$$Parcelable. read mirrors write field by field, so the two must change together.
 * One IdentityCollection flows through the nested calls, so a Profile referenced more than once
 * within a single parcel is emitted once and restored as one shared object.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StudentTemplate$$Parcelable
        implements Parcelable, ParcelWrapper<StudentTemplate> {
    public static final Parcelable.Creator<StudentTemplate$$Parcelable> CREATOR = new Parcelable.Creator<StudentTemplate$$Parcelable>() {
        @Override
        public StudentTemplate$$Parcelable createFromParcel(Parcel parcel) {
            return new StudentTemplate$$Parcelable(StudentTemplate$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public StudentTemplate$$Parcelable[] newArray(int size) {
            return new StudentTemplate$$Parcelable[size];
        }
    };
    private StudentTemplate studentTemplate$$0;

    public StudentTemplate$$Parcelable(StudentTemplate studentTemplate) {
        this.studentTemplate$$0 = studentTemplate;
    }

    public static StudentTemplate read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Instance already seen in this parcel: reuse it
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StudentTemplate) identityMap.get(identity);
        }
        // The template is stored under the reserved slot before its children are read, so a nested
        // record pointing back to it while it is still being built is caught by the isReserved
        // check.
        int reservation = identityMap.reserve();
        StudentTemplate studentTemplate = new StudentTemplate();
        identityMap.put(reservation, studentTemplate);
        // Example: two profiles were written as 2 followed by two Profile records; -1 restores a
        // null list and 0 an empty one.
        int profileCount = parcel.readInt();
        ArrayList<Profile> arrayList;
        if (profileCount < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<Profile>(profileCount);
            for (int i = 0; i < profileCount; ++i) {
                arrayList.add(Profile$$Parcelable.read(parcel, identityMap));
            }
        }
        studentTemplate.setProfile(arrayList);
        // Choices is read after the profile list because write emits it last; swapping the order
        // on either side would misalign every following int.
        studentTemplate.setChoices(Choices$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, studentTemplate);
        return studentTemplate;
    }

    public static void write(StudentTemplate studentTemplate, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(studentTemplate);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the identity and registers the template before its children are written, so
        // a child referring back to it is emitted only as a back-reference.
        parcel.writeInt(identityMap.put(studentTemplate));
        if (studentTemplate.getProfile() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(studentTemplate.getProfile().size());
            for (Profile profile : studentTemplate.getProfile()) {
                Profile$$Parcelable.write(profile, parcel, flags, identityMap);
            }
        }
        Choices$$Parcelable.write(studentTemplate.getChoices(), parcel, flags, identityMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StudentTemplate getParcel() {
        return this.studentTemplate$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StudentTemplate$$Parcelable.write(this.studentTemplate$$0, parcel, flags, new IdentityCollection());
    }
}
