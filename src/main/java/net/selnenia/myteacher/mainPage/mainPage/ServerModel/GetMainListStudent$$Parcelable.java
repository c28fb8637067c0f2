/*
 * Wraps a GetMainListStudent for an Android Parcel. Each of the four boxed numbers gets an int
 * marker before its value, and the statuses list gets a size prefix, so nulls survive the round
 * trip. write and read walk the same fixed order: pageNumber, latitude, pageSize, statuses,
 * longitude. That order differs from the field order in the model class, so any change must be
 * made in both methods. writeToParcel and CREATOR each start a fresh IdentityCollection.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetMainListStudent$$Parcelable implements Parcelable, ParcelWrapper<GetMainListStudent> {
    /**
     * The wrapped instance that getParcel returns and writeToParcel serializes.
     */
    private GetMainListStudent getMainListStudent$$0;

    public GetMainListStudent$$Parcelable(GetMainListStudent getMainListStudent$$2) {
        getMainListStudent$$0 = getMainListStudent$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        GetMainListStudent$$Parcelable.write(getMainListStudent$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap$$1 writes only its key; otherwise the new key is followed
     * by the five fields. For example, pageNumber 2, latitude null, pageSize 20, statuses ["A"]
     * and longitude null write: key, 1, 2, -1, 1, 20, 1, "A", -1.
     */
    public static void write(GetMainListStudent getMainListStudent$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1.getKey(getMainListStudent$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(getMainListStudent$$1));
            if (getMainListStudent$$1.getPageNumber() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(getMainListStudent$$1.getPageNumber());
            }
            if (getMainListStudent$$1.getLatitude() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                // The Double follows its int marker as a double, so read must call readDouble, not
                // readInt, for this slot.
                parcel$$3.writeDouble(getMainListStudent$$1.getLatitude());
            }
            if (getMainListStudent$$1.getPageSize() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(getMainListStudent$$1.getPageSize());
            }
            // A null list writes -1; otherwise the size comes first and then each string. An empty
            // list writes 0 and comes back as an empty list, not null.
            if (getMainListStudent$$1.getStatuses() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(getMainListStudent$$1.getStatuses().size());
                for (int i$$0 = 0; i$$0 < getMainListStudent$$1.getStatuses().size(); i$$0++) {
                    parcel$$3.writeString(getMainListStudent$$1.getStatuses().get(i$$0));
                }
            }
            if (getMainListStudent$$1.getLongitude() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(getMainListStudent$$1.getLongitude());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GetMainListStudent getParcel() {
        return getMainListStudent$$0;
    }

    public static final Creator<GetMainListStudent$$Parcelable> CREATOR = new Creator<GetMainListStudent$$Parcelable>() {
        @Override
        public GetMainListStudent$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new GetMainListStudent$$Parcelable(GetMainListStudent$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public GetMainListStudent$$Parcelable[] newArray(int size) {
            return new GetMainListStudent$$Parcelable[size];
        }
    };

    /**
     * Mirrors write. A known identity returns the instance already built, and a reserved one
     * throws. A new identity builds the object under a reserved key, reads the fields in write's
     * order, and then stores it under the written identity.
     */
    public static GetMainListStudent read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetMainListStudent) identityMap$$0.get(identity);
        } else {
            GetMainListStudent getMainListStudent$$4 = new GetMainListStudent();
            int key = identityMap$$0.reserve();
            identityMap$$0.put(key, getMainListStudent$$4);
            int int$$0 = parcel$$1.readInt();
            // A marker below zero means null, and no value follows it. Reading the value anyway
            // would shift latitude and every later field.
            getMainListStudent$$4.setPageNumber(int$$0 < 0 ? null : Integer.valueOf(parcel$$1.readInt()));
            int int$$1 = parcel$$1.readInt();
            // This coordinate uses readDouble after its marker, matching writeDouble in write.
            getMainListStudent$$4.setLatitude(int$$1 < 0 ? null : Double.valueOf(parcel$$1.readDouble()));
            int int$$2 = parcel$$1.readInt();
            getMainListStudent$$4.setPageSize(int$$2 < 0 ? null : Integer.valueOf(parcel$$1.readInt()));
            int int$$3 = parcel$$1.readInt();
            ArrayList<String> arrayList$$0;
            if (int$$3 < 0) {
                arrayList$$0 = null;
            } else {
                // The count gives the exact number of readString calls, each matching one
                // writeString in write.
                arrayList$$0 = new ArrayList<String>(int$$3);
                for (int i$$0 = 0; i$$0 < int$$3; i$$0++) {
                    String string$$0;
                    string$$0 = parcel$$1.readString();
                    arrayList$$0.add(string$$0);
                }
            }
            getMainListStudent$$4.setStatuses(arrayList$$0);
            int int$$5 = parcel$$1.readInt();
            getMainListStudent$$4.setLongitude(int$$5 < 0 ? null : Double.valueOf(parcel$$1.readDouble()));
            // Storing the object under the written identity makes later references in the same
            // parcel return this instance.
            identityMap$$0.put(identity, getMainListStudent$$4);
            return getMainListStudent$$4;
        }
    }
}
