/*
 * Parcels a PurchasingOption, the element type of Item's purchasing option list, as an id followed
 * by its fields, with three nested records. Schedule, Profile and Pricing each go through their
 * own wrapper's static read and write, using the IdentityCollection passed in from
 * Item$$Parcelable. An instance shared by several options in one pass is therefore written once
 * and read back as that same instance. read must consume values in write's order.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchasingOption$$Parcelable
    implements Parcelable, ParcelWrapper<PurchasingOption>
{

    private PurchasingOption purchasingOption$$0;
    public static final android.os.Parcelable.Creator<PurchasingOption$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PurchasingOption$$Parcelable>() {


        public PurchasingOption$$Parcelable createFromParcel(Parcel parcel) {
            return new PurchasingOption$$Parcelable(PurchasingOption$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PurchasingOption$$Parcelable[] newArray(int size) {
            return new PurchasingOption$$Parcelable[size];
        }

    }
;

    public PurchasingOption$$Parcelable(PurchasingOption purchasingOption$$0) {
        this.purchasingOption$$0 = purchasingOption$$0;
    }

    public int describeContents() {
        return 0;
    }

    public PurchasingOption getParcel() {
        return purchasingOption$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(purchasingOption$$0, parcel, flags, new IdentityCollection());
    }

    public static PurchasingOption read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PurchasingOption) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PurchasingOption purchasingoption = new PurchasingOption();
        // This placeholder lets a nested Schedule, Profile or Pricing record that points back to
        // this option be caught by the reserved check instead of returning an unfinished object.
        identityMap.put(reservation, purchasingoption);
        purchasingoption.setPurchasingOptionGuid(parcel.readString());
        purchasingoption.setSchedule(Schedule$$Parcelable.read(parcel, identityMap));
        purchasingoption.setProfile(Profile$$Parcelable.read(parcel, identityMap));
        purchasingoption.setPeriodicity(parcel.readString());
        // hasSchedule travels as an int. Only 1 becomes true, so 0 or any other value reads back
        // as false.
        purchasingoption.setHasSchedule(parcel.readInt() == 1);
        purchasingoption.setType(parcel.readString());
        purchasingoption.setUserGuid(parcel.readString());
        purchasingoption.setPricing(Pricing$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, purchasingoption);
        return purchasingoption;
    }

    public static void write(PurchasingOption purchasingoption, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(purchasingoption);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Read relies on this order: guid, schedule, profile, periodicity, hasSchedule, type,
            // userGuid, pricing. Reordering one side alone would make every later field come from
            // the wrong bytes.
            parcel.writeInt(identityMap.put(purchasingoption));
            parcel.writeString(purchasingoption.getPurchasingOptionGuid());
            Schedule$$Parcelable.write(purchasingoption.getSchedule(), parcel, flags, identityMap);
            Profile$$Parcelable.write(purchasingoption.getProfile(), parcel, flags, identityMap);
            parcel.writeString(purchasingoption.getPeriodicity());
            // true writes 1 and false writes 0, matching the == 1 test in read.
            parcel.writeInt(purchasingoption.isHasSchedule() ? 1 : 0);
            parcel.writeString(purchasingoption.getType());
            parcel.writeString(purchasingoption.getUserGuid());
            Pricing$$Parcelable.write(purchasingoption.getPricing(), parcel, flags, identityMap);
        }
    }
}
