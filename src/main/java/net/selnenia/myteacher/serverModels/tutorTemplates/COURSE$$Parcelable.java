/*
 * Moves a COURSE through an Android Parcel. The wrapper holds one instance; writeToParcel and the
 * CREATOR each open a new IdentityCollection and pass it to the static write or read, which encode
 * the two lists field by field. Since the parcel carries no field names, write and read must walk
 * the fields in the same order: selectedValues first, then values. The shared IdentityCollection
 * lets an object that the map already knows be written as a bare int, and nested Value entries go
 * through Value$$Parcelable with that same collection.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class COURSE$$Parcelable
    implements Parcelable, ParcelWrapper<COURSE>
{

    /**
     * The instance that writeToParcel serializes, or the one read built when the CREATOR made this
     * wrapper; getParcel hands it back unchanged.
     */
    private COURSE course$$0;
    public static final Parcelable.Creator<COURSE$$Parcelable> CREATOR = new Parcelable.Creator<COURSE$$Parcelable>() {


        @Override
        public COURSE$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a new IdentityCollection rather than reusing one.
            return new COURSE$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.COURSE$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public COURSE$$Parcelable[] newArray(int size) {
            return new COURSE$$Parcelable[size] ;
        }

    }
    ;

    public COURSE$$Parcelable(COURSE course$$2) {
        course$$0 = course$$2;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags and a new IdentityCollection are handed down to every nested write unchanged.
        net.selnenia.myteacher.serverModels.tutorTemplates.COURSE$$Parcelable.write(course$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * When identityMap.getKey returns anything but -1, only that int is written and no fields follow.
     * Otherwise the int from identityMap.put comes first, then both lists. Example: selectedValues
     * ["a","b"] and values null give: id, 2, "a", "b", -1.
     */
    public static void write(COURSE course, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(course);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(course));
            if (course.getSelectedValues() == null) {
                // A count of -1 marks a null list, distinct from an empty list, which writes 0;
                // read turns any negative count back into null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(course.getSelectedValues().size());
                for (String string : course.getSelectedValues()) {
                    // Strings follow their count one after another, so read knows exactly how many
                    // readString calls to make before the values list starts.
                    parcel.writeString (string);
                }
            }
            if (course.getValues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(course.getValues().size());
                for (Value value : course.getValues()) {
                    net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.write(value, parcel, flags, identityMap);
                }
            }
        }
    }

    /**
     * Mirror of write. If identityMap.containsKey(identity) is true, no fields are read and the stored
     * instance is returned, unless identityMap.isReserved(identity) holds, which throws ParcelerRuntimeException.
     */
    public static COURSE read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<Value> list ;
        COURSE course ;
        int index;
        ArrayList<String> list1 ;
        // This first int is either a reference to an instance already read in this parcel or the
        // identity of a new one whose fields follow.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (COURSE)identityMap.get(identity);
        }
        // The new instance is registered under a reservation before any field is read, so nested
        // Value reads share a collection that already holds it; it is stored under the parcel's
        // identity only at the end.
        int reservation = identityMap.reserve();
        COURSE instance = new COURSE();
        identityMap.put(reservation, instance);

        int selectedValuesSize = parcel.readInt();

        if (selectedValuesSize < 0) {
            list1 = null;
        } else {
            // The capacity is preset from the count. A count of 0 gives an empty, non-null list,
            // so ["a","b"] written as 2,"a","b" comes back as a two-element list.
            list1 = new ArrayList<String>(selectedValuesSize);
            index = 0;
            while (index < selectedValuesSize) {

                list1.add((String) parcel.readString());
                ++index;
            }
        }
        instance.setSelectedValues(list1);

        int valuesSize = parcel.readInt();
        if (valuesSize < 0) {
            list = null;
        } else {
            list = new ArrayList<>(valuesSize);
            index = 0;
            while (index < valuesSize) {
                // Each Value read takes its own identity int first, so an entry may come back as
                // an instance returned from identityMap rather than a freshly built one.
                list.add((Value) net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }

        instance.setValues(list);
        // Once stored under the identity read from the parcel, a later occurrence of that int in
        // the same parcel returns this same instance without reading fields again.
        identityMap.put(identity, instance);



        course = instance;
        return course;
    }

    public COURSE getParcel() {
        return course$$0;
    }

}
