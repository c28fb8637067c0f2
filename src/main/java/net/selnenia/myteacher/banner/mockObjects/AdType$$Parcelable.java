/*
 * Flattens an AdType and its list of Ads into a Parcel and rebuilds it, using the same
 * id-then-fields layout as the Ad wrapper. write emits the id, then the ads list (-1 for null,
 * otherwise the count followed by each Ad through Ad$$Parcelable.write), then the tag, then
 * repetition and startPosition as nullable ints. read consumes exactly that sequence. One
 * IdentityCollection covers the AdType and every Ad below it, so an Ad listed twice is written
 * once and after that only as its id.
 */
package net.selnenia.myteacher.banner.mockObjects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for AdType. Nested Ads go through Ad$$Parcelable with the same IdentityCollection,
 * so one Ad listed twice comes back as one instance.
 */
public class AdType$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.banner.mockObjects.AdType>
{

    private net.selnenia.myteacher.banner.mockObjects.AdType adType$$0;
    public static final android.os.Parcelable.Creator<AdType$$Parcelable> CREATOR = new android.os.Parcelable.Creator<AdType$$Parcelable>() {


        public AdType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new AdType$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public AdType$$Parcelable[] newArray(int size) {
            return new AdType$$Parcelable[size] ;
        }

    };

    public AdType$$Parcelable(net.selnenia.myteacher.banner.mockObjects.AdType adType$$2) {
        adType$$0 = adType$$2;
    }

    public net.selnenia.myteacher.banner.mockObjects.AdType getParcel() {
        return adType$$0;
    }

    /**
     * A new map per call, so ids start over for each top-level write.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(adType$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A leading id that is already in the map returns the stored AdType without reading more. An
     * id that is only reserved throws, because that object is not finished yet.
     */
    public static net.selnenia.myteacher.banner.mockObjects.AdType read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int int$$1 = parcel$$2 .readInt();
        int int$$2 = int$$1;
        if (identityMap$$1 .containsKey(int$$2)) {
            if (identityMap$$1 .isReserved(int$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((AdType) identityMap$$1 .get(int$$2));
            }
        }
        // Storing the empty AdType before the Ad loop keeps ids in step with write, which assigned
        // this object's id before writing its Ads.
        int int$$7 = identityMap$$1 .reserve();
        net.selnenia.myteacher.banner.mockObjects.AdType adType$$4 = new net.selnenia.myteacher.banner.mockObjects.AdType();
        identityMap$$1 .put(int$$7, adType$$4);
        // Ad count, or -1 for null. A count of 3 reads three Ad records, and each may be just an
        // id if that Ad came earlier in this parcel.
        int int$$8 = (parcel$$2 .readInt());
        java.util.ArrayList<Ad> arrayList$$1 = (((java.util.ArrayList<Ad>) null));
        if (int$$8 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = (new ArrayList<Ad>(int$$8));
            for (int i$$2 = 0; (i$$2 <int$$8); i$$2 ++) {
                Ad ad$$1 = Ad$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$1 .add(ad$$1);
            }
        }
        adType$$4 .setAds(arrayList$$1);
        adType$$4 .setTag(parcel$$2 .readString());
        // Repetition is a flag, followed by the value only when the flag is not negative. A stored
        // repetition of 2 arrives as 1, 2; null arrives as -1 alone.
        Integer integer$$1 = (((Integer) null));
        integer$$1 = parcel$$2 .readInt();
        int int$$10 = integer$$1;
        Integer integer$$3 = (((Integer) null));
        if (int$$10 < 0) {
            integer$$3 = null;
        } else {
            int$$10 = parcel$$2 .readInt();
            integer$$3 = int$$10;
        }
        adType$$4 .setRepetition(integer$$3);
        Integer integer$$5 = (((Integer) null));
        integer$$5 = parcel$$2 .readInt();
        int int$$12 = integer$$5;
        Integer integer$$7 = (((Integer) null));
        if (int$$12 < 0) {
            integer$$7 = null;
        } else {
            int$$12 = parcel$$2 .readInt();
            integer$$7 = int$$12;
        }
        adType$$4 .setStartPosition(integer$$7);
        // Also keyed under the id from the parcel, which later repeat ids look up.
        identityMap$$1 .put(int$$2, adType$$4);
        return adType$$4;
    }

    /**
     * A getKey result other than -1 means this AdType is already in the parcel, so the id alone
     * stands in for it.
     */
    public static void write(net.selnenia.myteacher.banner.mockObjects.AdType adType$$5, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$3) {
        int int$$13 = identityMap$$3 .getKey(adType$$5);
        int int$$14 = int$$13;
        if (int$$14 != (-1)) {
            parcel$$4 .writeInt(int$$14);
        } else {
            int$$14 = identityMap$$3 .put(adType$$5);
            parcel$$4 .writeInt(int$$14);
            if (adType$$5 .getAds() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((adType$$5 .getAds().size()));
                for (Ad ad$$3 : adType$$5 .getAds()) {
                    Ad$$Parcelable.write(ad$$3, parcel$$4, flags$$1, identityMap$$3);
                }
            }
            parcel$$4 .writeString(adType$$5 .getTag());
            // The marker comes before the value, so even a stored value of -1 round-trips, as 1
            // then -1.
            if (adType$$5 .getRepetition() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((1));
                parcel$$4 .writeInt(adType$$5 .getRepetition());
            }
            if (adType$$5 .getStartPosition() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((1));
                parcel$$4 .writeInt(adType$$5 .getStartPosition());
            }
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    public int describeContents() {
        return  0;
    }

}
