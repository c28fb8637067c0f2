/*
 * Flattens a tutor-session Item into a Parcel and rebuilds it. write emits an identity number, the
 * item guid, the detail list, the tag and the type, and read consumes them in the same order. The
 * detail list is sent as a count followed by one Detail record per element, with -1 for a null
 * list, so null and empty survive the trip as distinct values. Identities recorded in the shared
 * IdentityCollection let an item already written in the same parcel be sent as its number only and
 * restored as the same instance.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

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
    public static final android.os.Parcelable.Creator<Item$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Item$$Parcelable>()
    {
        @Override
        public Item$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Item$$Parcelable[] newArray(int size)
        {
            return new Item$$Parcelable[size];
        }
    };

    public Item$$Parcelable(Item item)
    {
        item$$0 = item;
    }

    public static Item read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else
        {
            // Registering the bare item before reading its details keeps a slot for it while the
            // nested objects are built; it is stored under its parcel identity once every field is
            // set.
            int reservation = identityMap.reserve();
            Item item = new Item();
            identityMap.put(reservation, item);
            item.setItemGuid(parcel.readString());
            // a negative size marks a null list
            int size = parcel.readInt();
            ArrayList<Detail> itemDetails;
            if (size < 0)
            {
                itemDetails = null;
            } else
            {
                // The count read first fixes how many Detail records follow. For 2 details the
                // parcel holds 2 and then two Detail entries, and a count of 0 gives an empty but
                // non-null list.
                itemDetails = new ArrayList<>(size);
                for (int k = 0; k < size; k++)
                {
                    // Details use the item's identity table, so a Detail referenced twice in one
                    // parcel comes back as one object.
                    itemDetails.add(Detail$$Parcelable.read(parcel, identityMap));
                }
            }
            item.setItemDetails(itemDetails);
            item.setTag(parcel.readString());
            item.setType(parcel.readString());
            identityMap.put(identity, item);
            return item;
        }
        return (Item)identityMap.get(identity);
    }

    public static void write(Item item, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(item);
        // -1 means the item is new to this parcel; any other key means it was already written, so
        // only the key is sent.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(item));
        parcel.writeString(item.getItemGuid());
        if (item.getItemDetails() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The size goes out before the elements because read relies on it to size and fill the
            // list.
            parcel.writeInt(item.getItemDetails().size());
            java.util.Iterator iterator = item.getItemDetails().iterator();
            // Writes each detail in list order and stops as soon as the iterator is exhausted.
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                Detail itemdetail = (Detail)iterator.next();
                Detail$$Parcelable.write(itemdetail, parcel, i, identityMap);
            } while (true);
        }
        parcel.writeString(item.getTag());
        parcel.writeString(item.getType());
    }

    public int describeContents()
    {
        return 0;
    }

    public Item getParcel()
    {
        return item$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(item$$0, parcel, i, new IdentityCollection());
    }
}
