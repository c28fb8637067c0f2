/*
 * Flattens a Transaction into an Android Parcel and rebuilds it, including its nested type, action
 * type, item, notes, profile and currency. write and read must walk the fields in the same order.
 * Each nested object goes through its own Parcelable helper with the shared IdentityCollection, so
 * an instance that appears twice is written once and read back as a single object. One example is
 * a Profile shared by several transactions in one response. Boxed numbers and the notes list carry
 * a leading int marker, so null survives the round trip.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transaction$$Parcelable
    implements Parcelable, ParcelWrapper<Transaction>
{

    public static final android.os.Parcelable.Creator<Transaction$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Transaction$$Parcelable>() {

        public Transaction$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Transaction$$Parcelable(Transaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Transaction$$Parcelable[] newArray(int size)
        {
            return new Transaction$$Parcelable[size];
        }

    };
    private Transaction transaction$$0;

    public Transaction$$Parcelable(Transaction transaction)
    {
        transaction$$0 = transaction;
    }

    public static Transaction read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        Transaction transaction;
        // Same identity scheme as the other helpers. A finished identity returns the earlier
        // instance, and a reserved one throws because the object is still being built.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Transaction)identityMap.get(identity);
            }
        } else
        {
            int reservation = identityMap.reserve();
            transaction = new Transaction();
            identityMap.put(reservation, transaction);
            transaction.setReference(parcel.readString());
            // This transaction type is the client_transactions TransactionType, so its helper
            // comes from that package. It is not TransactionType$$Parcelable in this package.
            transaction.setTransactionType(net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType$$Parcelable.read(parcel, identityMap));
            transaction.setActionType(ActionType$$Parcelable.read(parcel, identityMap));
            transaction.setItem(Item$$Parcelable.read(parcel, identityMap));
            Object amount;
            Object date;
            ArrayList notes;
            int index;
            int size;
            // A negative marker means the amount was null. Otherwise a double follows: for 12.5,
            // write emits 1 then 12.5, and this branch reads 12.5 back.
            if (parcel.readInt() < 0)
            {
                amount = null;
            } else
            {
                amount = Double.valueOf(parcel.readDouble());
            }
            transaction.setAmountt(((Double) (amount)));
            // A size of -1 gives null notes and 0 gives an empty list. For a size of 3, three Note
            // records follow in list order.
            size = parcel.readInt();
            if (size < 0)
            {
                notes = null;
            } else
            {
                notes = new ArrayList(size);
                index = 0;
                while (index < size) 
                {
                    notes.add(Note$$Parcelable.read(parcel, identityMap));
                    index++;
                }
            }
            transaction.setNotes(notes);
            transaction.setTransactionGuid(parcel.readString());
            transaction.setProfile(Profile$$Parcelable.read(parcel, identityMap));
            // The date uses the same marker scheme: -1 means null, and any other marker is
            // followed by a long timestamp.
            if (parcel.readInt() < 0)
            {
                date = null;
            } else
            {
                date = Long.valueOf(parcel.readLong());
            }
            transaction.setDatee(((Long) (date)));
            transaction.setCurrency(Currency$$Parcelable.read(parcel, identityMap));
            transaction.setUserGuid(parcel.readString());
            transaction.setStatus(parcel.readString());
            // Storing the object under the writer's identity lets later references in the same
            // parcel resolve to this instance.
            identityMap.put(identity, transaction);
            return transaction;
        }
    }

    public static void write(Transaction transaction, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // An object already written in this pass is sent as its identity alone.
        int identity = identityMap.getKey(transaction);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(transaction));
        parcel.writeString(transaction.getReference());
        net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType$$Parcelable.write(transaction.getTransactionType(), parcel, flags, identityMap);
        ActionType$$Parcelable.write(transaction.getActionType(), parcel, flags, identityMap);
        Item$$Parcelable.write(transaction.getItem(), parcel, flags, identityMap);
        // A null amount writes only -1, so read skips the double. A present value writes 1 first.
        if (transaction.getAmountt() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeDouble(transaction.getAmountt().doubleValue());
        }
        if (transaction.getNotes() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(transaction.getNotes().size());
            Note note;
            // Each Note is written in the loop's update clause after the body fetches it, in list
            // order, matching the reader's index loop.
            for (Iterator iterator = transaction.getNotes().iterator(); iterator.hasNext(); Note$$Parcelable.write(note, parcel, flags, identityMap))
            {
                note = (Note)iterator.next();
            }

        }
        parcel.writeString(transaction.getTransactionGuid());
        Profile$$Parcelable.write(transaction.getProfile(), parcel, flags, identityMap);
        // A null date writes only -1. Otherwise the marker 1 is followed by the long value.
        if (transaction.getDatee() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(transaction.getDatee().longValue());
        }
        Currency$$Parcelable.write(transaction.getCurrency(), parcel, flags, identityMap);
        parcel.writeString(transaction.getUserGuid());
        parcel.writeString(transaction.getStatus());
    }

    public int describeContents()
    {
        return 0;
    }

    public Transaction getParcel()
    {
        return transaction$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each top-level write uses a fresh IdentityCollection, so instances are shared only
        // within one parcel operation.
        write(transaction$$0, parcel, flags, new IdentityCollection());
    }

}
