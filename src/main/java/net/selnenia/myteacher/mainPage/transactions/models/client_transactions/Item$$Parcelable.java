/*
 * Parcels an Item for Android via Parceler: an identity int, the item guid, the item tag, then the
 * details list as a size (or -1) followed by each Detail through Detail$$Parcelable. read takes
 * the same values in the same order, registering the new Item first and mapping it to its identity
 * last. The shared IdentityCollection lets a Detail or Item reached twice in one pass be written
 * once and read back as the same object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Item$$Parcelable implements Parcelable, ParcelWrapper<Item>
{
    /**
     * Rebuilds the wrapper from a parcel using a fresh identity table.
     */
    public static final Creator<Item$$Parcelable> CREATOR = new Creator<Item$$Parcelable>() {
        public Item$$Parcelable createFromParcel(Parcel parcel) {
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Item$$Parcelable[] newArray(int size) {
            return new Item$$Parcelable[size];
        }
    };
    private Item item$$0;

    public Item$$Parcelable(Item item$$2) {
        item$$0 = item$$2;
    }

    public static Item read(Parcel parcel, IdentityCollection parcelidentity) {
        int identity = parcel.readInt();
        if (parcelidentity.containsKey(identity)) {
            if (parcelidentity.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Item) parcelidentity.get(identity);
            }
        }
        int reservation = parcelidentity.reserve();
        Item item = new Item();
        parcelidentity.put(reservation, item);
        // Guid and tag are read first here because write puts them before the details; swapping
        // the order on either side would shift every later value.
        item.setItemGuid(parcel.readString());
        item.setItemTag(parcel.readString());
        int size = parcel.readInt();
        ArrayList<Detail> details;
        if (size < 0) {
            details = null;
        } else {
            details = new ArrayList<>(size);
            // For a size of 3 this reads three Detail records in a row, and each may itself be
            // just an id pointing at an instance already read.
            for (int i = 0; i < size; i++) {
                details.add(Detail$$Parcelable.read(parcel, parcelidentity));
            }

        }
        item.setDetails(details);
        parcelidentity.put(identity, item);
        return item;
    }

    public static void write(Item item, Parcel parcel, int i, IdentityCollection parcelidentity) {
        int existingId = parcelidentity.getKey(item);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelidentity.put(item));
        parcel.writeString(item.getItemGuid());
        parcel.writeString(item.getItemTag());
        if (item.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(item.getDetails().size());
            for (Detail detail : item.getDetails()) {
                Detail$$Parcelable.write(detail, parcel, i, parcelidentity);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the model exactly as handed to the constructor or produced by CREATOR.
     */
    public Item getParcel() {
        return item$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(item$$0, parcel, i, new IdentityCollection());
    }

}
