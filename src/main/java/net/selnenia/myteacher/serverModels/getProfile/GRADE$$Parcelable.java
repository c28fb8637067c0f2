/*
 * Writes a GRADE into an Android Parcel and rebuilds it through the Parceler identity table.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write and read. The nested Value records share that same table. The order in the parcel is
 * fixed: an identity int, then the selected strings as a count and items, then the values as a
 * count and Value records. read must consume exactly that sequence.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GRADE$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getProfile.GRADE>
{

    private GRADE grade;
    /**
     * Android finds this static field by its name CREATOR when it unparcels an object.
     */
    public static final android.os.Parcelable.Creator<GRADE$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GRADE$$Parcelable>() {


        public GRADE$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new GRADE$$Parcelable(net.selnenia.myteacher.serverModels.getProfile.GRADE$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GRADE$$Parcelable[] newArray(int i)
        {
            return new GRADE$$Parcelable[Integer.valueOf(i).intValue()];
        }

    }
;

    public GRADE$$Parcelable(GRADE grade)
    {
        this.grade = grade;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }


    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        write(grade, parcel, i, new IdentityCollection());
    }


    public static net.selnenia.myteacher.serverModels.getProfile.GRADE read(android.os.Parcel parcel, IdentityCollection identityCollection)
    {
        int i = parcel.readInt();
        GRADE grade;
        // A known identity either belongs to a finished instance, which is returned so that shared
        // references stay shared, or to one that is still reserved because it is being built,
        // which means the graph loops back on itself.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GRADE)identityCollection.get(i);
        }
        // The instance is registered under a reservation before its lists are read, so nested
        // reads on the same table can detect it.
        int j = identityCollection.reserve();
        grade = new GRADE();
        identityCollection.put(j, grade);
        // A negative count stands for a null list
        ArrayList<String> obj;
        int k = parcel.readInt();
        int l;
        // A count of -1 gives a null list, 0 gives an empty list, and 3 reads three strings.
        if(k < 0)
            obj = null;
        else
        {
            obj = new ArrayList<String>(k);
            l = 0;
            while(l < k)
            {
                obj.add(parcel.readString());
                l++;
            }
        }
        grade.setSelectedValues(obj);
        k = parcel.readInt();
        ArrayList<Value> values;
        if(k < 0)
            values = null;
        else
        {
            values = new ArrayList<Value>(k);
            l = 0;
            while(l < k)
            {
                values.add(net.selnenia.myteacher.serverModels.getProfile.Value$$Parcelable.read(parcel, identityCollection));
                l++;
            }
        }
        grade.setValues(values);
        // Stored under the identity from the parcel, so later occurrences of that number resolve
        // to this object.
        identityCollection.put(i, grade);
        return grade;
    }

    public static void write(net.selnenia.myteacher.serverModels.getProfile.GRADE grade, android.os.Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // An instance already written is referred to by its identity
        int j = identityCollection.getKey(grade);
        // A result other than -1 means this table has already written the instance, so only its
        // identity goes out.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        // The identity is written first to mirror the readInt at the top of read.
        parcel.writeInt(identityCollection.put(grade));
        // A null list is written as -1 in place of a size, which matches the k < 0 check in read.
        if(grade.getSelectedValues() == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(grade.getSelectedValues().size());
            for(Iterator iterator = grade.getSelectedValues().iterator(); iterator.hasNext(); parcel.writeString((String)iterator.next()));
        }

        if(grade.getValues() == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(grade.getValues().size());
            for(Iterator iterator1 = grade.getValues().iterator(); iterator1.hasNext(); net.selnenia.myteacher.serverModels.getProfile.Value$$Parcelable.write((net.selnenia.myteacher.serverModels.getProfile.Value)iterator1.next(), parcel, i, identityCollection));
        }
    }

    public GRADE getParcel()
    {
        return grade;
    }
}
