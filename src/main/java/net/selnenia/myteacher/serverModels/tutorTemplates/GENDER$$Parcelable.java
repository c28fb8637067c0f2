/*
 * Moves a GENDER through an Android Parcel. As with CURRICULUM, the layout is an identity int, one
 * string for selectedValues, then a counted list of Value entries. The wrapper's writeToParcel and
 * CREATOR each open a new IdentityCollection for the static write and read, which must agree on
 * field order. An object the collection already holds is written as its int only.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GENDER$$Parcelable
    implements Parcelable, ParcelWrapper<GENDER>
{

    /**
     * The instance that writeToParcel serializes, or the result of read when the CREATOR built
     * this wrapper.
     */
    private GENDER gender$$0;
    public static final Parcelable.Creator<GENDER$$Parcelable> CREATOR = new Parcelable.Creator<GENDER$$Parcelable>() {


        @Override
        public GENDER$$Parcelable createFromParcel(Parcel parcel) {
            return new GENDER$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.GENDER$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public GENDER$$Parcelable[] newArray(int size) {
            return new GENDER$$Parcelable[size];
        }

    }
    ;

    public GENDER$$Parcelable(GENDER gender$$2) {
        gender$$0 = gender$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        net.selnenia.myteacher.serverModels.tutorTemplates.GENDER$$Parcelable.write(gender$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the identity int is written when identityMap.getKey gives anything but -1. Otherwise the
     * string and the list follow.
     */
    public static void write(GENDER gender, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(gender);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(gender));

            // No count precedes the single string; Parcel's writeString handles null, and read
            // takes it back with readString at the same position.
            parcel.writeString(gender.getSelectedValues());

            if (gender.getValues() == null) {
                // -1 stands for a null list and 0 for an empty one; read maps a negative count to
                // null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(gender.getValues().size());
                for (Value value : gender.getValues()) {
                    net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.write(value, parcel, flags, identityMap);
                }
            }
        }
    }

    /**
     * Reads fields in write's order. A known identity returns the stored instance without reading
     * fields, and throws ParcelerRuntimeException when identityMap.isReserved holds.
     */
    public static GENDER read(Parcel parcel, IdentityCollection identityMap) {

        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GENDER)identityMap.get(identity);
        }
        // Registered under a reservation before its Value entries are read, so those nested reads
        // share a collection that already holds this GENDER.
        int reservation = identityMap.reserve();
        GENDER gender = new GENDER();
        identityMap.put(reservation, gender);

        gender.setSelectedValues((String) parcel.readString());

        int valuesSize = parcel.readInt();
        ArrayList<Value> list ;
        if (valuesSize < 0) {
            list = null;
        } else {
            // Example: a count of 2 reads two Value entries, and each of them first consumes its
            // own identity int.
            list = new ArrayList<Value>(valuesSize);
            int index = 0;
            while (index < valuesSize) {
                list.add((Value) net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        gender.setValues(list);
        // Storing the instance under the parcel's identity lets a later occurrence of that int in
        // the same parcel return this object.
        identityMap.put(identity, gender);
        return gender;
    }

    public GENDER getParcel() {
        return gender$$0;
    }

}
