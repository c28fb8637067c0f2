/*
 * Parcels a GRADEforTutor with the same layout as GRADE$$Parcelable: the key, then two counted
 * lists. Its Value items, however, are the tutorTemplates Value type and go through that package's
 * Value$$Parcelable. The shared IdentityCollection is passed into those nested calls, so keys stay
 * unique across the whole tree written or read from one top-level call.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GRADEforTutor$$Parcelable
    implements Parcelable, ParcelWrapper<GRADEforTutor>
{

    public static final android.os.Parcelable.Creator<GRADEforTutor$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GRADEforTutor$$Parcelable>() {

        public GRADEforTutor$$Parcelable createFromParcel(Parcel parcel)
        {
            return new GRADEforTutor$$Parcelable(GRADEforTutor$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GRADEforTutor$$Parcelable[] newArray(int i)
        {
            return new GRADEforTutor$$Parcelable[i];
        }
    }
;
    private GRADEforTutor gradeforTutor$$0;

    public GRADEforTutor$$Parcelable(GRADEforTutor gradeforTutor)
    {
        gradeforTutor$$0 = gradeforTutor;
    }

    public static GRADEforTutor read(Parcel parcel, IdentityCollection a1)
    {
        int k = parcel.readInt();
        // The first int is the key. A known key returns the stored instance, or throws ParcelerRuntimeException when a1.isReserved
        // flags it.
        if(a1.containsKey(k))
        {
            if(a1.isReserved(k))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GRADEforTutor)a1.get(k);
        } else
        {
            // The new object sits in its reserved slot before its fields are read, so a nested
            // read that refers back to it by key resolves instead of failing the loop check.
            int i2 = a1.reserve();
            GRADEforTutor gradeforTutor = new GRADEforTutor();
            a1.put(i2, gradeforTutor);
            ArrayList<String> arraylist;
            ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> arraylist1;
            // -1 marks a null selectedValues; otherwise that many strings follow, so for example 1
            // followed by one string gives a one-item list.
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
            gradeforTutor.selectedValues = arraylist;
            int i1 = parcel.readInt();
            if(i1 < 0)
            {
                arraylist1 = null;
            } else
            {
                // Items use the fully qualified tutorTemplates Value$$Parcelable, whose read must
                // consume exactly what its write emitted for the data after the list to line up.
                arraylist1 = new ArrayList<>(i1);
                for(int j1 = 0; j1 < i1; j1++)
                    arraylist1.add(net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.read(parcel, a1));

            }
            gradeforTutor.values = arraylist1;
            // The object is also recorded under the key from the stream, so later references to
            // that key in this parcel resolve to it.
            a1.put(k, gradeforTutor);
            return gradeforTutor;
        }
    }

    public static void write(GRADEforTutor gradeforTutor, Parcel parcel, int i, IdentityCollection a1)
    {
        // -1 from getKey means this is the first visit for this collection, so a full write
        // follows; any other key was assigned earlier and is written alone.
        int k = a1.getKey(gradeforTutor);
        if(k != -1)
        {
            parcel.writeInt(k);
        } else
        {
            // The key is assigned with put before any list is written, so nested objects get later
            // keys than this one.
            parcel.writeInt(a1.put(gradeforTutor));
            if(gradeforTutor.selectedValues == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(gradeforTutor.selectedValues.size());
                ArrayList<String> arraylist = gradeforTutor.selectedValues;
                int l = arraylist.size();
                int j = 0;
                while(j < l) 
                {
                    String s1 = arraylist.get(j);
                    parcel.writeString(s1);
                    j++;
                }
            }
            // A null values list writes -1, so read restores null rather than an empty list.
            if(gradeforTutor.values == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(gradeforTutor.values.size());
                ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> arraylist2 = gradeforTutor.values;
                int l1 = arraylist2.size();
                int i1 = 0;
                while(i1 < l1) 
                {
                    net.selnenia.myteacher.serverModels.tutorTemplates.Value value = arraylist2.get(i1);
                    net.selnenia.myteacher.serverModels.tutorTemplates.Value$$Parcelable.write(value, parcel, i, a1);
                    i1++;
                }
            }
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped object: either the one passed to the constructor or the one rebuilt by
     * CREATOR.
     */
    public GRADEforTutor getParcel()
    {
        return gradeforTutor$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write uses a fresh IdentityCollection, matched by the fresh one in createFromParcel.
        write(gradeforTutor$$0, parcel, i, new IdentityCollection());
    }
}
