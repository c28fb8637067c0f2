/*
 * Serializes a ROLES object to an Android Parcel and back: an identity int, then selectedValues as
 * a count-prefixed list of strings, then values as a count-prefixed list of Value records handled
 * by Value$$Parcelable. read must consume exactly what write produced, in the same order. Both
 * lists use -1 for null, so null and empty lists survive the round trip as distinct states. The
 * same IdentityCollection is handed to the nested Value calls, so a Value repeated in the list is
 * written once.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ROLES$$Parcelable
        implements Parcelable, ParcelWrapper<ROLES> {
    public static final Parcelable.Creator<ROLES$$Parcelable> CREATOR = new Parcelable.Creator<ROLES$$Parcelable>() {
        @Override
        public ROLES$$Parcelable createFromParcel(Parcel parcel) {
            return new ROLES$$Parcelable(ROLES$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ROLES$$Parcelable[] newArray(int size) {
            return new ROLES$$Parcelable[size];
        }
    };
    private ROLES rOLES$$0;

    public ROLES$$Parcelable(ROLES roles) {
        this.rOLES$$0 = roles;
    }

    public static ROLES read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Instance already seen in this parcel: reuse it
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ROLES) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ROLES roles = new ROLES();
        identityMap.put(reservation, roles);
        // Example: a list of "a" and "b" was written as 2, "a", "b"; a count of 0 yields an empty
        // list, while -1 yields null.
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
        roles.selectedValues = arrayList;
        int valueCount = parcel.readInt();
        ArrayList<Value> arrayList2 = null;
        if (valueCount >= 0) {
            arrayList2 = new ArrayList<Value>(valueCount);
            for (int i = 0; i < valueCount; ++i) {
                // Passes the shared identityMap so a Value already read earlier in this parcel
                // comes back as the same instance.
                arrayList2.add(Value$$Parcelable.read(parcel, identityMap));
            }
        }
        roles.values = arrayList2;
        // Only now is the object registered under the identity from the parcel; until then it sits
        // under the reserved slot, and a nested reference to it triggers the exception above.
        identityMap.put(identity, roles);
        return roles;
    }

    public static void write(ROLES roles, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(roles);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(roles));
        // Reads the field itself, because getSelectedValues returns only the first string and
        // would drop the rest.
        if (roles.selectedValues == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(roles.selectedValues.size());
            for (String string : roles.selectedValues) {
                parcel.writeString(string);
            }
        }
        if (roles.values == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(roles.values.size());
        for (Value value : roles.values) {
            Value$$Parcelable.write(value, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ROLES getParcel() {
        return this.rOLES$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a new IdentityCollection, just as createFromParcel does for reads.
        ROLES$$Parcelable.write(this.rOLES$$0, parcel, flags, new IdentityCollection());
    }
}
