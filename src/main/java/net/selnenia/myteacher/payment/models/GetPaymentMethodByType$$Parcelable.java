/*
 * Parcels a GetPaymentMethodByType so PaymentMethodApis can send it as the data_sent extra. write
 * emits an identity int followed by paymentMethodType, and read reverses that into a new instance.
 * Within one write pass a repeated reference is stored once and then only as its id. read returns
 * the cached instance when it meets a known id.
 */
package net.selnenia.myteacher.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetPaymentMethodByType$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.payment.models.GetPaymentMethodByType>
{

    private net.selnenia.myteacher.payment.models.GetPaymentMethodByType getPaymentMethodByType;
    public final static Creator<GetPaymentMethodByType$$Parcelable> CREATOR = new Creator<GetPaymentMethodByType$$Parcelable>() {


        @Override
        public net.selnenia.myteacher.payment.models.GetPaymentMethodByType$$Parcelable createFromParcel(Parcel parcel) {
            return new net.selnenia.myteacher.payment.models.GetPaymentMethodByType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public net.selnenia.myteacher.payment.models.GetPaymentMethodByType$$Parcelable[] newArray(int size) {
            return new net.selnenia.myteacher.payment.models.GetPaymentMethodByType$$Parcelable[size] ;
        }

    }
    ;

    public GetPaymentMethodByType$$Parcelable(net.selnenia.myteacher.payment.models.GetPaymentMethodByType getPaymentMethodByType) {
        this.getPaymentMethodByType = getPaymentMethodByType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a fresh IdentityCollection, so ids start over for every
        // parcel.
        write(getPaymentMethodByType, parcel, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.payment.models.GetPaymentMethodByType getPaymentMethodByType, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this object has not been written yet in this pass.
        int identity = identityMap .getKey(getPaymentMethodByType);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The newly assigned id precedes the single field, matching the readInt at the start
            // of read.
            parcel .writeInt(identityMap .put(getPaymentMethodByType));
            parcel .writeString(getPaymentMethodByType .getPaymentMethodType());
        }
    }

    public static net.selnenia.myteacher.payment.models.GetPaymentMethodByType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved id means the same object is still being built higher up, which cannot be
            // resolved, so reading fails.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.payment.models.GetPaymentMethodByType) identityMap .get(identity));
        }
        // Reserving first makes a nested read of this id hit the reserved check rather than
        // recurse.
        int reservation = identityMap .reserve();
        net.selnenia.myteacher.payment.models.GetPaymentMethodByType getPaymentMethodByType = new net.selnenia.myteacher.payment.models.GetPaymentMethodByType();
        identityMap .put(reservation, getPaymentMethodByType);
        // Null was written as a null string and reads back as null. PaymentMethodApis always sets
        // a non-empty type, either the caller's or "CARD".
        getPaymentMethodByType .setPaymentMethodType(parcel .readString());
        // Re-registering under the written id lets later occurrences reuse this instance.
        identityMap .put(identity, getPaymentMethodByType);
        return getPaymentMethodByType;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.selnenia.myteacher.payment.models.GetPaymentMethodByType getParcel() {
        return getPaymentMethodByType;
    }

}
