/*
 * Copies a Pricing, a price and a currency, through an Android Parcel. The layout is a reference
 * int, then a flag and a value for the price, then the currency string, and write and read must
 * keep that order. An IdentityCollection shared through one pass lets a Pricing that appears again
 * be written as its reference int alone.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pricing$$Parcelable
    implements Parcelable, ParcelWrapper<Pricing>
{

    private Pricing pricing;
    public static final android.os.Parcelable.Creator<Pricing$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Pricing$$Parcelable>() {

        public Pricing$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Pricing$$Parcelable(Pricing$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Pricing$$Parcelable[] newArray(int i)
        {
            return new Pricing$$Parcelable[i];
        }

    };

    public Pricing$$Parcelable(Pricing pricing)
    {
        this.pricing = pricing;
    }

    public static Pricing read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        // A known key returns the Pricing already built. A key that is only reserved means that
        // object is still under construction, so read throws.
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Pricing)identityMap.get(i);
        }
        int j = identityMap.reserve();
        Pricing pricing = new Pricing();
        identityMap.put(j, pricing);
        // A price of 1500 is written as 1 then 1500. A null is written as -1, and read then skips
        // the second readInt so that the currency string lines up.
        Integer price;
        if(parcel.readInt() < 0)
            price = null;
        else
            price = Integer.valueOf(parcel.readInt());
        pricing.setPrice(price);
        pricing.setCurrency(parcel.readString());
        identityMap.put(i, pricing);
        return pricing;
    }

    public static void write(Pricing pricing, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(pricing);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        parcel.writeInt(identityMap.put(pricing));
        // The 1 is only a marker: read checks the flag only for being negative.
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

    public int describeContents()
    {
        return 0;
    }

    public Pricing getParcel()
    {
        return pricing;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(pricing, parcel, i, new IdentityCollection());
    }

}
