/*
 * Wraps an Item so Android can pass it through a Parcel, flattening it field by field and
 * rebuilding it. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it,
 * through the static write and read, down to Detail$$Parcelable for every detail. As a result, an
 * object reached twice in one parcel is written once and restored as one shared instance. write
 * and read must keep the same field order: id, guid, tag, detail count, then the details.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Item$$Parcelable
    implements Parcelable, ParcelWrapper<Item>
{

    public Item$$Parcelable(Item item)
    {
        wrappedItem = item;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents()
    {
        return 0;
    }

    public Item getParcel()
    {
        return wrappedItem;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(wrappedItem, parcel, flags, new IdentityCollection());
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper; each rebuild gets its own
     * identity map, so ids never carry over between parcels.
     */
    public static final android.os.Parcelable.Creator<Item$$Parcelable> CREATOR = new Creator<Item$$Parcelable>() {

        public Item$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Item$$Parcelable[] newArray(int size)
        {
            return new Item$$Parcelable[size];
        }

    };
    private Item wrappedItem;

    /**
     * Returns the Item for the next record. It is either built from the fields that follow the id
     * or, when the id was seen earlier in this parcel, the instance already built.
     */
    public static Item read(Parcel parcel, IdentityCollection identitymap)
    {
        Item item;
        int identity = parcel.readInt();
        if(!identitymap.containsKey(identity))
        {
            // Register the new instance before reading its fields so nested references can resolve
            int reservedId = identitymap.reserve();
            item = new Item();
            identitymap.put(reservedId, item);
            item.setItemGuid(parcel.readString());
            item.setItemTag(parcel.readString());
            // A negative size marks a null list
            int size = parcel.readInt();
            ArrayList<Detail> arraylist = null;
            if(size >= 0)
            {
                arraylist = new ArrayList<>(size);
                int index = 0;
                while(index < size) 
                {
                    arraylist.add(Detail$$Parcelable.read(parcel, identitymap));
                    index++;
                }
            }
            // Replaces the empty list the Item constructor made, so a null list written as -1
            // comes back null, while an empty list written as 0 comes back empty.
            item.setDetails(arraylist);
            identitymap.put(identity, item);
        } else
        {
            // A known id still marked reserved cannot be resolved to a finished object, so reading
            // stops with ParcelerRuntimeException.
            if(identitymap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            item = (Item)identitymap.get(identity);
        }
        return item;
    }

    /**
     * For an item with two details the record is: id, guid, tag, 2, then each Detail's own record,
     * which starts with its own id.
     */
    public static void write(Item item, Parcel parcel, int flags, IdentityCollection identitymap)
    {
        // An already written instance is stored only as its id
        int existingId = identitymap.getKey(item);
        if(existingId != -1)
        {
            parcel.writeInt(existingId);
        } else
        {
            parcel.writeInt(identitymap.put(item));
            parcel.writeString(item.getItemGuid());
            parcel.writeString(item.getItemTag());
            if(item.getDetails() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(item.getDetails().size());
                for(Detail detail_ : item.getDetails())
                    Detail$$Parcelable.write(detail_, parcel, flags, identitymap);
            }
        }
    }
}
