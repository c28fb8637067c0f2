/*
 * Parcels an UpdatePaymentMethod via Parceler's IdentityCollection. write emits an identity int,
 * then expiryDate, paymentMethodGuid and description, and read sets them back on a new instance in
 * that same order. This parcel order differs from both the declaration order and the constructor's
 * argument order. Because Parcel reads are positional, any change must edit write and read
 * together, or two strings would be swapped silently.
 */
package net.selnenia.myteacher.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdatePaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.payment.models.UpdatePaymentMethod>
{

    private net.selnenia.myteacher.payment.models.UpdatePaymentMethod updatePaymentMethod;
    public final static Creator<UpdatePaymentMethod$$Parcelable> CREATOR = new Creator<UpdatePaymentMethod$$Parcelable>() {


        @Override
        public net.selnenia.myteacher.payment.models.UpdatePaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own IdentityCollection, so ids never carry over between
            // parcels.
            return new net.selnenia.myteacher.payment.models.UpdatePaymentMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public net.selnenia.myteacher.payment.models.UpdatePaymentMethod$$Parcelable[] newArray(int size) {
            return new net.selnenia.myteacher.payment.models.UpdatePaymentMethod$$Parcelable[size] ;
        }

    }
    ;

    public UpdatePaymentMethod$$Parcelable(net.selnenia.myteacher.payment.models.UpdatePaymentMethod updatePaymentMethod) {
        this.updatePaymentMethod = updatePaymentMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(updatePaymentMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.payment.models.UpdatePaymentMethod updatePaymentMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not written yet in this pass.
        int identity = identityMap .getKey(updatePaymentMethod);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The id from put goes first so read can check it before reading any strings.
            parcel .writeInt(identityMap .put(updatePaymentMethod));
            parcel .writeString(updatePaymentMethod .getExpiryDate());
            parcel .writeString(updatePaymentMethod .getPaymentMethodGuid());
            parcel .writeString(updatePaymentMethod .getDescription());
        }
    }

    public static net.selnenia.myteacher.payment.models.UpdatePaymentMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved id signals that the same object is still being built higher in the stack,
            // so deserialisation fails instead of recursing.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Seen before in this read, so the cached instance is returned and shared references
            // stay shared.
            return ((net.selnenia.myteacher.payment.models.UpdatePaymentMethod) identityMap .get(identity));
        }
        // The slot is reserved before filling so a loop back to this id is caught.
        int reservation = identityMap .reserve();
        net.selnenia.myteacher.payment.models.UpdatePaymentMethod updatePaymentMethod = new net.selnenia.myteacher.payment.models.UpdatePaymentMethod();
        identityMap .put(reservation, updatePaymentMethod);
        updatePaymentMethod .setExpiryDate(parcel .readString());
        updatePaymentMethod .setPaymentMethodGuid(parcel .readString());
        // A null description was written as a null string and reads back as null.
        updatePaymentMethod .setDescription(parcel .readString());
        // Storing under the written id lets later references return this instance.
        identityMap .put(identity, updatePaymentMethod);
        return updatePaymentMethod;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.selnenia.myteacher.payment.models.UpdatePaymentMethod getParcel() {
        return updatePaymentMethod;
    }

}
