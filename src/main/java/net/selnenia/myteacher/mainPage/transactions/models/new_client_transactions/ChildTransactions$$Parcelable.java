/*
 * Converts ChildTransactions to and from a Parcel with Parceler's IdentityCollection, in the fixed
 * field order transaction type, date, amount, total hours, guid, canceled transactions, currency,
 * status. The transaction type and currency types come from the client_transactions and
 * summaryTutor packages and use their own Parcelable helpers. Each element of the canceled list is
 * delegated to CanceledTransaction$$Parcelable. One IdentityCollection is threaded through all of
 * them per top-level operation, so an object reached twice is written once and read back as the
 * same instance.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChildTransactions$$Parcelable
    implements Parcelable, ParcelWrapper<ChildTransactions>
{

    public ChildTransactions$$Parcelable(ChildTransactions childtransactions)
    {
        childTransactions$$0 = childtransactions;
    }

    /**
     * The first int is an identity key. A completed key returns the earlier instance, and a key
     * still reserved means a loop back into an object under construction, which stops
     * deserialization with ParcelerRuntimeException.
     */
    public static ChildTransactions read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        if (identityMap.containsKey(i))
        {
            if (identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ChildTransactions)identityMap.get(i);
            }
        }
        int j = identityMap.reserve();
        ChildTransactions childtransactions = new ChildTransactions();
        identityMap.put(j, childtransactions);
        // This client_transactions TransactionType helper must be the same one used in write;
        // reading with a different layout would misalign every later field.
        childtransactions.setTransactionType(net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType$$Parcelable.read(parcel, identityMap));
        childtransactions.setDate(parcel.readLong());
        childtransactions.setAmountt(parcel.readDouble());
        childtransactions.setTotalHours(parcel.readDouble());
        childtransactions.setTransactionGuid(parcel.readString());
        ArrayList<CanceledTransaction> arraylist;
        // This is the summaryTutor Currency, not the Currency class of this package.
        net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency currency1;
        int size = parcel.readInt();
        // a negative size marks a null list
        if (size < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList<>(size);
            for (int k = 0; k < size; k++)
            {
                // Every element shares identityMap. A list [a, a] is written as a's full fields
                // followed by a's key alone, and it reads back as two references to one object.
                arraylist.add(CanceledTransaction$$Parcelable.read(parcel, identityMap));
            }

        }
        childtransactions.setCanceledTransactions(arraylist);
        currency1 = net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency$$Parcelable.read(parcel, identityMap);
        childtransactions.setCurrency(currency1);
        childtransactions.setStatus(parcel.readString());
        // Registers the finished object under the writer's key so later references to it in this
        // parcel resolve to it.
        identityMap.put(i, childtransactions);
        return childtransactions;
    }

    public static void write(ChildTransactions childtransactions, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey returns -1 for an object not yet written in this parcel. Any other value means it
        // was written already, so only that key is emitted, matching the early return in read.
        int j = identityMap.getKey(childtransactions);
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(childtransactions));
            net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType$$Parcelable.write(childtransactions.getTransactionType(), parcel, i, identityMap);
            parcel.writeLong(childtransactions.getDate());
            parcel.writeDouble(childtransactions.getAmountt());
            parcel.writeDouble(childtransactions.getTotalHours());
            parcel.writeString(childtransactions.getTransactionGuid());
            // A null list is written as -1 and reads back null; an empty list writes 0 and reads
            // back as an empty ArrayList.
            if (childtransactions.getCanceledTransactions() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(childtransactions.getCanceledTransactions().size());
                ArrayList<CanceledTransaction> arraylist = childtransactions.getCanceledTransactions();
                int k = arraylist.size();
                for (int l = 0; l < k; l++)
                {
                    CanceledTransaction$$Parcelable.write(arraylist.get(l), parcel, i, identityMap);
                }

            }
            // The currency must come after the canceled list and before status, because read
            // consumes them in that order.
            net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency$$Parcelable.write(childtransactions.getCurrency(), parcel, i, identityMap);
            parcel.writeString(childtransactions.getStatus());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public ChildTransactions getParcel()
    {
        return childTransactions$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection is made for each top-level write, as CREATOR does for each read.
        write(childTransactions$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<ChildTransactions$$Parcelable> CREATOR = new Parcelable.Creator<ChildTransactions$$Parcelable>() {

        public ChildTransactions$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ChildTransactions$$Parcelable(ChildTransactions$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ChildTransactions$$Parcelable[] newArray(int i)
        {
            return new ChildTransactions$$Parcelable[i];
        }

    }
;
    /**
     * The instance returned by getParcel and written by writeToParcel; it is held by reference,
     * not copied.
     */
    private ChildTransactions childTransactions$$0;

}
