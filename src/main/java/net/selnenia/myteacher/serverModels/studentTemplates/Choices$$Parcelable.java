/*
 * Parcels a Choices as its key and then, the first time it is met, its five parts in the fixed
 * order GENDER, CURRICULUM, ROLES, GRADE, SCHOOL. Each part goes through its own type's Parcelable
 * helper with the shared IdentityCollection. read must consume the parts in exactly this order,
 * because the Parcel carries no field names.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Choices$$Parcelable
    implements Parcelable, ParcelWrapper<Choices>
{

    public static final android.os.Parcelable.Creator<Choices$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Choices$$Parcelable>() {

        public Choices$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Choices$$Parcelable(Choices$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Choices$$Parcelable[] newArray(int i)
        {
            return new Choices$$Parcelable[i];
        }
    }
;
    private Choices choices$$0;

    public Choices$$Parcelable(Choices choices)
    {
        choices$$0 = choices;
    }

    public static Choices read(Parcel parcel, IdentityCollection a1)
    {
        // A key already in a1 yields the stored Choices, or ParcelerRuntimeException if that slot
        // is still only reserved, meaning the object is still being built.
        int i = parcel.readInt();
        if(a1.containsKey(i))
        {
            if(a1.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Choices)a1.get(i);
        } else
        {
            int j = a1.reserve();
            Choices choices = new Choices();
            // Registering the empty Choices first lets any part that refers back to this key
            // resolve to this instance.
            a1.put(j, choices);
            choices.setGENDER(GENDER$$Parcelable.read(parcel, a1));
            choices.setCURRICULUM(CURRICULUM$$Parcelable.read(parcel, a1));
            choices.setROLES(ROLES$$Parcelable.read(parcel, a1));
            choices.setGRADE(GRADE$$Parcelable.read(parcel, a1));
            choices.setSCHOOL(SCHOOL$$Parcelable.read(parcel, a1));
            a1.put(i, choices);
            return choices;
        }
    }

    public static void write(Choices choices, Parcel parcel, int i, IdentityCollection a1)
    {
        // -1 means this Choices is new to a1, so its parts follow; otherwise only the earlier key
        // is written.
        int j = a1.getKey(choices);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(a1.put(choices));
            // Every part is written with the same a1, so keys stay unique across the whole tree
            // under this Choices.
            GENDER$$Parcelable.write(choices.getGENDER(), parcel, i, a1);
            CURRICULUM$$Parcelable.write(choices.getCURRICULUM(), parcel, i, a1);
            ROLES$$Parcelable.write(choices.getROLES(), parcel, i, a1);
            GRADE$$Parcelable.write(choices.getGRADE(), parcel, i, a1);
            SCHOOL$$Parcelable.write(choices.getSCHOOL(), parcel, i, a1);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Choices getParcel()
    {
        return choices$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A single IdentityCollection serves the whole tree below this object.
        write(choices$$0, parcel, i, new IdentityCollection());
    }
}
