/*
 * Writes a PaymentMethodType into an Android Parcel and rebuilds it, following the Parceler
 * wrapper pattern. The static write and read pair sets the wire format: an identity key, then the
 * Details count and entries, then the tag. Other wrappers can call these statics directly so that
 * one IdentityCollection spans a whole object graph. writeToParcel and CREATOR are the entry
 * points Android uses. Any change to the order in write needs the same change in read.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class PaymentMethodType$$Parcelable implements Parcelable, ParcelWrapper<PaymentMethodType> {
    private PaymentMethodType paymentMethodType$$0;

    public PaymentMethodType$$Parcelable(PaymentMethodType paymentMethodType) {
        this.paymentMethodType$$0 = paymentMethodType;
    }

    @Override
    public PaymentMethodType getParcel() {
        return this.paymentMethodType$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts from a new IdentityCollection. createFromParcel also starts from a new one,
        // so both ends begin from the same state.
        write(this.paymentMethodType$$0, parcel, i, new IdentityCollection());
    }

    public static void write(PaymentMethodType paymentMethodType, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey returns -1 for an object not yet written with this collection. Any other value
        // means the object was written earlier, so only its key is emitted and read hands back
        // that same instance instead of a copy.
        int identityHash = identityCollection.getKey(paymentMethodType);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // put records the object and returns its new key. read uses that key to tell a first
        // occurrence from a back-reference.
        parcel.writeInt(identityCollection.put(paymentMethodType));
        // A null list is written as count -1 and an empty list as 0, so read can restore null and
        // an empty ArrayList separately.
        if (paymentMethodType.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethodType.getDetails().size());
            for (Detail detail_ : paymentMethodType.getDetails()) {
                Detail$$Parcelable.write(detail_, parcel, i, identityCollection);
            }
        }
        parcel.writeString(paymentMethodType.getTag());
    }

    public static PaymentMethodType read(Parcel parcel, IdentityCollection identityCollection) {
        int i;
        ArrayList<Detail> details;
        int readInt = parcel.readInt();
        // A key already in the collection is a back-reference. A reserved key stops
        // deserialization with ParcelerRuntimeException instead of returning an instance.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentMethodType) identityCollection.get(readInt);
        }
        // The new instance is passed to identityCollection under reservedId before any Detail is
        // read, and again under readInt once every field is set. Keep both calls around the field
        // reads.
        int reservedId = identityCollection.reserve();
        PaymentMethodType paymentMethodType = new PaymentMethodType();
        identityCollection.put(reservedId, (Object) paymentMethodType);
        int size = parcel.readInt();
        // Any negative count, which write produces only as -1 for null, restores null. A count of
        // 0 restores an empty list.
        if (size < 0) {
            details = null;
        } else {
            ArrayList<Detail> list = new ArrayList<>(size);
            for (i = 0; i < size; i++) {
                list.add(Detail$$Parcelable.read(parcel, identityCollection));
            }
            details = list;
        }
        paymentMethodType.setDetails(details);
        paymentMethodType.setTag(parcel.readString());
        identityCollection.put(readInt, (Object) paymentMethodType);
        return paymentMethodType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory through the static field name CREATOR. newArray only allocates an
     * array of nulls of the requested length.
     */
    public static final Creator<PaymentMethodType$$Parcelable> CREATOR = new Creator<PaymentMethodType$$Parcelable>() {
        @Override
        public PaymentMethodType$$Parcelable createFromParcel(Parcel parcel) {
            return new PaymentMethodType$$Parcelable(PaymentMethodType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PaymentMethodType$$Parcelable[] newArray(int i) {
            return new PaymentMethodType$$Parcelable[i];
        }
    };
}
