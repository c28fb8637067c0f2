/*
 * Writes a GetTutorSchedule into an Android Parcel and rebuilds it, keyed by an IdentityCollection
 * so an instance met twice in one pass is written once and read back as the same object. write and
 * read must mirror each other: an int key, then the guid only when the instance is new.
 */
package net.selnenia.myteacher.sectionCalendar.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for GetTutorSchedule: the guid.
 */
public class GetTutorSchedule$$Parcelable
        implements Parcelable, ParcelWrapper<GetTutorSchedule> {
  private GetTutorSchedule wrapped;

  public GetTutorSchedule$$Parcelable(GetTutorSchedule wrapped) {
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

  public static void write(GetTutorSchedule source, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass; a repeat writes only its
    // earlier key.
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      parcel.writeString(source.getGuid());
    }
  }

  public static GetTutorSchedule read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map points either to a finished object, which is shared, or to a
    // reserved slot still being built, which means a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The slot is reserved before the guid is read, and the object is then filed under the key
    // taken from the parcel so later references to that key resolve to it.
    int reservation = identityMap.reserve();
    GetTutorSchedule created = new GetTutorSchedule();
    identityMap.put(reservation, created);
    created.setGuid(parcel.readString());
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public GetTutorSchedule getParcel() {
    return wrapped;
  }

  public static final Parcelable.Creator<GetTutorSchedule$$Parcelable> CREATOR = new Parcelable.Creator<GetTutorSchedule$$Parcelable>() {
    @Override
    public GetTutorSchedule$$Parcelable createFromParcel(Parcel parcel) {
      return new GetTutorSchedule$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public GetTutorSchedule$$Parcelable[] newArray(int size) {
      return new GetTutorSchedule$$Parcelable[size];
    }
  };
}
