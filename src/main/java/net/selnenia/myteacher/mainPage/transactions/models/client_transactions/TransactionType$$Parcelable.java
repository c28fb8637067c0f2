/*
 * Writes a TransactionType into a Parcel and rebuilds it with Parceler's identity-tracking
 * pattern. write emits an identity key, then the type tag, then the Details count and each Detail
 * through Detail$$Parcelable, sharing the caller's IdentityCollection. read consumes the same
 * sequence and fills the object through its setters. Here the tag comes before the details, unlike
 * PaymentMethodType, so each type's read must follow its own write.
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

public class TransactionType$$Parcelable implements Parcelable, ParcelWrapper<TransactionType> {
    private TransactionType transactionType$$0;

    public TransactionType$$Parcelable(TransactionType transactionType) {
        this.transactionType$$0 = transactionType;
    }

    @Override
    public TransactionType getParcel() {
        return this.transactionType$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.transactionType$$0, parcel, i, new IdentityCollection());
    }

    public static void write(TransactionType transactionType, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 marks a first occurrence. Otherwise only the earlier key is written, and read returns
        // that instance.
        int identityHash = identityCollection.getKey(transactionType);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        parcel.writeInt(identityCollection.put(transactionType));
        // Tag first, then details. read takes them in this order.
        parcel.writeString(transactionType.getTransactionTypeTag());
        // Null details are written as count -1 and an empty list as 0, so read can tell them
        // apart.
        if (transactionType.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transactionType.getDetails().size());
            for (Detail detail_ : transactionType.getDetails()) {
                Detail$$Parcelable.write(detail_, parcel, i, identityCollection);
            }
        }
    }

    public static TransactionType read(Parcel parcel, IdentityCollection identityCollection) {
        int i;
        ArrayList<Detail> details;
        int readInt = parcel.readInt();
        // A known key resolves to the earlier instance. A reserved one stops with
        // ParcelerRuntimeException.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransactionType) identityCollection.get(readInt);
        }
        // The instance is passed to identityCollection under reservedId before any Detail is
        // read, and under readInt after details are set.
        int reservedId = identityCollection.reserve();
        TransactionType transactionType = new TransactionType();
        identityCollection.put(reservedId, (Object) transactionType);
        transactionType.setTransactionTypeTag(parcel.readString());
        int size = parcel.readInt();
        // A negative count restores null. Otherwise a presized ArrayList receives exactly size
        // entries; a count of 3, for example, reads three Detail entries.
        if (size < 0) {
            details = null;
        } else {
            ArrayList<Detail> list = new ArrayList<>(size);
            for (i = 0; i < size; i++) {
                list.add(Detail$$Parcelable.read(parcel, identityCollection));
            }
            details = list;
        }
        transactionType.setDetails(details);
        identityCollection.put(readInt, (Object) transactionType);
        return transactionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory by the field name CREATOR. createFromParcel reads with a fresh
     * IdentityCollection to mirror writeToParcel, and newArray returns an array of nulls.
     */
    public static final Creator<TransactionType$$Parcelable> CREATOR = new Creator<TransactionType$$Parcelable>() {
        @Override
        public TransactionType$$Parcelable createFromParcel(Parcel parcel) {
            return new TransactionType$$Parcelable(TransactionType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TransactionType$$Parcelable[] newArray(int i) {
            return new TransactionType$$Parcelable[i];
        }
    };
}
