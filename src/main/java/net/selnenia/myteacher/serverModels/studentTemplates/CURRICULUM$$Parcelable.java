/*
 * Wraps a CURRICULUM so Android can carry it in a Parcel, using Parceler's IdentityCollection to
 * give each object a key. write emits the key and, the first time it meets the object, its
 * selectedValues strings and then its Value list, handing each Value to Value$$Parcelable with the
 * same collection. read consumes the same fields in the same order, so the two methods must always
 * change together. CREATOR and writeToParcel are the platform entry points, and each starts a new
 * collection.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CURRICULUM$$Parcelable
    implements Parcelable, ParcelWrapper<CURRICULUM>
{

    public static final android.os.Parcelable.Creator<CURRICULUM$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CURRICULUM$$Parcelable>() {

        public CURRICULUM$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts with a fresh IdentityCollection, matching the fresh one that writeToParcel
            // uses.
            return new CURRICULUM$$Parcelable(CURRICULUM$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CURRICULUM$$Parcelable[] newArray(int i)
        {
            return new CURRICULUM$$Parcelable[i];
        }
    }
;
    private CURRICULUM curriculum$$0;

    public CURRICULUM$$Parcelable(CURRICULUM curriculum1)
    {
        curriculum$$0 = curriculum1;
    }

    public static CURRICULUM read(Parcel parcel, IdentityCollection a1)
    {
        // The first int is the key that write emitted. When a1 already knows it, the stored
        // instance is returned, or ParcelerRuntimeException is thrown if a1.isReserved reports it.
        int k = parcel.readInt();
        if(a1.containsKey(k))
        {
            if(a1.isReserved(k))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (CURRICULUM)a1.get(k);
        } else
        {
            // Reserving a slot and storing the new, still empty instance in it before any field is
            // read means a nested read that points back to this key gets this object instead of
            // the loop exception.
            int i2 = a1.reserve();
            CURRICULUM curriculum1 = new CURRICULUM();
            a1.put(i2, curriculum1);
            ArrayList<String> arraylist;
            ArrayList<Value> arraylist1;
            // A count of -1 restores null and 0 an empty list, so null and empty stay distinct
            // across the round trip; for example, 2 followed by two strings gives a two-item list.
            int i = parcel.readInt();
            if(i < 0)
                arraylist = null;
            else
            {
                arraylist = new ArrayList<>(i);
                for(int l = 0; l < i;)
                {
                    String s = parcel.readString();
                    arraylist.add(s);
                    l++;
                }

            }
            curriculum1.selectedValues = arraylist;
            int i1 = parcel.readInt();
            if(i1 < 0)
            {
                arraylist1 = null;
            } else
            {
                arraylist1 = new ArrayList<>(i1);
                for(int j1 = 0; j1 < i1; j1++)
                    arraylist1.add(Value$$Parcelable.read(parcel, a1));

            }
            curriculum1.values = arraylist1;
            // The finished object is also filed under the key read from the stream, so later
            // occurrences of that key within this read return it.
            a1.put(k, curriculum1);
            return curriculum1;
        }
    }

    public static void write(CURRICULUM curriculum1, Parcel parcel, int i, IdentityCollection a1)
    {
        // getKey returns -1 for an object not yet written with this collection; a repeat of the
        // same instance writes only its earlier key, so a shared reference is parcelled once.
        int k = a1.getKey(curriculum1);
        if(k != -1)
        {
            parcel.writeInt(k);
        } else
        {
            // put gives the object its key before its lists are written, so keys are handed out in
            // the order objects are first met, the same order read reserves them in.
            parcel.writeInt(a1.put(curriculum1));
            if(curriculum1.selectedValues == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(curriculum1.selectedValues.size());
                ArrayList<String> arraylist = curriculum1.selectedValues;
                int l = arraylist.size();
                int j = 0;
                while(j < l) 
                {
                    String s1 = arraylist.get(j);
                    parcel.writeString(s1);
                    j++;
                }
            }
            // A null list writes -1; otherwise the size goes out, then each Value through
            // Value$$Parcelable with the same a1 and flags.
            if(curriculum1.values == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(curriculum1.values.size());
                ArrayList<Value> arraylist2 = curriculum1.values;
                int l1 = arraylist2.size();
                int i1 = 0;
                while(i1 < l1) 
                {
                    Value value = arraylist2.get(i1);
                    Value$$Parcelable.write(value, parcel, i, a1);
                    i1++;
                }
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public CURRICULUM getParcel()
    {
        return curriculum$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(curriculum$$0, parcel, i, new IdentityCollection());
    }
}
