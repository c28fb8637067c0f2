/*
 * Writes a ZONE into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so
 * that repeated references stay shared. The layout is an identity key, then the selected strings,
 * then the Value list. Each list is led by its size, or -1 for null, and read consumes them in
 * that same order through the setters. Every Value is delegated to Value$$Parcelable with the same
 * context, so a Value that appears more than once is stored only once.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ZONE$$Parcelable
        implements Parcelable, ParcelWrapper<ZONE> {

    public static final Parcelable.Creator<ZONE$$Parcelable> CREATOR = new Parcelable.Creator<ZONE$$Parcelable>() {
        public ZONE$$Parcelable createFromParcel(Parcel parcel) {
            return new ZONE$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ZONE$$Parcelable[] newArray(int size) {
            return new ZONE$$Parcelable[size];
        }
    };
    private ZONE zone;

    public ZONE$$Parcelable(ZONE zone) {
        this.zone = zone;
    }

    public static ZONE read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // An existing key returns the instance read earlier. A reserved key means that object is
        // still under construction, so reading stops with an exception.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ZONE) context.get(position);
        } else {
            int id = context.reserve();
            ZONE zone = new ZONE();
            context.put(id, zone);
            int selectedCount = parcel.readInt();
            ArrayList<String> selectedList;
            // -1 restores a null list and 0 restores an empty one.
            if (selectedCount < 0) {
                selectedList = null;
            } else {
                selectedList = new ArrayList<String>(selectedCount);
                for (int i = 0; i < selectedCount; i++) {
                    selectedList.add(parcel.readString());
                }
            }
            zone.setSelectedValues(selectedList);
            int valueCount = parcel.readInt();
            ArrayList<Value> valueList;
            if (valueCount < 0) {
                valueList = null;
            } else {
                valueList = new ArrayList<Value>(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    // Because the context is shared, a list such as [a, a] comes back as one
                    // object twice. The second entry in the parcel holds only a's key, which
                    // context.get resolves to the first instance.
                    valueList.add(Value$$Parcelable.read(parcel, context));
                }
            }
            zone.setValues(valueList);
            context.put(position, zone);
            return zone;
        }
    }

    public static void write(ZONE zone, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(zone);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // context.put assigns and returns a fresh key for this ZONE. The key is written before
            // the fields so that read can register the instance first.
            parcel.writeInt(context.put(zone));
            if (zone.getSelectedValues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(zone.getSelectedValues().size());
                for (String string : zone.getSelectedValues()) {
                    parcel.writeString(string);
                }
            }
            // This order must match read, with selected values before values. Otherwise the string
            // data would be parsed as Value data.
            if (zone.getValues() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(zone.getValues().size());
                for (Value value : zone.getValues()) {
                    Value$$Parcelable.write(value, parcel, parcelableFlags, context);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ZONE$$Parcelable.write(zone, parcel, flags, new IdentityCollection());
    }

    @Override
    public ZONE getParcel() {
        return zone;
    }
}
