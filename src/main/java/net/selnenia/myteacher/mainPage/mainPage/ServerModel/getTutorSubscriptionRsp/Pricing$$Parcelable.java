/*
 * Moves a Pricing through an Android Parcel as an identity int, a nullable price and a currency
 * string. The static write and read share one IdentityCollection per top-level call, created by
 * writeToParcel or CREATOR, and must keep the same field order.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Pricing$$Parcelable
    implements Parcelable, ParcelWrapper<Pricing> {
  private Pricing wrapped;
  public static final Parcelable.Creator<Pricing$$Parcelable> CREATOR
      = new Parcelable.Creator<Pricing$$Parcelable>() {
    @Override
    public Pricing$$Parcelable createFromParcel(Parcel parcel) {
      return new Pricing$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Pricing$$Parcelable[] newArray(int size) {
      return new Pricing$$Parcelable[size];
    }
  };

  public Pricing$$Parcelable(Pricing wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public Pricing getParcel() {
    return wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Pricing pricing, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(pricing);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(pricing));
      // A null price is written as -1, and a price of 500 becomes 1, 500.
      if (pricing.getPrice() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(pricing.getPrice());
      }
      parcel.writeString(pricing.getCurrency());
    }
  }

  /**
   * If the identity is already known, the stored instance is returned without reading any fields,
   * since write emitted nothing else for it.
   */
  public static Pricing read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Pricing) identityMap.get(identity);
    }
    int id = identityMap.reserve();
    Pricing pricing = new Pricing();
    identityMap.put(id, pricing);
    Integer price;
    // Reads the marker first, and the value only when the marker is not negative.
    if (parcel.readInt() < 0) {
      price = null;
    } else {
      price = parcel.readInt();
    }
    pricing.setPrice(price);
    pricing.setCurrency(parcel.readString());
    // Also records the Pricing under the identity read from the stream.
    identityMap.put(identity, pricing);
    return pricing;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
