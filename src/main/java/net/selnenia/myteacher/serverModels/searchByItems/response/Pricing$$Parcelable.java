/*
 * Parcels a Pricing as an id followed by a nullable price and the currency string. It uses the
 * same id scheme as the other wrappers, so a Pricing shared within one pass is written once.
 * PurchasingOption$$Parcelable calls read and write here for its pricing field.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pricing$$Parcelable
    implements Parcelable, ParcelWrapper<Pricing>
{

    private Pricing pricing$$0;
    public static final android.os.Parcelable.Creator<Pricing$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Pricing$$Parcelable>() {


        public Pricing$$Parcelable createFromParcel(Parcel parcel) {
            return new Pricing$$Parcelable(Pricing$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Pricing$$Parcelable[] newArray(int size) {
            return new Pricing$$Parcelable[size];
        }

    }
;

    public Pricing$$Parcelable(Pricing pricing$$0) {
        this.pricing$$0 = pricing$$0;
    }

    public int describeContents() {
        return 0;
    }

    public Pricing getParcel() {
        return pricing$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(pricing$$0, parcel, flags, new IdentityCollection());
    }

    public static Pricing read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Pricing) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Pricing pricing = new Pricing();
        identityMap.put(reservation, pricing);
        
        // The first int is only a null marker. A negative value means no price; otherwise the real
        // price is the next int, so a price of 250 arrives as 1, 250.
        if(parcel.readInt() < 0) {
        	pricing.setPrice(null);
        }else {
        	// The int read here autoboxes to Integer for setPrice.
        	pricing.setPrice(parcel.readInt());
        }
        // Currency is read last, matching its position after the price in write.
        pricing.setCurrency(parcel.readString());
        identityMap.put(identity, pricing);
        return pricing;
    }

    public static void write(Pricing pricing, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(pricing);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(pricing));
            // A null price writes a single -1, so read takes the first branch and never reads a
            // second int. Any other price writes 1 and then its int value.
            if (pricing.getPrice() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(pricing.getPrice().intValue());
            }
            parcel.writeString(pricing.getCurrency());
        }
    }
}
