/*
 * Moves a Pricing between an Android Parcel and memory. writeToParcel and the CREATOR each open a
 * new IdentityCollection and call the static write or read, which record a price and a currency
 * behind an identity number. A Pricing already written in the same pass is emitted as its identity
 * alone, and read returns the instance built earlier for that number. The read order (identity,
 * price flag and value, currency) must match the write order exactly.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Pricing$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing>
{

  private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing pricing$$0;

  public Pricing$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing pricing$$0) {
    this.pricing$$0 = pricing$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(pricing$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing pricing$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(pricing$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The identity from put comes before the fields so read can register the new instance first.
      parcel$$1.writeInt(identityMap$$0.put(pricing$$1));
      // A null price writes only -1; a price of 250 writes 1 and then 250.
      if (pricing$$1.getPrice() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(pricing$$1.getPrice());
      }
      parcel$$1.writeString(pricing$$1.getCurrency());
    }
  }

  public static final Parcelable.Creator<Pricing$$Parcelable> CREATOR = new Parcelable.Creator<Pricing$$Parcelable>() {
    @Override
    public Pricing$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new Pricing$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Pricing$$Parcelable[] newArray(int size) {
      return new Pricing$$Parcelable[size];
    }
  };

  public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity means this Pricing is still being built higher up the read, so reading
      // throws instead of returning a half-filled object.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing pricing$$3 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing();
    identityMap$$1.put(reservation$$0, pricing$$3);
    // Reads the flag int, then the price only if the flag is not negative, leaving the parcel
    // positioned at the currency string.
    pricing$$3.setPrice(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
    pricing$$3.setCurrency(parcel$$3.readString());
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing pricing$$2 = pricing$$3;
    // Maps the parcel's identity number to the finished instance for any later reference.
    identityMap$$1.put(identity$$1, pricing$$2);
    return pricing$$2;
  }

  @Override
  public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Pricing getParcel() {
    return pricing$$0;
  }

}
