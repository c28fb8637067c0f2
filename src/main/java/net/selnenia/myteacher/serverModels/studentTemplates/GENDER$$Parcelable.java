/*
 * Moves a GENDER through a Parcel as its key and then, the first time it is met, its single
 * selected string followed by its Value list. Unlike CURRICULUM and GRADE, it goes through the
 * getters and setters, and selectedValues is one String written with writeString rather than a
 * counted list. Nested Values share the caller's IdentityCollection.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GENDER$$Parcelable
    implements Parcelable, ParcelWrapper<GENDER>
{

    public static final android.os.Parcelable.Creator<GENDER$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GENDER$$Parcelable>() {

        public GENDER$$Parcelable createFromParcel(Parcel parcel)
        {
            return new GENDER$$Parcelable(GENDER$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GENDER$$Parcelable[] newArray(int i)
        {
            return new GENDER$$Parcelable[i];
        }
    }
;
    private GENDER gender$$0;

    public GENDER$$Parcelable(GENDER gender)
    {
        gender$$0 = gender;
    }

    public static GENDER read(Parcel parcel, IdentityCollection a1)
    {
        // The key comes first; a key that a1 already holds returns that GENDER, or throws if the
        // slot is still reserved because the object is mid-build.
        int i = parcel.readInt();
        if(a1.containsKey(i))
        {
            if(a1.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GENDER)a1.get(i);
        } else
        {
            int j = a1.reserve();
            GENDER gender = new GENDER();
            // The empty GENDER is stored in its reserved slot before the string and the list are
            // read, so back-references from nested reads resolve to it.
            a1.put(j, gender);
            gender.setSelectedValues(parcel.readString());
            ArrayList<Value> arraylist;
            // -1 restores a null list; a count n reads n Values in stored order, each through
            // Value$$Parcelable with the same a1.
            int l = parcel.readInt();
            if(l < 0)
                arraylist = null;
            else
            {
                arraylist = new ArrayList<>(l);
                for(int k = 0; k < l;)
                {
                    Value value = Value$$Parcelable.read(parcel, a1);
                    arraylist.add(value);
                    k++;
                }

            }
            gender.setValues(arraylist);
            a1.put(i, gender);
            return gender;
        }
    }

    public static void write(GENDER gender, Parcel parcel, int i, IdentityCollection a1)
    {
        // A key other than -1 means this GENDER was already written with a1, so only that key goes
        // out.
        int j = a1.getKey(gender);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(a1.put(gender));
            parcel.writeString(gender.getSelectedValues());
            // The size is written before the items so read can size its ArrayList; a null list
            // writes -1 instead.
            if(gender.getValues() == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(gender.getValues().size());
                Iterator<Value> iterator = gender.getValues().iterator();
                while(iterator.hasNext()) 
                {
                    Value value = iterator.next();
                    Value$$Parcelable.write(value, parcel, i, a1);
                }
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public GENDER getParcel()
    {
        return gender$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(gender$$0, parcel, i, new IdentityCollection());
    }
}
