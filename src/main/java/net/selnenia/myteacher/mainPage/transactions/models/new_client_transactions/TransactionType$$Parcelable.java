/*
 * Converts a TransactionType to and from Parcel data through the Parceler runtime. write emits an
 * identity int. The first time an instance appears in the shared IdentityCollection, it then emits
 * the tag string and the Detail list, each Detail written by Detail$$Parcelable with the same map.
 * read consumes those values in that order and rebuilds the object through its no-args constructor
 * and setters.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionType$$Parcelable implements Parcelable, ParcelWrapper<TransactionType> {
  private TransactionType transactionType$$0;

  public static final Creator<TransactionType$$Parcelable> CREATOR = new Creator<TransactionType$$Parcelable>() {
    @Override
    public TransactionType$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per unparcel keeps identity matching within this one parcel.
      return new TransactionType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransactionType$$Parcelable[] newArray(int size) {
      return new TransactionType$$Parcelable[size];
    }
  };

  public TransactionType$$Parcelable(TransactionType transactionType$$0) {
    this.transactionType$$0 = transactionType$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transactionType$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(TransactionType transactionType, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already written in this pass becomes just its identity int, so repeated
    // references are not duplicated.
    int identity = identityMap.getKey(transactionType);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(transactionType));
      parcel.writeString(transactionType.getTransactionTypeTag());
      // -1 marks a null details list, apart from 0 for an empty one; three details write 3
      // followed by three Detail records.
      if (transactionType.getDetails() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(transactionType.getDetails().size());
        for (Detail detail : transactionType.getDetails()) {
          Detail$$Parcelable.write(detail, parcel, flags, identityMap);
        }
      }
    }
  }

  public static TransactionType read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity means the object is still being built, so it cannot be handed out and
      // reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TransactionType) identityMap.get(identity);
    }
    TransactionType transactionType$$1;
    // The empty object is registered before its fields are read, so nested references back to it
    // can resolve without recursing.
    int key = identityMap.reserve();
    transactionType$$1 = new TransactionType();
    identityMap.put(key, transactionType$$1);
    // Reads must follow write's order: tag, then count, then each detail.
    transactionType$$1.setTransactionTypeTag(parcel.readString());

    int size = parcel.readInt();
    ArrayList<Detail> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<Detail>(size);
      for (int i = 0; i < size; i++) {
        Detail value = Detail$$Parcelable.read(parcel, identityMap);
        list.add(value);
      }
    }
    // Overwrites the default empty list; a written -1 makes details null.
    transactionType$$1.setDetails(list);
    identityMap.put(identity, transactionType$$1);

    return transactionType$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TransactionType getParcel() {
    return transactionType$$0;
  }
}
