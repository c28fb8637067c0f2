/*
 * Wraps a SubProfileObject so Android can carry it in an Intent or Bundle, writing and reading its
 * ten string fields in a fixed order. Both write and read use an IdentityCollection that gives
 * each object an integer id within one parcel. An object met again is stored as that id alone and
 * is resolved back to the same instance on read. Each top-level writeToParcel and each
 * createFromParcel starts a new collection, so ids are only meaningful inside one parcel.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SubProfileObject. read takes the strings in the order write puts them.
 */
public class SubProfileObject$$Parcelable
        implements Parcelable, ParcelWrapper<SubProfileObject> {
  private SubProfileObject subProfileObject;

  public SubProfileObject$$Parcelable(SubProfileObject wrapped) {
    subProfileObject = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write means ids start over for every parcel.
    write(subProfileObject, parcel, flags, new IdentityCollection());
  }

  public static void write(SubProfileObject source, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written to this parcel.
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      // A repeated reference is stored as its id only, with no fields.
      parcel.writeInt(identity);
    } else {
      // The new id goes in front of the fields so read can register the object before reading
      // them.
      parcel.writeInt(identityMap.put(source));
      // These ten writes must keep the order of the ten setter calls in read; swapping two of them
      // on one side swaps those values on arrival.
      parcel.writeString(source.getGuid());
      parcel.writeString(source.getFirstName());
      parcel.writeString(source.getLastName());
      parcel.writeString(source.getSchool());
      parcel.writeString(source.getschoolCaption());
      parcel.writeString(source.getGrade());
      parcel.writeString(source.getgradeCaption());
      parcel.writeString(source.getCurriculum());
      parcel.writeString(source.getcurriculumCaption());
      parcel.writeString(source.getImage());
    }
  }

  public static SubProfileObject read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // This id was already read from this parcel, so the existing instance is returned rather than
    // a copy.
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled slot means the object is still being built, so following the
      // reference would loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // A slot is reserved before the fields are read so that a nested reference to this same id can
    // be detected.
    int reservation = identityMap.reserve();
    SubProfileObject created = new SubProfileObject();
    identityMap.put(reservation, created);
    created.setGuid(parcel.readString());
    created.setFirstName(parcel.readString());
    created.setLastName(parcel.readString());
    created.setSchool(parcel.readString());
    created.setschoolCaption(parcel.readString());
    created.setGrade(parcel.readString());
    created.setgradeCaption(parcel.readString());
    created.setCurriculum(parcel.readString());
    created.setcurriculumCaption(parcel.readString());
    created.setImage(parcel.readString());
    // Also recorded under the id read from the stream, which later references in the parcel use.
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public SubProfileObject getParcel() {
    return subProfileObject;
  }

  /**
   * Android calls CREATOR to rebuild the wrapper; each call reads with its own identity map.
   */
  public static final Parcelable.Creator<SubProfileObject$$Parcelable> CREATOR = new Parcelable.Creator<SubProfileObject$$Parcelable>() {
    @Override
    public SubProfileObject$$Parcelable createFromParcel(Parcel parcel) {
      return new SubProfileObject$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SubProfileObject$$Parcelable[] newArray(int size) {
      return new SubProfileObject$$Parcelable[size];
    }
  };
}
