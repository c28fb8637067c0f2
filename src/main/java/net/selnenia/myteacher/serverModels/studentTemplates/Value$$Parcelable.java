/*
 * Parcels a Value and restores it: after the identity int come the details list, count-prefixed
 * with -1 for null and each Detail handled by Detail$$Parcelable, and then the tag string. The
 * shared IdentityCollection is passed down to Detail$$Parcelable, so a Detail repeated within one
 * parcel is sent once. ROLES$$Parcelable and SCHOOL$$Parcelable call read and write directly with
 * their own collection, while createFromParcel and writeToParcel start a fresh one.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Value$$Parcelable
        implements Parcelable, ParcelWrapper<Value> {
    public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Parcelable.Creator<Value$$Parcelable>() {
        @Override
        public Value$$Parcelable createFromParcel(Parcel parcel) {
            return new Value$$Parcelable(Value$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Value$$Parcelable[] newArray(int size) {
            return new Value$$Parcelable[size];
        }
    };
    private Value value$$0;

    public Value$$Parcelable(Value value) {
        this.value$$0 = value;
    }

    public static Value read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Instance already seen in this parcel: reuse it
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Value) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Value value = new Value();
        identityMap.put(reservation, value);
        // Example: one Detail was written as 1 followed by its record; a count of -1 leaves
        // details null.
        int detailCount = parcel.readInt();
        ArrayList<Detail> arrayList;
        if (detailCount < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<Detail>(detailCount);
            for (int i = 0; i < detailCount; ++i) {
                arrayList.add(Detail$$Parcelable.read(parcel, identityMap));
            }
        }
        value.setDetails(arrayList);
        // The tag follows the whole details list, so it is read only after every Detail record has
        // been consumed.
        value.setTag(parcel.readString());
        identityMap.put(identity, value);
        return value;
    }

    public static void write(Value value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // A Value already written with this collection is sent as its identity alone, and read
        // returns the earlier instance for it.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(value));
        if (value.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(value.getDetails().size());
            for (Detail detail : value.getDetails()) {
                Detail$$Parcelable.write(detail, parcel, flags, identityMap);
            }
        }
        // writeString accepts null, so a missing tag round-trips as null.
        parcel.writeString(value.getTag());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Value getParcel() {
        return this.value$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Value$$Parcelable.write(this.value$$0, parcel, flags, new IdentityCollection());
    }
}
