/*
 * Lets a Detail travel through an Android Parcel, using Parceler's IdentityCollection so that each
 * instance is written once and afterwards referred to by its id. writeToParcel and
 * CREATOR.createFromParcel each start with a new identity map. The static read and write take a
 * map passed in, so Item$$Parcelable can share one map across every Detail in its list. read must
 * consume values in the same order write emits them: the id, then the name, then the language
 * code.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Detail$$Parcelable
    implements Parcelable, ParcelWrapper<Detail>
{

    private Detail detail$$0;
    public static final android.os.Parcelable.Creator<Detail$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Detail$$Parcelable>() {


        public Detail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Detail$$Parcelable(Detail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Detail$$Parcelable[] newArray(int i)
        {
            return new Detail$$Parcelable[i];
        }

    }
;

    public Detail$$Parcelable(Detail detail1)
    {
        detail$$0 = detail1;
    }

    /**
     * The id is read first. An id already in the map returns the earlier instance, so a Detail
     * shared by two Items comes back as one object. A reserved id is reported as an instance loop.
     */
    public static Detail read(Parcel parcel, IdentityCollection identitymap)
    {
        int i = parcel.readInt();
        Detail detail;
        if(identitymap.containsKey(i))
            if(identitymap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Detail)identitymap.get(i);
        detail = new Detail();
        int j = identitymap.reserve();
        identitymap.put(j, detail);
        detail.setName(parcel.readString());
        detail.setLanguageCode(parcel.readString());
        identitymap.put(i, detail);
        return detail;
    }

    public static void write(Detail detail, Parcel parcel, int i, IdentityCollection identitymap)
    {
        // getKey returns -1 for an instance not yet written with this map. For a repeat, only its
        // id is written, so a second reference to the same Detail costs one int.
        int j = identitymap.getKey(detail);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identitymap.put(detail));
            parcel.writeString(detail.getName());
            parcel.writeString(detail.getLanguageCode());
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Detail getParcel()
    {
        return detail$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(detail$$0, parcel, i, new IdentityCollection());
    }

}
