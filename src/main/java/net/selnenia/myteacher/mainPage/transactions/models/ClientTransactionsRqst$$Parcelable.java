/*
 * Moves a ClientTransactionsRqst into an Android Parcel and back. The CREATOR and writeToParcel
 * each start a fresh IdentityCollection and pass it to the static read and write methods. Those
 * two methods must handle the fields in the same order: identity, transaction type tags, page
 * number, page size, statuses. Write stores each instance's identity, so read can return an
 * instance already rebuilt from the same parcel instead of making a copy.
 */
package net.selnenia.myteacher.mainPage.transactions.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClientTransactionsRqst$$Parcelable
implements Parcelable, ParcelWrapper<ClientTransactionsRqst> {
    private ClientTransactionsRqst clientTransactionsRqst$$0;
    /**
     * Android uses this static field to rebuild wrappers. Each createFromParcel call gets its own
     * identity map, so shared references only resolve within one parcel read.
     */
    public static final Parcelable.Creator<ClientTransactionsRqst$$Parcelable> CREATOR = new Parcelable.Creator<ClientTransactionsRqst$$Parcelable>(){

        public ClientTransactionsRqst$$Parcelable createFromParcel(Parcel parcel) {
            return new ClientTransactionsRqst$$Parcelable(ClientTransactionsRqst$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ClientTransactionsRqst$$Parcelable[] newArray(int size) {
            return new ClientTransactionsRqst$$Parcelable[size];
        }
    };

    public ClientTransactionsRqst$$Parcelable(ClientTransactionsRqst clientTransactionsRqst) {
        this.clientTransactionsRqst$$0 = clientTransactionsRqst;
    }

    /**
     * Reads exactly the values that write produced, in the same order; one mismatch shifts every
     * later read onto the wrong field. Lists always come back as new ArrayList instances.
     */
    public static ClientTransactionsRqst read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<String> arrayList;
        int statusesSize;
        ClientTransactionsRqst clientTransactionsRqst;
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to the instance read earlier
        if (identityMap.containsKey(identity)) {
            // IdentityCollection reports a still-reserved identity here as an instance loop, and
            // reading stops with this exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ClientTransactionsRqst)identityMap.get(identity);
        }
        // The new instance is placed under a reservation before its fields are read, and under the
        // parcel's identity once it is complete.
        int reservation = identityMap.reserve();
        clientTransactionsRqst = new ClientTransactionsRqst();
        identityMap.put(reservation, clientTransactionsRqst);
        // A count of -1 restores null and 0 restores an empty list, so null and empty stay
        // distinct. Tags ["A","B"] arrive as 2, "A", "B".
        int tagsSize = parcel.readInt();
        if (tagsSize < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<String>(tagsSize);
            for (int i = 0; i < tagsSize; ++i) {
                arrayList.add(parcel.readString());
            }
        }
        clientTransactionsRqst.setTransactionTypeTags(arrayList);
        // Each boxed Integer is preceded by a flag; a negative flag means null
        Integer pageNumber = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        clientTransactionsRqst.setPageNumber(pageNumber);
        Integer pageSize = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        clientTransactionsRqst.setPageSize(pageSize);
        statusesSize = parcel.readInt();
        ArrayList<String> arrayList2 = null;
        if (statusesSize >= 0) {
            ArrayList<String> arrayList3 = new ArrayList<String>(statusesSize);
            int index = 0;
            while (index < statusesSize) {
                arrayList3.add(parcel.readString());
                ++index;
            }
            arrayList2 = arrayList3;
        }
        clientTransactionsRqst.setStatuses(arrayList2);
        identityMap.put(identity, clientTransactionsRqst);
        return clientTransactionsRqst;
    }

    /**
     * getKey returns -1 for an instance not yet written. put then assigns a new identity, which
     * goes out ahead of the fields. An instance that is already known is written as its identity
     * alone, with no fields.
     */
    public static void write(ClientTransactionsRqst clientTransactionsRqst, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(clientTransactionsRqst);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(clientTransactionsRqst));
            if (clientTransactionsRqst.getTransactionTypeTags() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clientTransactionsRqst.getTransactionTypeTags().size());
                Iterator<String> iterator = clientTransactionsRqst.getTransactionTypeTags().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            // The null check has to come first because writeInt unboxes the Integer. The 1 is only
            // a presence flag, and read discards it.
            if (clientTransactionsRqst.getPageNumber() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(clientTransactionsRqst.getPageNumber());
            }
            if (clientTransactionsRqst.getPageSize() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(clientTransactionsRqst.getPageSize());
            }
            if (clientTransactionsRqst.getStatuses() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(clientTransactionsRqst.getStatuses().size());
                Iterator<String> iterator = clientTransactionsRqst.getStatuses().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public ClientTransactionsRqst getParcel() {
        return this.clientTransactionsRqst$$0;
    }

    /**
     * A fresh map means identities only link instances within this one call.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        ClientTransactionsRqst$$Parcelable.write(this.clientTransactionsRqst$$0, parcel, flags, new IdentityCollection());
    }
}
