package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

/**
 * Parcel layout is: reference int, ItemGuid, detail count or -1, each Detail entry, Tag, Type.
 * read and write must keep this exact order, or every later field shifts.
 */
public class Item$$Parcelable
    implements Parcelable, ParcelWrapper<Item>
{

    private Item item;
    public static final android.os.Parcelable.Creator<Item$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Item$$Parcelable>() {

        public Item$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Item$$Parcelable[] newArray(int i)
        {
            return new Item$$Parcelable[i];
        }

    };

    public Item$$Parcelable(Item item)
    {
        this.item = item;
    }

    public static Item read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        // When this test holds, the entry was written as a single int with no fields, so nothing
        // more is read for it.
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Item)identityMap.get(i);
        }
        int j = identityMap.reserve();
        Item item = new Item();
        // The new Item goes into identityMap before the nested Detail reads, which share the
        // same map.
        identityMap.put(j, item);
        item.setItemGuid(parcel.readString());
        int k = parcel.readInt();
        ArrayList itemDetails;
        // A count of -1 gives a null list and 0 gives an empty one, so the two stay distinct after
        // a round trip. For example, three details are written as 3 followed by three Detail
        // entries.
        if(k < 0)
            itemDetails = null;
        else
        if(k == 0)
        {
            itemDetails = new ArrayList(0);
        } else
        {
            ArrayList details = new ArrayList(k);
            for(int l = 0; l < k; l++)
                details.add(Detail$$Parcelable.read(parcel, identityMap));

            itemDetails = details;
        }
        item.setItemDetails(itemDetails);
        item.setTag(parcel.readString());
        item.setType(parcel.readString());
        identityMap.put(i, item);
        return item;
    }

    public static void write(Item item, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(item);
        // A repeat of an object already in the map is written as only this int, which matches the
        // early return in read.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        parcel.writeInt(identityMap.put(item));
        parcel.writeString(item.getItemGuid());
        if(item.getItemDetails() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(item.getItemDetails().size());
            for(Iterator iterator = item.getItemDetails().iterator(); iterator.hasNext(); Detail$$Parcelable.write((Detail)iterator.next(), parcel, i, identityMap));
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
        return item;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts with a new map, just as createFromParcel starts each read
        // with a new one.
        write(item, parcel, i, new IdentityCollection());
    }

}
