/*
 * Parcels a TransactionType, which is a tag plus an optional list of Detail records, for the
 * Parceler runtime. write sends an identity int, the tag, then a size-prefixed detail list. read
 * follows that order and rebuilds each Detail through Detail$$Parcelable with the same
 * IdentityCollection, so a detail shared within one pass comes back as one instance. Transaction
 * in this package parcels the client_transactions type rather than this one.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class TransactionType$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionType>
{

    /**
     * Platform hook that rebuilds the wrapper from a parcel with a fresh identity collection.
     * newArray only sizes an empty array.
     */
    public static final android.os.Parcelable.Creator<TransactionType$$Parcelable> CREATOR = new android.os.Parcelable.Creator<TransactionType$$Parcelable>() {

        public TransactionType$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TransactionType$$Parcelable(TransactionType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TransactionType$$Parcelable[] newArray(int size)
        {
            return new TransactionType$$Parcelable[size];
        }

    };
    private TransactionType transactionType$$0;

    public TransactionType$$Parcelable(TransactionType transactionType)
    {
        transactionType$$0 = transactionType;
    }

    public static TransactionType read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        TransactionType transactionType;
        // A finished identity returns the instance built earlier in this pass. A reserved one
        // means the data refers back to an object still being built, so read throws.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (TransactionType)identityMap.get(identity);
            }
        } else
        {
            int reservation = identityMap.reserve();
            transactionType = new TransactionType();
            // The object is registered under the reservation before any field is read, so nested
            // reads see it as in progress.
            identityMap.put(reservation, transactionType);
            // The tag is read first because write emits it first.
            transactionType.setTransactionTypeTag(parcel.readString());
            ArrayList details;
            // A negative size gives null details, and 0 gives an empty list. For a size of 2, two
            // Detail records follow in list order.
            int size = parcel.readInt();
            if (size < 0)
            {
                details = null;
            } else
            {
                details = new ArrayList(size);
                for (int index = 0; index < size; index++)
                {
                    details.add(Detail$$Parcelable.read(parcel, identityMap));
                }

            }
            transactionType.setDetails(details);
            // Storing the object under the writer's identity lets later references in the same
            // parcel resolve to this instance.
            identityMap.put(identity, transactionType);
            return transactionType;
        }
    }

    public static void write(TransactionType transactionType, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means the object has not been written in this pass. Otherwise only its identity is
        // emitted.
        int identity = identityMap.getKey(transactionType);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(transactionType));
        parcel.writeString(transactionType.getTransactionTypeTag());
        // Null details send -1 and return at once. This early return works only because details is
        // the last field: any field added after it would have to be written before this check.
        if (transactionType.getDetails() == null)
        {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(transactionType.getDetails().size());
        Detail detail___;
        // Each Detail is written in the loop's update clause, after the body fetches it.
        for (Iterator iterator = transactionType.getDetails().iterator(); iterator.hasNext(); Detail$$Parcelable.write(detail___, parcel, flags, identityMap))
        {
            detail___ = (Detail)iterator.next();
        }

    }

    public int describeContents()
    {
        return 0;
    }

    public TransactionType getParcel()
    {
        return transactionType$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh IdentityCollection per top-level write limits instance sharing to one parcel
        // operation.
        write(transactionType$$0, parcel, flags, new IdentityCollection());
    }

}
