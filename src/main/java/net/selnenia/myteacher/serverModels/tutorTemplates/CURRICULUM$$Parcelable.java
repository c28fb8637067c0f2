/*
 * Moves a CURRICULUM through an Android Parcel. Unlike COURSE, its selectedValues is a single
 * string written with writeString, followed by a counted list of Value entries. The wrapper's
 * writeToParcel and CREATOR each open a new IdentityCollection and call the static write and read,
 * whose field order must match exactly. An object the map already holds goes out only as the int
 * identityMap assigned to it.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CURRICULUM$$Parcelable
    implements Parcelable, ParcelWrapper<CURRICULUM>
{

    /**
     * The instance that writeToParcel serializes, or the result of read when the CREATOR built
     * this wrapper.
     */
    private CURRICULUM curriculum$$0;
    public static final Parcelable.Creator<CURRICULUM$$Parcelable> CREATOR = new Parcelable.Creator<CURRICULUM$$Parcelable>() {


        @Override
        public CURRICULUM$$Parcelable createFromParcel(Parcel parcel) {
            return new CURRICULUM$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.CURRICULUM$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CURRICULUM$$Parcelable[] newArray(int size) {
            return new CURRICULUM$$Parcelable[size];
        }

    }
    ;

    public CURRICULUM$$Parcelable(CURRICULUM curriculum$$2) {
        curriculum$$0 = curriculum$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        net.selnenia.myteacher.serverModels.tutorTemplates.CURRICULUM$$Parcelable.write(curriculum$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the identity int is written when identityMap.getKey gives anything but -1.
     */
    public static void write(CURRICULUM curriculum, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(curriculum);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(curriculum));

            // A single string needs no count before it; Parcel's writeString handles null itself,
            // and read picks it up with readString in this same position.
            parcel.writeString(curriculum.getSelectedValues());

            if (curriculum.getValues() == null) {
                // -1 stands for a null list and 0 for an empty one; read maps any negative count
                // back to null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(curriculum.getValues().size());
                for (Value value : curriculum.getValues()) {
                    net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.write(value, parcel, flags, identityMap);
                }
            }
        }
    }

    /**
     * Reads fields in the order write puts them. A known identity returns the stored instance
     * without reading fields, and identityMap.isReserved being true there throws ParcelerRuntimeException.
     */
    public static CURRICULUM read(Parcel parcel, IdentityCollection identityMap) {

        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CURRICULUM)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CURRICULUM curriculum = new CURRICULUM();
        // Registering the instance under the reservation before reading its Value entries lets
        // those nested reads run against a collection that already holds it.
        identityMap.put(reservation, curriculum);

        curriculum.setSelectedValues((String) parcel.readString());

        int valuesSize = parcel.readInt();
        ArrayList<Value> list ;
        if (valuesSize < 0) {
            list = null;
        } else {
            // For example, a count of 3 triggers three Value$$Parcelable.read calls in a row; each
            // of them consumes its own identity int and fields from the same parcel.
            list = new ArrayList<Value>(valuesSize);
            int index = 0;
            while (index < valuesSize) {
                list.add((Value) net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        curriculum.setValues(list);
        // Storing the instance under the parcel's identity lets any later occurrence of that int
        // in the same parcel resolve to this object.
        identityMap.put(identity, curriculum);
        return curriculum;
    }

    public CURRICULUM getParcel() {
        return curriculum$$0;
    }

}
