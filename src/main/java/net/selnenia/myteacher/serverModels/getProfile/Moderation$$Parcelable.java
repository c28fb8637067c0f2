/*
 * Carries a Moderation through an Android Parcel; the class has no fields to write. write gets the
 * int from the IdentityCollection, reusing a known key or registering the instance. read turns it
 * back into an object, creating a new Moderation for an unseen id. Callers pass their own
 * IdentityCollection to the static write and read, so one Moderation reached twice in a larger
 * parceled object keeps one identity.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Moderation: only its identity travels, so null and shared instances come back
 * as they went.
 */
public class Moderation$$Parcelable
        implements Parcelable, ParcelWrapper<Moderation> {
  private Moderation moderation;

  public Moderation$$Parcelable(Moderation wrapped) {
    moderation = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(moderation, parcel, flags, new IdentityCollection());
  }

  public static void write(Moderation source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
    }
  }

  public static Moderation read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A slot still marked reserved would mean returning an object not yet finished, so reading
      // stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The new object is stored under a reserved slot and under the read id, so later reads of that
    // id in the same pass return it.
    int reservation = identityMap.reserve();
    Moderation created = new Moderation();
    identityMap.put(reservation, created);
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public Moderation getParcel() {
    return moderation;
  }

  public static final Parcelable.Creator<Moderation$$Parcelable> CREATOR = new Parcelable.Creator<Moderation$$Parcelable>() {
    @Override
    public Moderation$$Parcelable createFromParcel(Parcel parcel) {
      return new Moderation$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Moderation$$Parcelable[] newArray(int size) {
      return new Moderation$$Parcelable[size];
    }
  };
}
