/*
 * Moves a RetryPaymentModel, which holds two strings, into an Android Parcel and back. The static
 * write emits an identity followed by the transaction GUID and the session GUID, and read consumes
 * them in that same order. The CREATOR and writeToParcel each supply a fresh IdentityCollection. A
 * model met twice in one write is stored as its identity alone and read back as the same object.
 */
package net.selnenia.myteacher.mainPage.transactions.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RetryPaymentModel$$Parcelable
implements Parcelable, ParcelWrapper<RetryPaymentModel> {
    private RetryPaymentModel retryPaymentModel$$0;
    public static final Parcelable.Creator<RetryPaymentModel$$Parcelable> CREATOR = new Parcelable.Creator<RetryPaymentModel$$Parcelable>(){

        public RetryPaymentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new RetryPaymentModel$$Parcelable(RetryPaymentModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public RetryPaymentModel$$Parcelable[] newArray(int size) {
            return new RetryPaymentModel$$Parcelable[size];
        }
    };

    public RetryPaymentModel$$Parcelable(RetryPaymentModel retryPaymentModel) {
        this.retryPaymentModel$$0 = retryPaymentModel;
    }

    /**
     * Returns the earlier instance for a repeated identity; otherwise it builds a new model and
     * fills it in write's order.
     */
    public static RetryPaymentModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to the instance read earlier
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RetryPaymentModel)identityMap.get(identity);
        }
        // The model is placed under a reservation first, then under the parcel's identity once
        // both strings are set.
        int reservation = identityMap.reserve();
        RetryPaymentModel retryPaymentModel = new RetryPaymentModel();
        identityMap.put(reservation, retryPaymentModel);
        // The transaction GUID must be read before the session GUID, as in write; swapping the two
        // reads would silently swap the values.
        retryPaymentModel.setTransactionGuid(parcel.readString());
        retryPaymentModel.setSessionGuid(parcel.readString());
        identityMap.put(identity, retryPaymentModel);
        return retryPaymentModel;
    }

    public static void write(RetryPaymentModel retryPaymentModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(retryPaymentModel);
        // An identity other than -1 means the model was already written in this call, so only the
        // reference goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(retryPaymentModel));
            parcel.writeString(retryPaymentModel.getTransactionGuid());
            parcel.writeString(retryPaymentModel.getSessionGuid());
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public RetryPaymentModel getParcel() {
        return this.retryPaymentModel$$0;
    }

    /**
     * A fresh map means identities only link instances within this one call.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        RetryPaymentModel$$Parcelable.write(this.retryPaymentModel$$0, parcel, flags, new IdentityCollection());
    }
}
