/*
 * Writes a Transaction graph into an Android Parcel and rebuilds it. The static write walks every
 * field and hands each nested object to its own wrapper: transaction type, action type, item,
 * notes, canceled transactions, profile, payment method and currency. One IdentityCollection is
 * passed through all of them, so an object reached twice is written once and restored as a single
 * instance. read mirrors write step by step through the Transaction setters. writeToParcel and
 * CREATOR are the Android entry points, and each starts a fresh collection.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction$$Parcelable;
import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency$$Parcelable;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.Note;
import net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction.Note$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wire order is the id int, date, transactionType, actionType, item, notes count and entries,
 * canceled transactions count and entries, transactionGuid, amount flag and value, profile,
 * paymentMethod, currency, userGuid, status. read must consume exactly this order.
 */
public class Transaction$$Parcelable implements Parcelable, ParcelWrapper<Transaction> {
    private Transaction transaction$$0;

    public Transaction$$Parcelable(Transaction transaction) {
        this.transaction$$0 = transaction;
    }

    @Override
    public Transaction getParcel() {
        return this.transaction$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.transaction$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Transaction transaction, Parcel parcel, int i, IdentityCollection identityCollection) {
        // Back-reference check: a key other than -1 means this Transaction was already written in
        // the current graph, so only the key goes out.
        int identityHash = identityCollection.getKey(transaction);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        parcel.writeInt(identityCollection.put(transaction));
        // getDate unboxes the stored Long, so date must be set before writing, or this call throws
        // NullPointerException.
        parcel.writeLong(transaction.getDate());
        TransactionType$$Parcelable.write(transaction.getTransactionType(), parcel, i, identityCollection);
        ActionType$$Parcelable.write(transaction.getActionType(), parcel, i, identityCollection);
        Item$$Parcelable.write(transaction.getItem(), parcel, i, identityCollection);
        // Null lists are encoded as count -1 and empty ones as 0, so an empty notes list comes
        // back empty rather than null.
        if (transaction.getNotes() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transaction.getNotes().size());
            for (Note note : transaction.getNotes()) {
                Note$$Parcelable.write(note, parcel, i, identityCollection);
            }
        }
        if (transaction.getCanceledTransactions() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transaction.getCanceledTransactions().size());
            for (CanceledTransaction canceled : transaction.getCanceledTransactions()) {
                CanceledTransaction$$Parcelable.write(canceled, parcel, i, identityCollection);
            }
        }
        parcel.writeString(transaction.getTransactionGuid());
        // Amount is a nullable Double, so it gets a presence flag: -1 for null, or 1 followed by
        // the double. For example, 12.5 is written as int 1 and then double 12.5.
        if (transaction.getAmountDouble() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(transaction.getAmountDouble().doubleValue());
        }
        Profile$$Parcelable.write(transaction.getProfile(), parcel, i, identityCollection);
        PaymentMethod$$Parcelable.write(transaction.getPaymentMethod(), parcel, i, identityCollection);
        Currency$$Parcelable.write(transaction.getCurrency(), parcel, i, identityCollection);
        parcel.writeString(transaction.getUserGuid());
        parcel.writeString(transaction.getStatus());
    }

    public static Transaction read(Parcel parcel, IdentityCollection identityCollection) {
        Double d;
        int i;
        ArrayList<Note> notes;
        int readInt = parcel.readInt();
        // A known key returns the earlier instance. A reserved key stops with
        // ParcelerRuntimeException.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Transaction) identityCollection.get(readInt);
        }
        // The blank Transaction is put under a reserved id before any nested read. It is put under
        // readInt only after status, the last field, is set.
        int reservedId = identityCollection.reserve();
        Transaction transaction = new Transaction();
        identityCollection.put(reservedId, (Object) transaction);
        // readLong returns a primitive that is boxed into setDate, so a Transaction rebuilt from a
        // parcel always has a non-null date.
        transaction.setDate(parcel.readLong());
        transaction.setTransactionType(TransactionType$$Parcelable.read(parcel, identityCollection));
        transaction.setActionType(ActionType$$Parcelable.read(parcel, identityCollection));
        transaction.setItem(Item$$Parcelable.read(parcel, identityCollection));
        int size = parcel.readInt();
        // A negative count restores null notes. A count of 0 yields an empty ArrayList.
        if (size < 0) {
            notes = null;
        } else {
            ArrayList<Note> list = new ArrayList<>(size);
            for (i = 0; i < size; i++) {
                list.add(Note$$Parcelable.read(parcel, identityCollection));
            }
            notes = list;
        }
        transaction.setNotes(notes);
        size = parcel.readInt();
        // Uses the same count convention as notes. A negative size leaves the list null, and the
        // loop never runs because i < size fails at once. Example: size -1 gives null, and size 2
        // reads two CanceledTransaction entries.
        ArrayList<CanceledTransaction> canceled = size < 0 ? null : new ArrayList<>(size);
        for (i = 0; i < size; i++) {
            canceled.add(CanceledTransaction$$Parcelable.read(parcel, identityCollection));
        }
        transaction.setCanceledTransactions(canceled);
        transaction.setTransactionGuid(parcel.readString());
        // Any negative flag means the amount is null. The flag 1, as write emits it, means a
        // double follows.
        if (parcel.readInt() < 0) {
            d = null;
        } else {
            d = Double.valueOf(parcel.readDouble());
        }
        transaction.setAmountDouble(d);
        transaction.setProfile(Profile$$Parcelable.read(parcel, identityCollection));
        transaction.setPaymentMethod(PaymentMethod$$Parcelable.read(parcel, identityCollection));
        transaction.setCurrency(Currency$$Parcelable.read(parcel, identityCollection));
        transaction.setUserGuid(parcel.readString());
        transaction.setStatus(parcel.readString());
        identityCollection.put(readInt, (Object) transaction);
        return transaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the wrapper factory through this field name. createFromParcel reads with a
     * fresh collection, and newArray allocates an array of nulls.
     */
    public static final Creator<Transaction$$Parcelable> CREATOR = new Creator<Transaction$$Parcelable>() {
        @Override
        public Transaction$$Parcelable createFromParcel(Parcel parcel) {
            return new Transaction$$Parcelable(Transaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Transaction$$Parcelable[] newArray(int i) {
            return new Transaction$$Parcelable[i];
        }
    };
}
