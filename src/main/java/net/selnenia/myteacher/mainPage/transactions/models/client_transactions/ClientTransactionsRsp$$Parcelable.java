/*
 * Parcels a ClientTransactionsRsp, which holds a nullable total count and a nullable list of
 * Transaction objects; each Transaction is handled by Transaction$$Parcelable with the same
 * IdentityCollection. write and read walk the fields in one fixed order: identity, then count flag
 * and value, then list size and items. Each method must mirror the other. Android enters through
 * CREATOR when rebuilding and through writeToParcel when storing, each with a fresh identity
 * table.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class ClientTransactionsRsp$$Parcelable
    implements Parcelable, ParcelWrapper<ClientTransactionsRsp>
{

    public static final Creator<ClientTransactionsRsp$$Parcelable> CREATOR = new Creator<ClientTransactionsRsp$$Parcelable>() {


            public ClientTransactionsRsp$$Parcelable createFromParcel(Parcel parcel) {
                return new ClientTransactionsRsp$$Parcelable(ClientTransactionsRsp$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public ClientTransactionsRsp$$Parcelable[] newArray(int size) {
                return new ClientTransactionsRsp$$Parcelable[size];
            }

    };
    private ClientTransactionsRsp clientTransactionsRsp$$0;

    public ClientTransactionsRsp$$Parcelable(ClientTransactionsRsp clienttransactionsrsp$$2) {
        clientTransactionsRsp$$0 = clienttransactionsrsp$$2;
    }

    /**
     * Returns the cached object when the identity was already read in this pass. Otherwise it
     * builds a new response and maps it to that identity once all fields are set.
     */
    public static ClientTransactionsRsp read(Parcel parcel, IdentityCollection parcelidentity) {
        int identity = parcel.readInt();
        if (parcelidentity.containsKey(identity)) {
            if (parcelidentity.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ClientTransactionsRsp) parcelidentity.get(identity);
            }
        }
        int reservation = parcelidentity.reserve();
        ClientTransactionsRsp clienttransactionsrsp = new ClientTransactionsRsp();
        parcelidentity.put(reservation, clienttransactionsrsp);
        Integer totalCount;
        int size;
        // A negative flag means the count was null; otherwise the next int is the value, so a
        // count of 25 arrives as 1, 25 and a null count as just -1.
        if (parcel.readInt() < 0) {
            totalCount = null;
        } else {
            totalCount = Integer.valueOf(parcel.readInt());
        }
        clienttransactionsrsp.setTotalCount(totalCount);
        size = parcel.readInt();
        ArrayList<Transaction> transactions;
        // A size of 0 gives an empty list, not null; only a negative size restores null.
        if (size < 0) {
            transactions = null;
        } else {
            transactions = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                transactions.add(Transaction$$Parcelable.read(parcel, parcelidentity));
            }

        }
        clienttransactionsrsp.setTransactions(transactions);
        parcelidentity.put(identity, clienttransactionsrsp);
        return clienttransactionsrsp;
    }

    public static void write(ClientTransactionsRsp clienttransactionsrsp, Parcel parcel, int i, IdentityCollection parcelidentity) {
        int existingId = parcelidentity.getKey(clienttransactionsrsp);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelidentity.put(clienttransactionsrsp));
        // The flag int lets read tell a null count from any real value, including a negative one:
        // -5 is written as 1, -5 and read back as -5.
        if (clienttransactionsrsp.getTotalCount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(clienttransactionsrsp.getTotalCount().intValue());
        }
        if (clienttransactionsrsp.getTransactions() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(clienttransactionsrsp.getTransactions().size());
            // Because the same identity table is passed on, a Transaction that appears twice in
            // the list is written in full once and as its id the second time.
            for (Transaction transaction : clienttransactionsrsp.getTransactions()) {
                Transaction$$Parcelable.write(transaction, parcel, i, parcelidentity);
            }
        }
    }


    public int describeContents() {
        return 0;
    }

    public ClientTransactionsRsp getParcel() {
        return clientTransactionsRsp$$0;
    }

    /**
     * A new table per call means identity sharing spans only this one write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(clientTransactionsRsp$$0, parcel, i, new IdentityCollection());
    }

}
