/*
 * Flattens a Detail_ into a Parcel and back as an id followed by guid, description, its Media
 * record, title and languageCode. read and write must keep this order, because read takes values
 * strictly by position and the Media record sits between the strings. A Detail_ met again in the
 * same parcel is written as its id only.
 */
package net.selnenia.myteacher.banner.mockObjects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Detail_. Ad$$Parcelable reaches it for each entry in an Ad's details and
 * passes its own IdentityCollection.
 */
public class Detail_$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.banner.mockObjects.Detail_>
{

    private net.selnenia.myteacher.banner.mockObjects.Detail_ detail_$$0;
    public static final android.os.Parcelable.Creator<Detail_$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Detail_$$Parcelable>() {


        public Detail_$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Detail_$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Detail_$$Parcelable[] newArray(int size) {
            return new Detail_$$Parcelable[size] ;
        }

    };

    public Detail_$$Parcelable(net.selnenia.myteacher.banner.mockObjects.Detail_ detail_$$2) {
        detail_$$0 = detail_$$2;
    }

    public net.selnenia.myteacher.banner.mockObjects.Detail_ getParcel() {
        return detail_$$0;
    }

    /**
     * A fresh map per call, so ids and repeat detection cover only this Detail_ and its Media.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(detail_$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The leading id either returns a Detail_ already built from this parcel, throws if that id is
     * still only reserved, or starts a new object.
     */
    public static net.selnenia.myteacher.banner.mockObjects.Detail_ read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int int$$1 = parcel$$2 .readInt();
        int int$$2 = int$$1;
        if (identityMap$$1 .containsKey(int$$2)) {
            if (identityMap$$1 .isReserved(int$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Detail_) identityMap$$1 .get(int$$2));
            }
        }
        // The empty Detail_ is registered before Media is read, so the map's next id matches the
        // one write gave the Media.
        int int$$7 = identityMap$$1 .reserve();
        net.selnenia.myteacher.banner.mockObjects.Detail_ detail_$$4 = new net.selnenia.myteacher.banner.mockObjects.Detail_();
        identityMap$$1 .put(int$$7, detail_$$4);
        detail_$$4 .setGuid(parcel$$2 .readString());
        detail_$$4 .setDescription(parcel$$2 .readString());
        // Media is read with the shared map, so a Media shared by two details comes back as one
        // instance.
        detail_$$4 .setMedia(Media$$Parcelable.read(parcel$$2, identityMap$$1));
        detail_$$4 .setTitle(parcel$$2 .readString());
        detail_$$4 .setLanguageCode(parcel$$2 .readString());
        // Keyed under the parcel's id as well, so a later repeat finds it.
        identityMap$$1 .put(int$$2, detail_$$4);
        return detail_$$4;
    }

    /**
     * getKey returns -1 for a Detail_ not yet written; any other id means its fields are already
     * in the parcel.
     */
    public static void write(net.selnenia.myteacher.banner.mockObjects.Detail_ detail_$$5, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$3) {
        int int$$13 = identityMap$$3 .getKey(detail_$$5);
        int int$$14 = int$$13;
        if (int$$14 != (-1)) {
            parcel$$4 .writeInt(int$$14);
        } else {
            int$$14 = identityMap$$3 .put(detail_$$5);
            parcel$$4 .writeInt(int$$14);
            parcel$$4 .writeString(detail_$$5 .getGuid());
            parcel$$4 .writeString(detail_$$5 .getDescription());
            // Media goes through the same IdentityCollection, so a Media shared by two details is written
            // once and referenced by id after that.
            Media$$Parcelable.write(detail_$$5 .getMedia(), parcel$$4, flags$$1, identityMap$$3);
            parcel$$4 .writeString(detail_$$5 .getTitle());
            parcel$$4 .writeString(detail_$$5 .getLanguageCode());
        }
    }

    public int describeContents() {
        return  0;
    }

}
