/*
 * Parcels a TutorTransactionRsp, which is an optional count plus an optional list of transactions.
 * write emits an identity int, a null marker and the count, then the list size and each
 * Transaction through Transaction$$Parcelable. read rebuilds them in that order. Every nested call
 * shares one IdentityCollection, so a Profile or other object referenced by several transactions
 * is written once and comes back as one instance.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TutorTransactionRsp$$Parcelable
    implements Parcelable, ParcelWrapper<TutorTransactionRsp>
{

    /**
     * Platform hook that rebuilds the wrapper from a parcel with a fresh identity collection.
     * newArray only sizes an empty array.
     */
    public static final android.os.Parcelable.Creator<TutorTransactionRsp$$Parcelable> CREATOR = new android.os.Parcelable.Creator<TutorTransactionRsp$$Parcelable>() {

        public TutorTransactionRsp$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TutorTransactionRsp$$Parcelable(TutorTransactionRsp$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TutorTransactionRsp$$Parcelable[] newArray(int size)
        {
            return new TutorTransactionRsp$$Parcelable[size];
        }

    };
    private TutorTransactionRsp tutorTransactionRsp$$0;

    public TutorTransactionRsp$$Parcelable(TutorTransactionRsp rsp)
    {
        tutorTransactionRsp$$0 = rsp;
    }

    public static TutorTransactionRsp read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        TutorTransactionRsp rsp;
        // A finished identity returns the earlier instance. A reserved one means a loop back into
        // an unfinished object, so read throws.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (TutorTransactionRsp)identityMap.get(identity);
            }
        } else
        {
            int reservation = identityMap.reserve();
            rsp = new TutorTransactionRsp();
            identityMap.put(reservation, rsp);
            ArrayList transactions;
            int index;
            Object totalCount;
            int size;
            // A negative marker means the count was null. For a count of 25, write emits 1 then
            // 25, and this branch reads 25.
            if (parcel.readInt() < 0)
            {
                totalCount = null;
            } else
            {
                totalCount = Integer.valueOf(parcel.readInt());
            }
            rsp.setTotalCount(((Integer) (totalCount)));
            // A size of -1 gives a null list and 0 gives an empty list. For a size of 2, two
            // Transaction records follow in order.
            size = parcel.readInt();
            if (size < 0)
            {
                transactions = null;
            } else
            {
                transactions = new ArrayList(size);
                index = 0;
                while (index < size) 
                {
                    transactions.add(Transaction$$Parcelable.read(parcel, identityMap));
                    index++;
                }
            }
            rsp.setTransactions(transactions);
            // Storing the response under the writer's identity lets any later reference to it in
            // the same parcel resolve to this instance.
            identityMap.put(identity, rsp);
            return rsp;
        }
    }

    public static void write(TutorTransactionRsp rsp, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(rsp);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(rsp));
        // A null count writes only -1, so read does not consume a second int.
        if (rsp.getTotalCount() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(rsp.getTotalCount().intValue());
        }
        // A null list sends -1 and returns. This works only because the list is the last field.
        if (rsp.getTransactions() == null)
        {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(rsp.getTransactions().size());
        Transaction transaction;
        // Each Transaction is written in the update clause after the body fetches it, in list
        // order, matching read's loop.
        for (Iterator iterator = rsp.getTransactions().iterator(); iterator.hasNext(); Transaction$$Parcelable.write(transaction, parcel, flags, identityMap))
        {
            transaction = (Transaction)iterator.next();
        }

    }

    public int describeContents()
    {
        return 0;
    }

    public TutorTransactionRsp getParcel()
    {
        return tutorTransactionRsp$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh IdentityCollection per top-level write confines instance sharing to this one
        // parcel.
        write(tutorTransactionRsp$$0, parcel, flags, new IdentityCollection());
    }

}
