/*
 * Moves a Pricing through an Android Parcel. write sends an identity key, then the price and
 * currency, and read takes them back in that same order. The static read and write share a
 * caller-supplied IdentityCollection, so an instance that repeats is written once and referenced
 * by its key after that. CREATOR and writeToParcel each begin with an empty collection.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pricing$$Parcelable
    implements Parcelable, ParcelWrapper<Pricing>
{

    public static final Creator<Pricing$$Parcelable> CREATOR = new Creator<Pricing$$Parcelable>() {

        public Pricing$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Pricing$$Parcelable(Pricing$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Pricing$$Parcelable[] newArray(int size)
        {
            return new Pricing$$Parcelable[size];
        }

    }
;
    private Pricing pricing$$0;

    public Pricing$$Parcelable(Pricing pricing)
    {
        pricing$$0 = pricing;
    }

    /**
     * Returns the cached Pricing for a repeated key. It throws ParcelerRuntimeException when the
     * key is known but still only reserved rather than filled.
     */
    public static Pricing read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Pricing)identityMap.get(identity);
        } else
        {
            int reservation = identityMap.reserve();
            Pricing pricing = new Pricing();
            // The placeholder goes in under its reservation before any field is read. The finished
            // object is put under the stream's key at the end.
            identityMap.put(reservation, pricing);
            Integer price;
            String currency;
            // A negative marker means the boxed value was null
            if(parcel.readInt() < 0)
                price = null;
            else
                price = Integer.valueOf(parcel.readInt());
            // Example: a stream holding 1, 250 and then a string gives a price of 250. A stream
            // holding -1 gives a null price, and the next read is the currency.
            pricing.setPrice(price);
            currency = parcel.readString();
            pricing.setCurrency(currency);
            identityMap.put(identity, pricing);
            return pricing;
        }
    }

    public static void write(Pricing pricing, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(pricing);
        // A result of -1 from getKey means this Pricing has not yet been written with the current
        // collection.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put registers the instance and returns the new key, which read later uses to find
            // it.
            parcel.writeInt(identityMap.put(pricing));
            if(pricing.getPrice() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(pricing.getPrice().intValue());
            }
            parcel.writeString(pricing.getCurrency());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Pricing getParcel()
    {
        return pricing$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(pricing$$0, parcel, flags, new IdentityCollection());
    }

}
