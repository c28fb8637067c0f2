/*
 * Turns an Item into a Parcel and back with Parceler, in a fixed order: the id, the children
 * strings, the Detail list, the tag and then the Media. The Detail and Media records are delegated
 * to Detail$$Parcelable and Media$$Parcelable, passing the same IdentityCollection so that shared
 * instances stay shared across the whole tree. Menu$$Parcelable calls the static read and write
 * for each Item in a menu. read must mirror write field for field, because a Parcel carries no
 * field names.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Item$$Parcelable
    implements Parcelable, ParcelWrapper<Item>
{

    private Item item$$0;
    public static final android.os.Parcelable.Creator<Item$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Item$$Parcelable>() {


        public Item$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Item$$Parcelable(Item$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Item$$Parcelable[] newArray(int i)
        {
            return new Item$$Parcelable[i];
        }

    }
;

    public Item$$Parcelable(Item item1)
    {
        item$$0 = item1;
    }

    /**
     * If the id is already in the map, the earlier Item is returned without reading anything
     * further, because write emitted only that id for a repeated instance.
     */
    public static Item read(Parcel parcel, IdentityCollection identitymap)
    {
        int i = parcel.readInt();
        Item item1;
        if(identitymap.containsKey(i))
            if(identitymap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Item)identitymap.get(i);
        item1 = new Item();
        int j = identitymap.reserve();
        identitymap.put(j, item1);
        int k = parcel.readInt();
        ArrayList<String> arraylist;
        int l;
        ArrayList<Detail> arraylist1;
        // A negative count stands for a null list, which write marks with -1. A null list
        // therefore comes back null, and an empty list comes back as an empty ArrayList rather
        // than null.
        if(k < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList<String>(k);
            for(int k1 = 0; k1 < k; k1++)
                arraylist.add(parcel.readString());

        }
        item1.setChildren(arraylist);
        l = parcel.readInt();
        if(l < 0)
        {
            arraylist1 = null;
        } else
        {
            arraylist1 = new ArrayList<Detail>(l);
            for(int i1 = 0; i1 < l; i1++)
                arraylist1.add(Detail$$Parcelable.read(parcel, identitymap));

        }
        item1.setDetails(arraylist1);
        item1.setTag(parcel.readString());
        item1.setMedia(Media$$Parcelable.read(parcel, identitymap));
        // Storing the finished Item under its written id lets later references to that id in the
        // same parcel resolve to this object.
        identitymap.put(i, item1);
        return item1;
    }

    public static void write(Item item1, Parcel parcel, int i, IdentityCollection identitymap)
    {
        int j = identitymap.getKey(item1);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identitymap.put(item1));
            // Example: children ["a", "b"] with details null writes the id, 2, "a", "b" and -1,
            // then the tag and the Media record.
            if(item1.getChildren() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(item1.getChildren().size());
                Iterator iterator = item1.getChildren().iterator();
                while(iterator.hasNext()) 
                {
                    String s = (String)iterator.next();
                    parcel.writeString(s);
                }
            }
            if(item1.getDetails() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(item1.getDetails().size());
                Iterator iterator1 = item1.getDetails().iterator();
                while(iterator1.hasNext()) 
                {
                    Detail detail = (Detail)iterator1.next();
                    Detail$$Parcelable.write(detail, parcel, i, identitymap);
                }
            }
            parcel.writeString(item1.getTag());
            Media$$Parcelable.write(item1.getMedia(), parcel, i, identitymap);
            return;
        }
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
