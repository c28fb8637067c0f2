/*
 * Converts a SearchItemModifiedRsp to and from an Android Parcel. Strings go through writeString
 * and readString, which also carry null. The nested Schedule and Profile go through their own
 * wrappers with the same IdentityCollection, so a Schedule or Profile shared by several results in
 * one parcel is written once. The flag is stored as 1 or 0, and the price as a marker followed by
 * its value. read consumes the fields in exactly the order write emits them.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SearchItemModifiedRsp$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp> {

    /**
     * The result given to the constructor, or the one rebuilt by CREATOR; getParcel returns it
     * unchanged.
     */
    private net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp searchItemModifiedRsp$$0;

    public SearchItemModifiedRsp$$Parcelable(net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp searchItemModifiedRsp$$2) {
        searchItemModifiedRsp$$0 = searchItemModifiedRsp$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(searchItemModifiedRsp$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * An instance the collection has already written produces only its identity number. Otherwise
     * the object is registered and all eleven fields follow.
     */
    public static void write(net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp searchItemModifiedRsp$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)  {
        int identity$$0 = identityMap$$0.getKey(searchItemModifiedRsp$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(searchItemModifiedRsp$$1));
            // The field order here is fixed by the matching reads below: purchasing option guid,
            // schedule, item guid, profile, periodicity, flag, currency, price, tag, tag name,
            // user guid.
            parcel$$1.writeString(searchItemModifiedRsp$$1.getPurchasingOptionGuid());
            // The nested Schedule is written inline at this point in the stream, using the same
            // collection, so its identity number is shared with every other object in this parcel.
            Schedule$$Parcelable.write(searchItemModifiedRsp$$1.getSchedule(), parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(searchItemModifiedRsp$$1.getItemGuid());
            Profile$$Parcelable.write(searchItemModifiedRsp$$1.getProfile(), parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(searchItemModifiedRsp$$1.getPeriodicity());
            // The boolean becomes the int 1 or 0. read compares the int with 1, so any other value
            // reads back as false.
            parcel$$1.writeInt(searchItemModifiedRsp$$1.isHasSchedule() ? 1 : 0);
            parcel$$1.writeString(searchItemModifiedRsp$$1.getCurrency());
            // A null price writes -1. A price of 25 writes 1 and then 25.
            if (searchItemModifiedRsp$$1.getPricee() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(searchItemModifiedRsp$$1.getPricee());
            }
            parcel$$1.writeString(searchItemModifiedRsp$$1.getTag());
            parcel$$1.writeString(searchItemModifiedRsp$$1.getTagName());
            parcel$$1.writeString(searchItemModifiedRsp$$1.getUserGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp getParcel() {
        return searchItemModifiedRsp$$0;
    }

    public static final Parcelable.Creator<SearchItemModifiedRsp$$Parcelable> CREATOR = new Parcelable.Creator<SearchItemModifiedRsp$$Parcelable>() {
        @Override
        public SearchItemModifiedRsp$$Parcelable createFromParcel(Parcel parcel) {
            // Uses a fresh collection that mirrors the one created in writeToParcel.
            return new SearchItemModifiedRsp$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public SearchItemModifiedRsp$$Parcelable[] newArray(int size) {
            return new SearchItemModifiedRsp$$Parcelable[size];
        }
    };

    /**
     * A known identity number returns the earlier object. A number that is known but still
     * reserved means a reference loop, and the method throws.
     */
    public static net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp) identityMap$$1.get(identity$$1);
        }
        // The object is registered under a reservation before the nested Schedule and Profile are
        // read, so references back to it resolve to this instance.
        int reservation$$0 = identityMap$$1.reserve();
        net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp searchItemModifiedRsp$$3 = new net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp();
        identityMap$$1.put(reservation$$0, searchItemModifiedRsp$$3);
        searchItemModifiedRsp$$3.setPurchasingOptionGuid(parcel$$2.readString());
        // Must sit between the purchasing option guid and the item guid, matching the write order.
        // Otherwise the string reads that follow consume Schedule bytes.
        searchItemModifiedRsp$$3.setSchedule(Schedule$$Parcelable.read(parcel$$2, identityMap$$1));
        searchItemModifiedRsp$$3.setItemGuid(parcel$$2.readString());
        searchItemModifiedRsp$$3.setProfile(Profile$$Parcelable.read(parcel$$2, identityMap$$1));
        searchItemModifiedRsp$$3.setPeriodicity(parcel$$2.readString());
        searchItemModifiedRsp$$3.setHasSchedule(parcel$$2.readInt() == 1);
        searchItemModifiedRsp$$3.setCurrency(parcel$$2.readString());
        searchItemModifiedRsp$$3.setPricee(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readInt());
        searchItemModifiedRsp$$3.setTag(parcel$$2.readString());
        searchItemModifiedRsp$$3.setTagName(parcel$$2.readString());
        searchItemModifiedRsp$$3.setUserGuid(parcel$$2.readString());
        // Stores the object under the number from the parcel, so later references carrying that
        // number resolve to it.
        identityMap$$1.put(identity$$1, searchItemModifiedRsp$$3);
        return searchItemModifiedRsp$$3;
    }

}
