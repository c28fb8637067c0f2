/*
 * Moves a DEGREE through an Android Parcel. Its layout matches COURSE: an identity int, a counted
 * list of strings, then a counted list of Value entries. The wrapper's writeToParcel and CREATOR
 * each open a new IdentityCollection for the static write and read, which must agree on field
 * order. A DEGREE or Value the collection already holds is written as its int only.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DEGREE$$Parcelable
    implements Parcelable, ParcelWrapper<DEGREE>
{

    /**
     * The instance that writeToParcel serializes, or the result of read when the CREATOR built
     * this wrapper.
     */
    private DEGREE degree$$0;
    public static final Parcelable.Creator<DEGREE$$Parcelable> CREATOR = new Parcelable.Creator<DEGREE$$Parcelable>() {


        @Override
        public DEGREE$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a new IdentityCollection rather than reusing one.
            return new DEGREE$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DEGREE$$Parcelable[] newArray(int size) {
            return new DEGREE$$Parcelable[size];
        }

    }
    ;

    public DEGREE$$Parcelable(DEGREE degree$$2) {
        degree$$0 = degree$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        net.selnenia.myteacher.serverModels.tutorTemplates.DEGREE$$Parcelable.write(degree$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the identity int is written when identityMap.getKey returns anything but -1. Otherwise the
     * int from identityMap.put is followed by both lists. Example: selectedValues empty and values
     * of two entries give: id, 0, 2, then two Values.
     */
    public static void write(DEGREE degree, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(degree);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(degree));
            if (degree.getSelectedValues() == null) {
                // -1 marks a null selectedValues, separate from an empty list's 0; read converts
                // any negative count back to null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(degree.getSelectedValues().size());
                for (String string : degree.getSelectedValues()) {
                    // Each string follows the count directly, so read can tell where the values
                    // count begins.
                    parcel.writeString (string);
                }
            }
            if (degree.getValues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(degree.getValues().size());
                for (Value value : degree.getValues()) {
                    net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.write(value, parcel, flags, identityMap);
                }
            }
        }
    }

    /**
     * Mirror of write. A known identity returns the stored instance and reads no fields, and
     * identityMap.isReserved being true there throws ParcelerRuntimeException.
     */
    public static DEGREE read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<Value> list ;
        DEGREE degree;
        ArrayList<String> list2 = null;
        int index ;
        // This int is either a back-reference to an instance already read in this parcel or the
        // identity of a new one.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DEGREE)identityMap.get(identity);
        }
        // The instance is placed in the collection under a reservation before its lists are read,
        // so nested Value reads see a collection that already contains it.
        int reservation = identityMap.reserve();
        DEGREE instance = new DEGREE();
        identityMap.put(reservation, instance);


        int selectedValuesSize = parcel.readInt();

        if (selectedValuesSize < 0) {
            list2 = null;
        } else {
            // A count of 0 yields an empty, non-null list. Example: 0, 2, Value, Value reads back
            // as an empty selectedValues and a two-entry values list.
            list2 = new ArrayList<String>(selectedValuesSize);
            index = 0;
            while (index < selectedValuesSize) {

                list2.add((String) parcel.readString());
                ++index;
            }
        }
        instance.setSelectedValues(list2);

        int valuesSize = parcel.readInt();
        if (valuesSize < 0) {
            list = null;
        } else {
            list = new ArrayList<>(valuesSize);
            index = 0;
            while (index < valuesSize) {
                // Each Value read consumes its own identity int and may return an instance already
                // held in identityMap.
                list.add((Value) net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }

        instance.setValues(list);
        // Stored under the parcel's identity only at the end, so a later occurrence of that int
        // resolves to this same instance.
        identityMap.put(identity, instance);



        degree = instance;
        return degree;
    }

    /**
     * Returns the wrapped DEGREE, which is the object passed to the constructor.
     */
    public DEGREE getParcel() {
        return degree$$0;
    }

}
