/*
 * Writes and reads a Detail through a Parcel as three strings (symbol, name, language code),
 * preceded by an identity key from Parceler's IdentityCollection. read returns the earlier
 * instance when the key was already seen in the same parcel, and write emits only the key when the
 * Detail was written before. A Currency list holding one Detail twice therefore keeps a single
 * shared object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Detail$$Parcelable
    implements Parcelable, ParcelWrapper<Detail>
{

    public Detail$$Parcelable(Detail detail1)
    {
        detail = detail1;
    }

    public static Detail read(Parcel parcel, IdentityCollection identityMap)
    {
        // The first int is the identity key; a reserved but unfinished key means a cycle and
        // throws.
        int i = parcel.readInt();
        if (identityMap.containsKey(i))
        {
            if (identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Detail)identityMap.get(i);
            }
        }
        int j = identityMap.reserve();
        Detail detail1 = new Detail();
        identityMap.put(j, detail1);
        // The order must match write. All three are strings, so a swap would silently put symbol
        // text into name without any error.
        detail1.setSymbol(parcel.readString());
        detail1.setName(parcel.readString());
        detail1.setLanguageCode(parcel.readString());
        identityMap.put(i, detail1);
        return detail1;
    }

    public static void write(Detail detail1, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // -1 means this Detail has not been written in the current parcel, so its fields follow a
        // new key.
        int j = identityMap.getKey(detail1);
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(detail1));
            parcel.writeString(detail1.getSymbol());
            parcel.writeString(detail1.getName());
            parcel.writeString(detail1.getLanguageCode());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Detail getParcel()
    {
        return detail;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection is made for each top-level write, as CREATOR does for each read.
        write(detail, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<Detail$$Parcelable> CREATOR = new Parcelable.Creator<Detail$$Parcelable>() {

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
    private Detail detail;

}
