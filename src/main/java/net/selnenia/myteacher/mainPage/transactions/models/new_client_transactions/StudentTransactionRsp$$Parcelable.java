/*
 * Wraps a StudentTransactionRsp so Android can pass it through a Parcel. It writes an id, the
 * total count and the transaction list, and rebuilds the object from the same sequence. Each
 * transaction goes to Transaction$$Parcelable along with the same identity map, so a transaction
 * reached twice in one parcel is stored once and restored as one shared instance. writeToParcel
 * and the CREATOR each begin with a new map, so ids are meaningful only within one parcel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StudentTransactionRsp$$Parcelable
    implements Parcelable, ParcelWrapper<StudentTransactionRsp>
{

    public StudentTransactionRsp$$Parcelable(StudentTransactionRsp studenttransactionrsp)
    {
        studentTransactionRsp$$0 = studenttransactionrsp;
    }

    public int describeContents()
    {
        return 0;
    }

    public StudentTransactionRsp getParcel()
    {
        return studentTransactionRsp$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(studentTransactionRsp$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Android locates this static field by name when rebuilding the wrapper.
     */
    public static final android.os.Parcelable.Creator<StudentTransactionRsp$$Parcelable> CREATOR = new Creator<StudentTransactionRsp$$Parcelable>() {

        public StudentTransactionRsp$$Parcelable createFromParcel(Parcel parcel)
        {
            return new StudentTransactionRsp$$Parcelable(StudentTransactionRsp$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StudentTransactionRsp$$Parcelable[] newArray(int size)
        {
            return new StudentTransactionRsp$$Parcelable[size];
        }

    };
    private StudentTransactionRsp studentTransactionRsp$$0;

    /**
     * For a record of id, count 25 and list size 3, this builds the response, sets totalCount to
     * 25, then reads three Transaction records in turn. A size of -1 leaves transactions null.
     */
    public static StudentTransactionRsp read(Parcel parcel, IdentityCollection identitymap)
    {
        StudentTransactionRsp studenttransactionrsp;
        int identity = parcel.readInt();
        if(!identitymap.containsKey(identity))
        {
            // Register the new instance before reading its fields so nested references can resolve
            int reservedId = identitymap.reserve();
            studenttransactionrsp = new StudentTransactionRsp();
            identitymap.put(reservedId, studenttransactionrsp);
            studenttransactionrsp.setTotalCount(parcel.readLong());
            // A negative size marks a null list
            int size = parcel.readInt();
            ArrayList<Transaction> arraylist = null;
            if(size >= 0)
            {
                arraylist = new ArrayList<>(size);
                int index = 0;
                while(index < size) 
                {
                    arraylist.add(Transaction$$Parcelable.read(parcel, identitymap));
                    index++;
                }
            }
            // Overwrites the empty list the constructor created, so null and empty lists each
            // survive the round trip as written.
            studenttransactionrsp.setTransactions(arraylist);
            identitymap.put(identity, studenttransactionrsp);
        } else
        {
            // A known id still marked reserved cannot be resolved to a finished object, so reading
            // stops with an exception.
            if(identitymap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            studenttransactionrsp = (StudentTransactionRsp)identitymap.get(identity);
        }
        return studenttransactionrsp;
    }

    public static void write(StudentTransactionRsp studenttransactionrsp, Parcel parcel, int flags, IdentityCollection identitymap)
    {
        // An already written instance is stored only as its id
        int existingId = identitymap.getKey(studenttransactionrsp);
        if(existingId != -1)
        {
            parcel.writeInt(existingId);
        } else
        {
            parcel.writeInt(identitymap.put(studenttransactionrsp));
            // totalCount is written on its own, not derived from the list size, so the two may
            // differ after reading.
            parcel.writeLong(studenttransactionrsp.getTotalCount());
            if(studenttransactionrsp.getTransactions() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(studenttransactionrsp.getTransactions().size());
                for(Transaction transaction : studenttransactionrsp.getTransactions())
                    Transaction$$Parcelable.write(transaction, parcel, flags, identitymap);
            }
        }
    }
}
