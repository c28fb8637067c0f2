/*
 * Wraps a Claim so Android can pass it through a Parcel, writing and reading its two string fields
 * in a fixed order. The static write and read are also called by SignInRsp$$Parcelable with its
 * own IdentityCollection, so an instance reached twice in one pass is written once and then
 * referred to by its key. writeToParcel and CREATOR each start with a fresh IdentityCollection for
 * a top-level parcel.
 */
package net.selnenia.myteacher.serverModels.singIn;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Claim$$Parcelable
    implements Parcelable, ParcelWrapper<Claim>
{

    /**
     * The wrapped instance; getParcel hands back this same reference unchanged.
     */
    private Claim claim$$0;
    public static final Parcelable.Creator<Claim$$Parcelable> CREATOR = new Parcelable.Creator<Claim$$Parcelable>() {


        @Override
        public Claim$$Parcelable createFromParcel(Parcel parcel) {
            return new Claim$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Claim$$Parcelable[] newArray(int i) {
            return new Claim$$Parcelable[i] ;
        }

    };

    public Claim$$Parcelable(Claim claim$$2) {
        claim$$0 = claim$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        write(claim$$0, parcel, parcelableFlags, new IdentityCollection());
    }

    public static void write(Claim claim$$1, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        int i0 = identityMap.getKey(claim$$1);

        // -1 means the instance has not been written in this pass, so its new key goes first, then
        // HAS_PAYMENT_METHOD and then HASSCHEDULE; otherwise only the earlier key is written.
        if (i0 == -1) {
            parcel.writeInt(identityMap.put(claim$$1));
            parcel.writeString(claim$$1.getHASPAYMENT_METHOD());
            parcel.writeString(claim$$1.getHASSCHEDULE());
        } else {
            parcel.writeInt(i0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Claim getParcel() {
        return claim$$0;
    }

    public static Claim read(Parcel parcel, IdentityCollection identityMap) {
        int i0 = parcel.readInt();
        Claim claim$$3;

        if (identityMap.containsKey(i0)) {
            if (identityMap.isReserved(i0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            claim$$3 = (Claim) identityMap.get(i0);
        } else {
            // The key is reserved and bound before the fields are read, and the two strings must
            // be read in the order write put them, or each value lands in the other setter.
            int i1 = identityMap.reserve();

            claim$$3 = new Claim();
            identityMap.put(i1, claim$$3);
            claim$$3.setHASPAYMENT_METHOD(parcel.readString());
            claim$$3.setHASSCHEDULE(parcel.readString());
            identityMap.put(i0, claim$$3);
        }
        return claim$$3;
    }

}
