package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a_2;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Detail$$Parcelable
    implements Parcelable, ParcelWrapper<Detail>
{

    public Detail$$Parcelable(Detail detail1)
    {
        detail = detail1;
    }

    public static Detail read(Parcel parcel, a_2 identityMap)
    {
        int i = parcel.readInt();
        if (identityMap.a(i))
        {
            if (identityMap.c(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Detail)identityMap.b(i);
            }
        }
        int j = identityMap.a();
        Detail detail1 = new Detail();
        identityMap.a(j, detail1);
        detail1.setSymbol(parcel.readString());
        detail1.setName(parcel.readString());
        detail1.setLanguageCode(parcel.readString());
        identityMap.a(i, detail1);
        return detail1;
    }

    /**
     * Strings are written as symbol, name, language code, the reverse of the field declaration
     * order. Read uses that same order, so both sides must change together. Null strings come back
     * as null through Parcel.writeString and readString.
     */
    public static void write(Detail detail1, Parcel parcel, int i, a_2 identityMap)
    {
        int j = identityMap.a(detail1);
        // -1 means the fields follow. Any other value is written alone, and read returns it early
        // without reading fields.
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.b(detail1));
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
        // A new a_2 is made for each top-level write, as CREATOR does for each read.
        write(detail, parcel, i, new a_2());
    }

    public static final Parcelable.Creator<Detail$$Parcelable> CREATOR = new Parcelable.Creator<Detail$$Parcelable>() {

        public Detail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Detail$$Parcelable(Detail$$Parcelable.read(parcel, new a_2()));
        }

        public Detail$$Parcelable[] newArray(int i)
        {
            return new Detail$$Parcelable[i];
        }

    }
;
    private Detail detail;

}
