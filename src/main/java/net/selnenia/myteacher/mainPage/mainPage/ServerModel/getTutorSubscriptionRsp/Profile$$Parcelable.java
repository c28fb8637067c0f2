/*
 * Serializes a Profile into an Android Parcel and back as a fixed sequence: identity, address,
 * distance, four strings, rating, three more strings, the nested Media, then email. The parcel
 * carries no field names, so write and read must list fields in exactly the same order. The nested
 * Media goes through Media$$Parcelable's static methods with the same IdentityCollection, so its
 * values sit inline between curriculum and email.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile> {
  private Profile wrapped;
  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR
      = new Parcelable.Creator<Profile$$Parcelable>() {
    @Override
    public Profile$$Parcelable createFromParcel(Parcel parcel) {
      return new Profile$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Profile$$Parcelable[] newArray(int size) {
      return new Profile$$Parcelable[size];
    }
  };

  public Profile$$Parcelable(Profile wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public Profile getParcel() {
    return wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(profile);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(profile));
      parcel.writeString(profile.getAddress());
      // Distance and rating are nullable Integers: -1 for null, else 1 followed by the value, so a
      // rating of 4 becomes 1, 4.
      if (profile.getDistance() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(profile.getDistance());
      }
      parcel.writeString(profile.getHasTransportation());
      parcel.writeString(profile.getSchool());
      parcel.writeString(profile.getGrade());
      parcel.writeString(profile.getMobile());
      if (profile.getRating() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(profile.getRating());
      }
      parcel.writeString(profile.getFullName());
      parcel.writeString(profile.getGuid());
      parcel.writeString(profile.getCurriculum());
      // Passes the same map and flags, so a Media already written earlier in this parcel is
      // emitted only as its identity int.
      Media$$Parcelable.write(profile.getMedia(), parcel, flags, identityMap);
      parcel.writeString(profile.getEmail());
    }
  }

  /**
   * Returns an already-built Profile when its identity int has been seen in this parcel, and reads
   * nothing more for it.
   */
  public static Profile read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Profile) identityMap.get(identity);
    }
    // The Profile is stored under a reserved key before its fields are read, so a nested
    // back-reference to it can resolve.
    int id = identityMap.reserve();
    Profile profile = new Profile();
    identityMap.put(id, profile);
    profile.setAddress(parcel.readString());
    Integer distance;
    if (parcel.readInt() < 0) {
      distance = null;
    } else {
      distance = parcel.readInt();
    }
    profile.setDistance(distance);
    profile.setHasTransportation(parcel.readString());
    profile.setSchool(parcel.readString());
    profile.setGrade(parcel.readString());
    profile.setMobile(parcel.readString());
    Integer rating;
    if (parcel.readInt() < 0) {
      rating = null;
    } else {
      rating = parcel.readInt();
    }
    profile.setRating(rating);
    profile.setFullName(parcel.readString());
    profile.setGuid(parcel.readString());
    profile.setCurriculum(parcel.readString());
    // Media is read at the point where write placed it, after curriculum and before email; moving
    // either call misaligns email.
    profile.setMedia(Media$$Parcelable.read(parcel, identityMap));
    profile.setEmail(parcel.readString());
    // Also keys the Profile under the identity from the stream, for later back-references.
    identityMap.put(identity, profile);
    return profile;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
