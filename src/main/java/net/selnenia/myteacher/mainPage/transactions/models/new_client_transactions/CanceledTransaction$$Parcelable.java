/*
 * Converts a CanceledTransaction to and from an Android Parcel using Parceler's
 * IdentityCollection, so each instance is encoded once per parcel and later repeats become a bare
 * integer key. The static write and read must visit fields in the same order (date, reference,
 * transaction type, amount, notes, guid, status) because the parcel carries no field names. Nested
 * TransactionType and Note values go to their own Parcelable helpers with the same
 * IdentityCollection, so sharing is tracked across the whole object graph. writeToParcel and
 * CREATOR are the Android entry points, and each starts from an empty IdentityCollection.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.Note;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.Note$$Parcelable;

/**
 * Wraps one CanceledTransaction so it can travel where Android expects a Parcelable; getParcel
 * hands the wrapped instance back.
 */
public class CanceledTransaction$$Parcelable
    implements Parcelable, ParcelWrapper<CanceledTransaction>
{

    public CanceledTransaction$$Parcelable(CanceledTransaction canceledtransaction)
    {
        canceledTransaction$$0 = canceledtransaction;
    }

    /**
     * The leading int is an identity key. A key that is already filled in returns the earlier
     * instance. A key that is still only reserved means the graph loops back into an object under
     * construction, so reading stops with ParcelerRuntimeException.
     */
    public static CanceledTransaction read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        if (identityMap.containsKey(i))
        {
            if (identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (CanceledTransaction)identityMap.get(i);
            }
        }
        // The new instance is registered before any field is read, then stored again under key i
        // once complete. Later entries carrying i, such as the same transaction listed twice in a
        // ChildTransactions, then resolve to this one object.
        int j = identityMap.reserve();
        CanceledTransaction canceledtransaction = new CanceledTransaction();
        identityMap.put(j, canceledtransaction);
        canceledtransaction.setDate(parcel.readLong());
        canceledtransaction.setReference(parcel.readString());
        canceledtransaction.setTransactionType(TransactionType$$Parcelable.read(parcel, identityMap));
        canceledtransaction.setAmount(parcel.readDouble());
        ArrayList<Note> arraylist;
        int size = parcel.readInt();
        // a negative size marks a null list
        if (size < 0)
        {
            arraylist = null;
        } else
        {
            // A size of 0 yields an empty list, not null, so empty and absent notes stay distinct
            // after a round trip.
            arraylist = new ArrayList<>(size);
            for (int k = 0; k < size; k++)
            {
                arraylist.add(Note$$Parcelable.read(parcel, identityMap));
            }

        }
        canceledtransaction.setNotes(arraylist);
        canceledtransaction.setTransactionGuid(parcel.readString());
        canceledtransaction.setStatus(parcel.readString());
        identityMap.put(i, canceledtransaction);
        return canceledtransaction;
    }

    public static void write(CanceledTransaction canceledtransaction, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(canceledtransaction);
        // When identityMap.getKey returns anything but -1, only that int is written and no fields
        // follow. Read relies on this when it returns early without reading fields.
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // put gives this instance a new key, which is written first; the fields follow in
            // exactly the order read consumes them.
            parcel.writeInt(identityMap.put(canceledtransaction));
            parcel.writeLong(canceledtransaction.getDate());
            parcel.writeString(canceledtransaction.getReference());
            TransactionType$$Parcelable.write(canceledtransaction.getTransactionType(), parcel, i, identityMap);
            parcel.writeDouble(canceledtransaction.getAmount());
            // A null notes list is written as -1 and comes back null, even though the no-args
            // constructor starts with an empty list.
            if (canceledtransaction.getNotes() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(canceledtransaction.getNotes().size());
                ArrayList<Note> arraylist = canceledtransaction.getNotes();
                int k = arraylist.size();
                for (int l = 0; l < k; l++)
                {
                    // Each note goes through Note$$Parcelable with the same identityMap and flags,
                    // so a note shared by two transactions is written only once.
                    Note$$Parcelable.write(arraylist.get(l), parcel, i, identityMap);
                }

            }
            parcel.writeString(canceledtransaction.getTransactionGuid());
            parcel.writeString(canceledtransaction.getStatus());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public CanceledTransaction getParcel()
    {
        return canceledTransaction$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts a new IdentityCollection, and CREATOR does the same for each read, so
        // nothing given to it outlives one parcel operation.
        write(canceledTransaction$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Android looks this field up to rebuild the wrapper; createFromParcel expects the parcel to
     * be positioned at the key int that write emitted first.
     */
    public static final Parcelable.Creator<CanceledTransaction$$Parcelable> CREATOR = new Parcelable.Creator<CanceledTransaction$$Parcelable>() {

        public CanceledTransaction$$Parcelable createFromParcel(Parcel parcel)
        {
            return new CanceledTransaction$$Parcelable(CanceledTransaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CanceledTransaction$$Parcelable[] newArray(int i)
        {
            return new CanceledTransaction$$Parcelable[i];
        }

    }
;
    private CanceledTransaction canceledTransaction$$0;

}
