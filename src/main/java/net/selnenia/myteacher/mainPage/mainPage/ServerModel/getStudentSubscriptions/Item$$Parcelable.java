/*
 * Wraps an Item so it can travel in an Android Parcel, and converts Item objects to and from
 * parcel data through the static write and read methods. writeToParcel and the CREATOR each start
 * a fresh IdentityCollection and hand it to write or read. Those methods pass the same collection
 * down to Detail$$Parcelable, so an object met twice in one graph is written once and later
 * referenced by its identity number. read must consume values in exactly the order write produces
 * them: identity, guid, detail list, tag, type.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Item$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item>
{

  /**
   * The wrapped Item, set by the constructor and returned by getParcel; when built by the CREATOR
   * it is the instance rebuilt by read.
   */
  private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item item$$0;

  public Item$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item item$$0) {
    this.item$$0 = item$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means identity numbers only link objects within this one
    // parcel write.
    write(item$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item item$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an Item not yet written in this pass; any other value means only its
    // identity number is written, and read returns the earlier instance for it.
    int identity$$0 = identityMap$$0.getKey(item$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the Item and returns its new identity number, which precedes the fields so
      // read can register the instance before reading them.
      parcel$$1.writeInt(identityMap$$0.put(item$$1));
      parcel$$1.writeString(item$$1.getItemGuid());
      // The list length doubles as a null marker: null writes -1, an empty list writes 0, and a
      // list of three details writes 3 followed by three Detail records.
      if (item$$1.getItemDetails() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(item$$1.getItemDetails().size());
        for (net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail item$$2 : item$$1.getItemDetails()) {
          Detail$$Parcelable.write(item$$2, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(item$$1.getTag());
      parcel$$1.writeString(item$$1.getType());
    }
  }

  public static final Parcelable.Creator<Item$$Parcelable> CREATOR = new Parcelable.Creator<Item$$Parcelable>() {
    @Override
    public Item$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new Item$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Item$$Parcelable[] newArray(int size) {
      return new Item$$Parcelable[size];
    }
  };

  public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An identity already in the collection means the Item was read earlier in this parcel; a slot
    // still reserved means its construction has not finished, which the code treats as a loop and
    // aborts.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item) identityMap$$1.get(identity$$1);
    }
    // The new Item is held in a reserved slot before its fields are read, so nested Detail reads
    // share the same collection while it is being built.
    int reservation$$0 = identityMap$$1.reserve();
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item item$$3 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item();
    identityMap$$1.put(reservation$$0, item$$3);
    item$$3.setItemGuid(parcel$$3.readString());
    {
      int size$$1 = parcel$$3.readInt();
      // Mirrors write: -1 restores a null list, 0 an empty ArrayList, and any positive count reads
      // that many Detail records.
      if (size$$1 >= 0) {
        java.util.ArrayList<net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail> arrayList$$1 = new java.util.ArrayList<net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail>(size$$1);
        for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
          arrayList$$1.add(Detail$$Parcelable.read(parcel$$3, identityMap$$1));
        }
        item$$3.setItemDetails(arrayList$$1);
      } else {
        item$$3.setItemDetails(null);
      }
    }
    item$$3.setTag(parcel$$3.readString());
    item$$3.setType(parcel$$3.readString());
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item item$$2 = item$$3;
    // Once every field is set, the Item is stored under the identity read from the parcel, so
    // later references to that number return this instance.
    identityMap$$1.put(identity$$1, item$$2);
    return item$$2;
  }

  @Override
  public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Item getParcel() {
    return item$$0;
  }

}
