/*
 * Copies an Item to and from an Android Parcel through a static read and write pair. Each record
 * starts with an identity int, then holds the item guid and tag as strings, then the details list
 * as a size (-1 for null) plus one Detail record per entry. read takes them back in that same
 * order. An IdentityCollection, created fresh for each top-level call and handed down to each
 * Detail, lets an instance met twice in one parcel be stored once and restored as the same object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Item$$Parcelable
        implements Parcelable, ParcelWrapper<Item> {
    private Item item$$1;
    public static final Parcelable.Creator<Item$$Parcelable> CREATOR = new Parcelable.Creator<Item$$Parcelable>() {
        @Override
        public Item$$Parcelable createFromParcel(Parcel parcel) {
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Item$$Parcelable[] newArray(int size) {
            return new Item$$Parcelable[size];
        }
    };

    public Item$$Parcelable(Item item) {
        this.item$$1 = item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Item$$Parcelable.write(this.item$$1, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns the existing object for a repeated identity, or a new Item filled from the fields
     * that follow.
     */
    public static Item read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<Detail> arrayList;
        int identity = parcel.readInt();
        // a known identity refers to an instance that was already read
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Item) identityCollection.get(identity);
        } else {
            // The Item is registered before any field is read, so a nested lookup during the
            // Detail reads can find it.
            int reservation = identityCollection.reserve();
            Item item = new Item();
            identityCollection.put(reservation, item);
            // The strings come before the list, the reverse of ActionType, because write emits
            // guid, then tag, then details.
            item.setItemGuid(parcel.readString());
            item.setItemTag(parcel.readString());
            int size = parcel.readInt();
            // A negative size stands for a null list; 0 gives an empty ArrayList.
            if (size < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    arrayList.add(Detail$$Parcelable.read(parcel, identityCollection));
                }
            }
            item.setDetails(arrayList);
            identityCollection.put(identity, item);
            return item;
        }
    }

    public static void write(Item item, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(item);
        // an instance written before is stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a fresh identity; an item seen earlier in the same parcel took the early
        // return above instead.
        parcel.writeInt(identityCollection.put(item));
        parcel.writeString(item.getItemGuid());
        parcel.writeString(item.getItemTag());
        if (item.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(item.getDetails().size());
            // Details are written with the shared identityCollection, so their identities continue
            // this parcel's numbering.
            for (Detail detail__ : item.getDetails()) {
                Detail$$Parcelable.write(detail__, parcel, flags, identityCollection);
            }
        }
    }

    @Override
    public Item getParcel() {
        return this.item$$1;
    }
}
