/*
 * Moves a Periodicity through a Parcel for Parceler. write and read must mirror each other field
 * for field. The Detail entries go through Detail$$Parcelable with the same IdentityCollection, so
 * a Detail that appears twice is written once and read back as one shared instance. writeToParcel
 * and CREATOR each begin with a new collection, so identities only hold within one parcel.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Periodicity: the tag, then the details list (-1 for a null list).
 */
public class Periodicity$$Parcelable
    implements Parcelable, ParcelWrapper<Periodicity>
{

    public Periodicity$$Parcelable(Periodicity periodicity1)
    {
        periodicity = periodicity1;
    }

    public static Periodicity read(Parcel parcel, IdentityCollection identityMap)
    {
        // The leading int is the object's identity; a value already in the map refers back to an
        // earlier copy in this parcel.
        int i = parcel.readInt();
        if (identityMap.containsKey(i))
        {
            if (identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Periodicity)identityMap.get(i);
            }
        }
        // The reservation marks this object as under construction while its nested Details are
        // read, so a cycle fails instead of recursing.
        int j = identityMap.reserve();
        Periodicity periodicity1 = new Periodicity();
        identityMap.put(j, periodicity1);
        periodicity1.setPeriodicityTag(parcel.readString());
        // The count keeps null and empty apart: -1 restores a null list, 0 restores an empty
        // ArrayList, and 2 reads two Detail records.
        int k = parcel.readInt();
        ArrayList<Detail> details = null;
        if (k >= 0)
        {
            details = new ArrayList<Detail>(k);
            for (int l = 0; l < k; l++)
            {
                // Each Detail reads with the shared map, so its identity int comes first, just as
                // write emitted it.
                details.add(Detail$$Parcelable.read(parcel, identityMap));
            }
        }
        periodicity1.setDetails(details);
        // Registering under the parcel's identity only after the fields are read lets later
        // references reuse this instance.
        identityMap.put(i, periodicity1);
        return periodicity1;
    }

    /**
     * The flags argument is passed unchanged to each Detail write.
     */
    public static void write(Periodicity periodicity1, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(periodicity1);
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(periodicity1));
            parcel.writeString(periodicity1.getPeriodicityTag());
            // A null list writes -1 and nothing after it; read relies on that to skip the loop.
            if (periodicity1.getDetails() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(periodicity1.getDetails().size());
                for (Detail detail : periodicity1.getDetails())
                {
                    // Details are written in list order, and read adds them back in the same
                    // order.
                    Detail$$Parcelable.write(detail, parcel, i, identityMap);
                }
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Periodicity getParcel()
    {
        return periodicity;
    }

    /**
     * A fresh IdentityCollection per top-level write keeps identities local to this parcel.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        write(periodicity, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<Periodicity$$Parcelable> CREATOR = new Parcelable.Creator<Periodicity$$Parcelable>() {

        public Periodicity$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Periodicity$$Parcelable(Periodicity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Periodicity$$Parcelable[] newArray(int i)
        {
            return new Periodicity$$Parcelable[i];
        }

    }
;
    private Periodicity periodicity;

}
