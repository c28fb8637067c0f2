/*
 * Parcels a GRADE by reading and writing its package-private selectedValues and values fields
 * directly, in the same layout CURRICULUM$$Parcelable uses. The layout is the key, then, the first
 * time the object is met, a counted string list and a counted Value list, each with a count of -1
 * when the list is null. Nested Values share one IdentityCollection per top-level parcel, so read
 * and write must keep field order and the null marker in step.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GRADE$$Parcelable
    implements Parcelable, ParcelWrapper<GRADE>
{

    public static final android.os.Parcelable.Creator<GRADE$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GRADE$$Parcelable>() {

        public GRADE$$Parcelable createFromParcel(Parcel parcel)
        {
            return new GRADE$$Parcelable(GRADE$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GRADE$$Parcelable[] newArray(int i)
        {
            return new GRADE$$Parcelable[i];
        }
    }
;
    private GRADE grade$$0;

    public GRADE$$Parcelable(GRADE grade)
    {
        grade$$0 = grade;
    }

    public static GRADE read(Parcel parcel, IdentityCollection a1)
    {
        int k = parcel.readInt();
        // The key comes first. A known key returns the stored instance, or throws ParcelerRuntimeException when a1.isReserved
        // reports it.
        if(a1.containsKey(k))
        {
            if(a1.isReserved(k))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GRADE)a1.get(k);
        } else
        {
            // Calling reserve and then put registers the new GRADE before its lists are read, so a
            // nested read that points back to this key receives it.
            int i2 = a1.reserve();
            GRADE grade = new GRADE();
            a1.put(i2, grade);
            ArrayList<String> arraylist;
            ArrayList<Value> arraylist1;
            // Counts below zero, in practice the -1 that write emits, restore null; for example, a
            // count of 3 reads three strings into a list sized 3.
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
            grade.selectedValues = arraylist;
            // Values are read in stored order through Value$$Parcelable with the same a1 that
            // holds this GRADE.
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
            grade.values = arraylist1;
            // The object is filed again under the key taken from the stream, which later
            // occurrences of that key in this parcel look up.
            a1.put(k, grade);
            return grade;
        }
    }

    public static void write(GRADE grade, Parcel parcel, int i, IdentityCollection a1)
    {
        int k = a1.getKey(grade);
        // -1 from a1.getKey means a full write follows. Any other value is written alone as the key.
        if(k != -1)
        {
            parcel.writeInt(k);
        } else
        {
            // a1.put assigns and records the next key, so a later write of this same GRADE within
            // the tree emits just that key.
            parcel.writeInt(a1.put(grade));
            if(grade.selectedValues == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(grade.selectedValues.size());
                ArrayList<String> arraylist = grade.selectedValues;
                int l = arraylist.size();
                int j = 0;
                while(j < l) 
                {
                    String s1 = arraylist.get(j);
                    parcel.writeString(s1);
                    j++;
                }
            }
            // For example, a values list holding two Values writes 2, followed by what
            // Value$$Parcelable writes for each one in list order.
            if(grade.values == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(grade.values.size());
                ArrayList<Value> arraylist2 = grade.values;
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

    public GRADE getParcel()
    {
        return grade$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // The int flags are passed down unchanged to every nested Value write.
        write(grade$$0, parcel, i, new IdentityCollection());
    }
}
