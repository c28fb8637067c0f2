/*
 * Turns a Transaction into Parcel data and back through the Parceler runtime, so it can be carried
 * in Android intents or bundles. write first emits an identity int. Only for an instance not yet
 * seen in the shared IdentityCollection does it go on to emit the fields, with the nested Item,
 * Profile, Currency and ChildTransactions records written by their own classes using the same map.
 * read consumes that same sequence in the same order. CREATOR and writeToParcel start each pass
 * with a fresh map, and getParcel hands back the wrapped object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transaction$$Parcelable implements Parcelable, ParcelWrapper<Transaction> {
  private Transaction transaction$$0;

  public static final Creator<Transaction$$Parcelable> CREATOR = new Creator<Transaction$$Parcelable>() {
    @Override
    public Transaction$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection per unparcel means identities are only matched within this one
      // parcel.
      return new Transaction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Transaction$$Parcelable[] newArray(int size) {
      return new Transaction$$Parcelable[size];
    }
  };

  public Transaction$$Parcelable(Transaction transaction$$0) {
    this.transaction$$0 = transaction$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transaction$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Transaction transaction, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already written in this pass is emitted as its identity int alone, so a shared
    // or cyclic reference is not written a second time.
    int identity = identityMap.getKey(transaction);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(transaction));
      parcel.writeLong(transaction.getRecordID());
      Item$$Parcelable.write(transaction.getItem(), parcel, flags, identityMap);
      parcel.writeFloat(transaction.getTotalPaidAmount());
      Profile$$Parcelable.write(transaction.getProfile(), parcel, flags, identityMap);
      Currency$$Parcelable.write(transaction.getCurrency(), parcel, flags, identityMap);
      // A null list is written as -1 and an empty one as 0, so read can restore null and empty
      // separately; a list of two writes 2 followed by two child records.
      if (transaction.getChildrenTransactions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(transaction.getChildrenTransactions().size());
        for (ChildTransactions childTransactions : transaction.getChildrenTransactions()) {
          ChildTransactions$$Parcelable.write(childTransactions, parcel, flags, identityMap);
        }
      }
      parcel.writeString(transaction.getUserGuid());
      parcel.writeFloat(transaction.getTotalUnpaidAmount());
    }
  }

  public static Transaction read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A known identity that is still only reserved refers to an object whose construction has
      // not finished, so it cannot be returned and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Transaction) identityMap.get(identity);
    }
    Transaction transaction$$1;
    // The empty instance is registered before any field is read, so nested reads that refer back
    // to it can get this object instead of recursing.
    int key = identityMap.reserve();
    transaction$$1 = new Transaction();
    identityMap.put(key, transaction$$1);
    // Reads must mirror write exactly (long, Item, float, Profile, Currency, list, String, float);
    // any change in order shifts every following value.
    transaction$$1.setRecordID(parcel.readLong());
    transaction$$1.setItem(Item$$Parcelable.read(parcel, identityMap));
    transaction$$1.setTotalPaidAmount(parcel.readFloat());
    transaction$$1.setProfile(Profile$$Parcelable.read(parcel, identityMap));
    transaction$$1.setCurrency(Currency$$Parcelable.read(parcel, identityMap));

    int size = parcel.readInt();
    ArrayList<ChildTransactions> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<ChildTransactions>(size);
      for (int i = 0; i < size; i++) {
        ChildTransactions value = ChildTransactions$$Parcelable.read(parcel, identityMap);
        list.add(value);
      }
    }
    // This replaces the constructor's empty list, so a written -1 leaves childrenTransactions
    // null.
    transaction$$1.setChildrenTransactions(list);
    transaction$$1.setUserGuid(parcel.readString());
    transaction$$1.setTotalUnpaidAmount(parcel.readFloat());
    // Records the finished object under the identity that was read from the parcel.
    identityMap.put(identity, transaction$$1);

    return transaction$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Transaction getParcel() {
    return transaction$$0;
  }
}
