/*
 * Lets a TutorApproveSession travel in an Intent or Bundle through Parceler. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and call the static write or read. Those two must
 * agree on layout: an int identity, then the guid string, but only the first time an object is
 * seen in that parcel.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for TutorApproveSession: the guid.
 */
public class TutorApproveSession$$Parcelable
        implements Parcelable, ParcelWrapper<TutorApproveSession> {
  private TutorApproveSession wrapped;

  public TutorApproveSession$$Parcelable(TutorApproveSession wrapped) {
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

  public static void write(TutorApproveSession source, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written; a known object is written as its identity
    // alone.
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the new identity, and it is written before the fields so read can register the
      // object under it.
      parcel.writeInt(identityMap.put(source));
      parcel.writeString(source.getGuid());
    }
  }

  public static TutorApproveSession read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the instance already built; a reserved one means the object is
    // still being built, which can only happen through a cycle.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The slot is reserved before any field is read, so a nested reference back to this object is
    // caught as a loop.
    int reservation = identityMap.reserve();
    TutorApproveSession created = new TutorApproveSession();
    identityMap.put(reservation, created);
    created.setGuid(parcel.readString());
    // Registering under the written identity lets later references in the same parcel resolve to
    // this one instance.
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public TutorApproveSession getParcel() {
    return wrapped;
  }

  public static final Parcelable.Creator<TutorApproveSession$$Parcelable> CREATOR = new Parcelable.Creator<TutorApproveSession$$Parcelable>() {
    @Override
    public TutorApproveSession$$Parcelable createFromParcel(Parcel parcel) {
      return new TutorApproveSession$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TutorApproveSession$$Parcelable[] newArray(int size) {
      return new TutorApproveSession$$Parcelable[size];
    }
  };
}
