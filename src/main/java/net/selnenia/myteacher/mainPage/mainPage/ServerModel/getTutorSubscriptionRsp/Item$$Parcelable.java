/*
 * Carries an Item through an Android Parcel as its identity, GUID string, list of Detail objects,
 * tag and type, and reads them back in that order. The static write and read do the work.
 * writeToParcel and CREATOR supply the IdentityCollection that every nested Detail write and read
 * reuses.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

@SuppressWarnings("unchecked")
public class Item$$Parcelable
    implements Parcelable, ParcelWrapper<Item> {
  private Item wrapped;
  public static final Parcelable.Creator<Item$$Parcelable> CREATOR
      = new Parcelable.Creator<Item$$Parcelable>() {
    @Override
    public Item$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets a new IdentityCollection, paired with the new one made in writeToParcel.
      // Every nested Detail read shares it.
      return new Item$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Item$$Parcelable[] newArray(int size) {
      return new Item$$Parcelable[size];
    }
  };

  public Item$$Parcelable(Item wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public Item getParcel() {
    return wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Item item, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(item);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(item));
      // Strings go through writeString, which accepts null, so no marker int precedes them as it
      // does for the list.
      parcel.writeString(item.getItemGuid());
      // -1 stands for a null detail list. Otherwise the size comes first, so two details give 2,
      // then each detail's own identity and fields.
      if (item.getItemDetails() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(item.getItemDetails().size());
        for (Detail itemDetail : item.getItemDetails()) {
          // Each detail is written inline with the same map and flags, so Detail's layout
          // becomes part of this stream.
          Detail$$Parcelable.write(itemDetail, parcel, flags, identityMap);
        }
      }
      parcel.writeString(item.getTag());
      parcel.writeString(item.getType());
    }
  }

  public static Item read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Item) identityMap.get(identity);
    }
    // Storing the new Item before any field is read means a nested read that refers back to this
    // Item's identity returns it instead of building another.
    int id = identityMap.reserve();
    Item item = new Item();
    identityMap.put(id, item);
    item.setItemGuid(parcel.readString());
    ArrayList<Detail> arrayList;
    // A negative size restores a null list, and size 0 yields an empty list.
    int size = parcel.readInt();
    if (size < 0) {
      arrayList = null;
    } else {
      arrayList = new ArrayList<Detail>(size);
      for (int i = 0; i < size; i++) {
        arrayList.add(Detail$$Parcelable.read(parcel, identityMap));
      }
    }
    item.setItemDetails(arrayList);
    // Tag and type are read after the details because write emits them after the last detail;
    // swapping them misreads both.
    item.setTag(parcel.readString());
    item.setType(parcel.readString());
    // Registers the Item under the stream's identity as well, for later back-references.
    identityMap.put(identity, item);
    return item;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
