/*
 * Converts a SearchByItemsRsp to and from an Android Parcel. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and pass it to the static write and read, which hand it on to
 * Item$$Parcelable for every element. Items repeated within one parcel are then written once and
 * rebuilt as one shared object. The wire order is an identity number, the nullable total count,
 * and then the item count followed by each Item record. read must follow this order exactly.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SearchByItemsRsp$$Parcelable implements Parcelable, ParcelWrapper<SearchByItemsRsp> {

    /**
     * The response given to the constructor, or the one rebuilt by CREATOR; getParcel returns it
     * unchanged.
     */
    private SearchByItemsRsp searchByItemsRsp$$0;

    public SearchByItemsRsp$$Parcelable(SearchByItemsRsp searchByItemsRsp$$2) {
        searchByItemsRsp$$0 = searchByItemsRsp$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(searchByItemsRsp$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * If the collection has already written this instance, only its identity number is written and
     * no fields follow. Otherwise the instance is registered first, so nested items that lead back
     * to it emit just the number.
     */
    public static void write(SearchByItemsRsp searchByItemsRsp$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)  {
        int identity$$0 = identityMap$$0.getKey(searchByItemsRsp$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(searchByItemsRsp$$1));
            // The total count uses a marker. Null writes -1, and a count of 12 writes 1 and then
            // 12.
            if (searchByItemsRsp$$1.getTotalCount() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(searchByItemsRsp$$1.getTotalCount());
            }
            // A null list writes -1 and an empty list writes 0. Two items write 2 followed by two
            // Item records, passing the shared collection.
            if (searchByItemsRsp$$1.getItems() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(searchByItemsRsp$$1.getItems().size());
                for (net.selnenia.myteacher.serverModels.searchByItems.response.Item item$$2 : searchByItemsRsp$$1.getItems()) {
                    Item$$Parcelable.write(item$$2, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SearchByItemsRsp getParcel() {
        return searchByItemsRsp$$0;
    }

    public static final Creator<SearchByItemsRsp$$Parcelable> CREATOR = new Creator<SearchByItemsRsp$$Parcelable>() {
        @Override
        public SearchByItemsRsp$$Parcelable createFromParcel(Parcel parcel) {
            // Uses a fresh collection that mirrors the one created in writeToParcel.
            return new SearchByItemsRsp$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public SearchByItemsRsp$$Parcelable[] newArray(int size) {
            return new SearchByItemsRsp$$Parcelable[size];
        }
    };

    /**
     * If the number read is already known, the earlier object is returned. If it is known but
     * still reserved, a reference loop exists and an exception is thrown.
     */
    public static SearchByItemsRsp read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchByItemsRsp) identityMap$$1.get(identity$$1);
        }
        // The object is registered under a reservation before its fields are read, so nested Item
        // reads that point back to it receive this instance.
        int reservation$$0 = identityMap$$1.reserve();
        SearchByItemsRsp searchByItemsRsp$$3 = new SearchByItemsRsp();
        identityMap$$1.put(reservation$$0, searchByItemsRsp$$3);
        searchByItemsRsp$$3.setTotalCount(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readInt());
        // A count below zero gives a null list. Otherwise exactly that many Item records are read
        // in order.
        int count$$0 = parcel$$2.readInt();
        java.util.ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Item> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Item>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                list$$0.add(Item$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        searchByItemsRsp$$3.setItems(list$$0);
        // Stores the object under the number from the parcel, so later references carrying that
        // number resolve to it.
        identityMap$$1.put(identity$$1, searchByItemsRsp$$3);
        return searchByItemsRsp$$3;
    }

}
