package net.selnenia.myteacher.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for DeletePaymentMethod: the guid.
 */
public class DeletePaymentMethod$$Parcelable
        implements Parcelable, ParcelWrapper<DeletePaymentMethod> {
  private DeletePaymentMethod wrapped;

  public DeletePaymentMethod$$Parcelable(DeletePaymentMethod wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(DeletePaymentMethod source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      parcel.writeString(source.getGuid());
    }
  }

  public static DeletePaymentMethod read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    DeletePaymentMethod created = new DeletePaymentMethod();
    identityMap.put(reservation, created);
    created.setGuid(parcel.readString());
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public DeletePaymentMethod getParcel() {
    return wrapped;
  }

  public static final Parcelable.Creator<DeletePaymentMethod$$Parcelable> CREATOR = new Parcelable.Creator<DeletePaymentMethod$$Parcelable>() {
    @Override
    public DeletePaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
      return new DeletePaymentMethod$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DeletePaymentMethod$$Parcelable[] newArray(int size) {
      return new DeletePaymentMethod$$Parcelable[size];
    }
  };
}
