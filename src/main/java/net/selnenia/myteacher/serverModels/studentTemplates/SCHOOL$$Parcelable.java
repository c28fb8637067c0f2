/*
 * Moves a SCHOOL object through an Android Parcel: write emits an identity int, then
 * selectedValues as a count followed by each string, then values as a count followed by one Value
 * record each through Value$$Parcelable, and read consumes them in that exact order. A count of -1
 * marks a null list, so null and empty stay distinct. The IdentityCollection given to write or
 * read is shared with the nested Value calls, letting a repeated Value be written once and
 * restored as one instance.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SCHOOL$$Parcelable
        implements Parcelable, ParcelWrapper<SCHOOL> {
    public static final Parcelable.Creator<SCHOOL$$Parcelable> CREATOR = new Parcelable.Creator<SCHOOL$$Parcelable>() {
        @Override
        public SCHOOL$$Parcelable createFromParcel(Parcel parcel) {
            return new SCHOOL$$Parcelable(SCHOOL$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SCHOOL$$Parcelable[] newArray(int size) {
            return new SCHOOL$$Parcelable[size];
        }
    };
    private SCHOOL sCHOOL$$0;

    public SCHOOL$$Parcelable(SCHOOL school) {
        this.sCHOOL$$0 = school;
    }

    public static SCHOOL read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Instance already seen in this parcel: reuse it
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SCHOOL) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SCHOOL school = new SCHOOL();
        identityMap.put(reservation, school);
        // Example: selectedValues holding one string was written as 1 then that string; 0 builds
        // an empty list and -1 leaves the field null.
        int selectedCount = parcel.readInt();
        ArrayList<String> arrayList;
        if (selectedCount < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<String>(selectedCount);
            for (int i = 0; i < selectedCount; ++i) {
                arrayList.add(parcel.readString());
            }
        }
        school.selectedValues = arrayList;
        int valueCount = parcel.readInt();
        ArrayList<Value> arrayList2 = null;
        if (valueCount >= 0) {
            arrayList2 = new ArrayList<Value>(valueCount);
            for (int i = 0; i < valueCount; ++i) {
                arrayList2.add(Value$$Parcelable.read(parcel, identityMap));
            }
        }
        school.values = arrayList2;
        // Registering under the parcel identity happens last; while the fields are read the object
        // is reachable only through its reservation, which the isReserved check relies on.
        identityMap.put(identity, school);
        return school;
    }

    public static void write(SCHOOL school, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(school);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(school));
        // Uses the field rather than getSelectedValues, which yields only the first string and
        // throws on an empty list.
        if (school.selectedValues == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(school.selectedValues.size());
            for (String string : school.selectedValues) {
                parcel.writeString(string);
            }
        }
        // A null values list ends the record with -1 and an early return, mirroring the valueCount
        // >= 0 test in read.
        if (school.values == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(school.values.size());
        for (Value value : school.values) {
            Value$$Parcelable.write(value, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SCHOOL getParcel() {
        return this.sCHOOL$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a new IdentityCollection, just as createFromParcel does for reads.
        SCHOOL$$Parcelable.write(this.sCHOOL$$0, parcel, flags, new IdentityCollection());
    }
}
