/*
 * Writes and reads this package's Currency through a Parcel, keyed by Parceler's
 * IdentityCollection so a currency object is encoded once per parcel and repeats become its
 * integer key. Fields go in the order details list, conversion rate, currency tag. Each Detail is
 * handled by Detail$$Parcelable under the same IdentityCollection. writeToParcel and CREATOR each
 * begin with an empty IdentityCollection.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Currency$$Parcelable
    implements Parcelable, ParcelWrapper<Currency>
{

    public Currency$$Parcelable(Currency currency1)
    {
        currency = currency1;
    }

    public static Currency read(Parcel parcel, IdentityCollection identityMap)
    {
        // The first int is an identity key. A finished key returns the shared instance, and a
        // still-reserved key means a cycle, which throws.
        int i = parcel.readInt();
        if (identityMap.containsKey(i))
        {
            if (identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Currency)identityMap.get(i);
            }
        }
        // Registered before the nested Detail reads run, then stored under key i at the end so
        // later repeats of i return this instance.
        int j = identityMap.reserve();
        Currency currency1 = new Currency();
        identityMap.put(j, currency1);
        ArrayList<Detail> arraylist;
        int size = parcel.readInt();
        // a negative size marks a null list
        if (size < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList<>(size);
            for (int k = 0; k < size; k++)
            {
                arraylist.add(Detail$$Parcelable.read(parcel, identityMap));
            }

        }
        currency1.setDetails(arraylist);
        // Must use readLong to match writeLong; reading any other width would shift currencyTag
        // and everything after it.
        currency1.setConversionRate(parcel.readLong());
        currency1.setCurrencyTag(parcel.readString());
        identityMap.put(i, currency1);
        return currency1;
    }

    public static void write(Currency currency1, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(currency1);
        // A key other than -1 means this currency was already written in this parcel, so only the
        // key goes out.
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(currency1));
            // A null details list becomes -1 and reads back null; an empty list becomes 0 and
            // reads back empty.
            if (currency1.getDetails() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(currency1.getDetails().size());
                ArrayList<Detail> arraylist = currency1.getDetails();
                int k = arraylist.size();
                for (int l = 0; l < k; l++)
                {
                    Detail$$Parcelable.write(arraylist.get(l), parcel, i, identityMap);
                }

            }
            parcel.writeLong(currency1.getConversionRate());
            parcel.writeString(currency1.getCurrencyTag());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Currency getParcel()
    {
        return currency;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection is made for each top-level write, and CREATOR does the same for each read.
        write(currency, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<Currency$$Parcelable> CREATOR = new Parcelable.Creator<Currency$$Parcelable>() {

        public Currency$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Currency$$Parcelable(Currency$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Currency$$Parcelable[] newArray(int i)
        {
            return new Currency$$Parcelable[i];
        }

    }
;
    private Currency currency;

}
