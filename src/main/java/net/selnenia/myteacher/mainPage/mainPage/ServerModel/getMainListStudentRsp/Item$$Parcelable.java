/*
 * Parcels an Item in this order: its GUID, a list of Detail objects passed through
 * Detail$$Parcelable, then tag and type. One identity map is shared with the caller, so repeated
 * objects become key references. MainObjectStudent$$Parcelable calls the static read and write
 * directly with its own map. writeToParcel and the CREATOR start a fresh map when an Item is
 * parcelled on its own.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Item$$Parcelable implements Parcelable, ParcelWrapper<Item> {
    public static final Parcelable.Creator<Item$$Parcelable> CREATOR
            = new Parcelable.Creator<Item$$Parcelable>() {
        public Item$$Parcelable createFromParcel(Parcel in) {
            return new Item$$Parcelable(read(in, new IdentityCollection()));
        }

        public Item$$Parcelable[] newArray(int size) {
            return new Item$$Parcelable[size];
        }
    };
    private Item item$$0;

    public Item$$Parcelable(Item item$$1) {
        item$$0 = item$$1;
    }

    public static Item read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // Instances already read are resolved through the identity map
        if (identityMap.containsKey(key)) {
            // A key that is still only reserved means an object is requested before its fields are
            // done, so reading stops.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Item) identityMap.get(key);
        } else {
            Item item$$1 = new Item();
            // The new Item is stored before its details are read, so nested reads with the same
            // map can resolve it.
            int key2 = identityMap.reserve();
            identityMap.put(key2, item$$1);
            item$$1.setItemGuid(parcel.readString());
            ArrayList arrayList;
            int int1 = parcel.readInt();
            // A negative count restores a null detail list; 0 restores an empty one.
            if (int1 < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(int1);
                for (int i = 0; i < int1; i++) {
                    arrayList.add(Detail$$Parcelable.read(parcel, identityMap));
                }
            }
            item$$1.setItemDetails(arrayList);
            item$$1.setTag(parcel.readString());
            item$$1.setType(parcel.readString());
            identityMap.put(key, item$$1);
            return item$$1;
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(item$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Item item$$1, Parcel parcel, int i, IdentityCollection identityMap) {
        int key = identityMap.getKey(item$$1);
        // An Item already written with this map is emitted as its key alone.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(item$$1));
        parcel.writeString(item$$1.getItemGuid());
        // -1 stands for a null list; otherwise the size comes first and then each Detail, e.g. 3
        // followed by three Detail records.
        if (item$$1.getItemDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(item$$1.getItemDetails().size());
            Iterator it = item$$1.getItemDetails().iterator();
            while (it.hasNext()) {
                Detail$$Parcelable.write((Detail) it.next(), parcel, i, identityMap);
            }
        }
        // Tag then type, matching the order read expects.
        parcel.writeString(item$$1.getTag());
        parcel.writeString(item$$1.getType());
    }

    public int describeContents() {
        return 0;
    }

    public Item getParcel() {
        return item$$0;
    }
}
