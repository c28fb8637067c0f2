/*
 * Converts an Item and the objects it holds to and from an Android Parcel. The wrapper carries one
 * Item, and CREATOR rebuilds it on the receiving side. The static write and read methods share one
 * field order, and the two must match exactly. Each nested Detail and PurchasingOption goes to
 * that type's own static methods with the same IdentityCollection, so an instance met twice in one
 * pass is written once and afterwards referenced by its integer id.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Item$$Parcelable
    implements Parcelable, ParcelWrapper<Item>
{

    private Item item$$0;
    public static final android.os.Parcelable.Creator<Item$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Item$$Parcelable>() {


        public Item$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty IdentityCollection, so ids resolve only within
            // this one payload.
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Item$$Parcelable[] newArray(int size) {
            return new Item$$Parcelable[size];
        }

    }
;

    public Item$$Parcelable(Item item$$0) {
        this.item$$0 = item$$0;
    }

    public int describeContents() {
        return 0;
    }

    public Item getParcel() {
        return item$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(item$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A known id returns the Item already built in this pass. A new id builds one, reading fields
     * in the exact order write produced them.
     */
    public static Item read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object that is still being filled in higher up this same
            // read. The stream therefore points back into an unfinished instance, and reading
            // stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Item) identityMap.get(identity);
        } else {
            // The new Item is registered under a reservation before its children are read, so a
            // nested record that points back to it hits the reserved check. Once complete, it is
            // stored under the stream's id.
            int reservation = identityMap.reserve();
            Item item = new Item();
            identityMap.put(reservation, item);
            item.setItemGuid(parcel.readString());
            ArrayList<Detail> itemDetails;
            ArrayList<PurchasingOption> purchasingOptions;
            // a negative size marks a null list
            int detailCount = parcel.readInt();
            if (detailCount < 0) {
                itemDetails = null;
            } else {
                // A count of 0 gives back an empty list, not null. A count of 2 is followed by two
                // Detail records.
                itemDetails = new ArrayList<Detail>(detailCount);
                for (int index = 0; index < detailCount; index++) {
                    itemDetails.add(Detail$$Parcelable.read(parcel, identityMap));
                }
            }
            item.setItemDetails(itemDetails);
            // Tag and type come after the whole detail list, so every Detail record must be
            // fully read first.
            item.setTag(parcel.readString());
            item.setType(parcel.readString());
            int optionCount = parcel.readInt();
            if (optionCount < 0) {
                purchasingOptions = null;
            } else {
                purchasingOptions = new ArrayList<PurchasingOption>(optionCount);
                for (int index = 0; index < optionCount; index++) {
                    purchasingOptions.add(PurchasingOption$$Parcelable.read(parcel, identityMap));
                }
            }
            item.setPurchasingOption(purchasingOptions);
            identityMap.put(identity, item);
            return item;
        }
    }

    /**
     * An Item already in identityMap writes only its id. An unseen Item with null details and one
     * option writes a new id, then guid, -1, tag, type, 1, and then the option record.
     */
    public static void write(Item item, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(item));
            parcel.writeString(item.getItemGuid());
            if (item.getItemDetails() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(item.getItemDetails().size());
                // Each element goes through Detail$$Parcelable with the same identityMap,
                // matching the nested reads in read.
                for (Detail itemDetail : item.getItemDetails()) {
                    Detail$$Parcelable.write(itemDetail, parcel, flags, identityMap);
                }
            }
            parcel.writeString(item.getTag());
            parcel.writeString(item.getType());
            // Purchasing options use the same count scheme as details, so read applies the same
            // negative-means-null test to this second list.
            if (item.getPurchasingOption() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(item.getPurchasingOption().size());
                for (PurchasingOption purchasingOption : item.getPurchasingOption()) {
                    PurchasingOption$$Parcelable.write(purchasingOption, parcel, flags, identityMap);
                }
            }
        }
    }
}
