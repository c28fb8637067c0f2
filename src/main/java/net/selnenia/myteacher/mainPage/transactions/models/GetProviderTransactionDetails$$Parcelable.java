/*
 * Moves a GetProviderTransactionDetails into an Android Parcel and back, using the
 * identity-and-marker layout of the other transaction models. The CREATOR and writeToParcel each
 * open a fresh IdentityCollection and call the static read and write. Those two methods must agree
 * on the field order: identity, transaction type tags, page number, transaction GUID, page size,
 * statuses. The GUID sits between the two page values, so adding or moving a field means changing
 * both methods together.
 */
package net.selnenia.myteacher.mainPage.transactions.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetProviderTransactionDetails$$Parcelable
implements Parcelable, ParcelWrapper<GetProviderTransactionDetails> {
    private GetProviderTransactionDetails getProviderTransactionDetails$$0;
    /**
     * Android uses this static field to rebuild wrappers. Each createFromParcel call starts its
     * own identity map.
     */
    public static final Parcelable.Creator<GetProviderTransactionDetails$$Parcelable> CREATOR = new Parcelable.Creator<GetProviderTransactionDetails$$Parcelable>(){

        public GetProviderTransactionDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new GetProviderTransactionDetails$$Parcelable(GetProviderTransactionDetails$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetProviderTransactionDetails$$Parcelable[] newArray(int size) {
            return new GetProviderTransactionDetails$$Parcelable[size];
        }
    };

    public GetProviderTransactionDetails$$Parcelable(GetProviderTransactionDetails getProviderTransactionDetails) {
        this.getProviderTransactionDetails$$0 = getProviderTransactionDetails;
    }

    /**
     * Reads the values in write's order; any mismatch shifts every later read onto the wrong
     * field. Both lists come back as new ArrayList instances, which matches the field types.
     */
    public static GetProviderTransactionDetails read(Parcel parcel, IdentityCollection identityMap) {
        int index;
        Integer value;
        ArrayList<String> arrayList;
        int statusesSize;
        ArrayList<String> arrayList2;
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to the instance read earlier
        if (identityMap.containsKey(identity)) {
            // IdentityCollection reports a still-reserved identity as an instance loop, and
            // reading stops here.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetProviderTransactionDetails)identityMap.get(identity);
        }
        // The instance is placed under a reservation before its fields are read. It is placed
        // under the parcel's identity once complete.
        int reservation = identityMap.reserve();
        GetProviderTransactionDetails getProviderTransactionDetails = new GetProviderTransactionDetails();
        identityMap.put(reservation, getProviderTransactionDetails);
        // A count of -1 restores null and 0 restores an empty list. Tags ["X"] arrive as 1 then
        // "X".
        int tagsSize = parcel.readInt();
        if (tagsSize < 0) {
            arrayList2 = null;
        } else {
            arrayList2 = new ArrayList<String>(tagsSize);
            for (int i = 0; i < tagsSize; ++i) {
                arrayList2.add(parcel.readString());
            }
        }
        getProviderTransactionDetails.setTransactionTypeTags(arrayList2);
        // Each boxed Integer is preceded by a flag; a negative flag means null
        value = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        getProviderTransactionDetails.setPageNumber(value);
        // The GUID is a plain string with no marker. Parcel's readString gives back null for a
        // string that was written as null.
        getProviderTransactionDetails.setTransactionGuid(parcel.readString());
        // The page size comes after the GUID, not straight after the page number.
        value = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        getProviderTransactionDetails.setPageSize(value);
        // Statuses use the same count-then-strings layout as the tags.
        statusesSize = parcel.readInt();
        if (statusesSize < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<String>(statusesSize);
            for (index = 0; index < statusesSize; ++index) {
                arrayList.add(parcel.readString());
            }
        }
        getProviderTransactionDetails.setStatuses(arrayList);
        identityMap.put(identity, getProviderTransactionDetails);
        return getProviderTransactionDetails;
    }

    /**
     * An identity other than -1 means this instance was already written in this call, so only that
     * identity goes out. Otherwise put assigns a new identity, and the fields follow it.
     */
    public static void write(GetProviderTransactionDetails getProviderTransactionDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(getProviderTransactionDetails);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(getProviderTransactionDetails));
            if (getProviderTransactionDetails.getTransactionTypeTags() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(getProviderTransactionDetails.getTransactionTypeTags().size());
                for (String string : getProviderTransactionDetails.getTransactionTypeTags()) {
                    parcel.writeString(string);
                }
            }
            // The null check comes before the unboxing writeInt. The 1 is a presence flag that
            // read drops.
            if (getProviderTransactionDetails.getPageNumber() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(getProviderTransactionDetails.getPageNumber());
            }
            // writeString accepts null, so the GUID needs no marker; read must take it right after
            // the page number.
            parcel.writeString(getProviderTransactionDetails.getTransactionGuid());
            if (getProviderTransactionDetails.getPageSize() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(getProviderTransactionDetails.getPageSize());
            }
            if (getProviderTransactionDetails.getStatuses() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(getProviderTransactionDetails.getStatuses().size());
                for (String string : getProviderTransactionDetails.getStatuses()) {
                    parcel.writeString(string);
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public GetProviderTransactionDetails getParcel() {
        return this.getProviderTransactionDetails$$0;
    }

    /**
     * A fresh map per call means identities only link instances within this one write.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        GetProviderTransactionDetails$$Parcelable.write(this.getProviderTransactionDetails$$0, parcel, flags, new IdentityCollection());
    }
}
