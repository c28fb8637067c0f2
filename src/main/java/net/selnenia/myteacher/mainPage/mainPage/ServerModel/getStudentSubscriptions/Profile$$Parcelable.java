/*
 * Converts Profile objects to and from an Android Parcel and wraps one for passing through
 * Parcelable APIs. write records an identity number, then the profile's address, distance, text
 * fields, rating, name, guid and curriculum. It hands the nested Media to Media$$Parcelable with
 * the same IdentityCollection and ends with the email, and read rebuilds a Profile in that same
 * order. Sharing one IdentityCollection across both classes lets a Media referenced more than once
 * in one parcel be written once and restored as one instance.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile>
{

  private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile profile$$0;

  public Profile$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile profile$$0) {
    this.profile$$0 = profile$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(profile$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile profile$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result other than -1 means this Profile was already written in this pass, so only its
    // identity number goes out.
    int identity$$0 = identityMap$$0.getKey(profile$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(profile$$1));
      parcel$$1.writeString(profile$$1.getAddress());
      // Distance is a nullable Double: null writes -1 alone, while 2.5 writes the flag 1 followed
      // by the double 2.5.
      if (profile$$1.getDistance() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(profile$$1.getDistance());
      }
      parcel$$1.writeString(profile$$1.getHasTransportation());
      parcel$$1.writeString(profile$$1.getSchool());
      parcel$$1.writeString(profile$$1.getGrade());
      parcel$$1.writeString(profile$$1.getMobile());
      // Rating is a primitive float, so it is written with no null flag and read back directly.
      parcel$$1.writeFloat(profile$$1.getRating());
      parcel$$1.writeString(profile$$1.getFullName());
      parcel$$1.writeString(profile$$1.getGuid());
      parcel$$1.writeString(profile$$1.getCurriculum());
      // The Media goes through Media$$Parcelable with the shared collection, so a Media already
      // written earlier in this parcel is emitted as its identity number only.
      Media$$Parcelable.write(profile$$1.getMedia(), parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(profile$$1.getEmail());
    }
  }

  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>() {
    @Override
    public Profile$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new Profile$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Profile$$Parcelable[] newArray(int size) {
      return new Profile$$Parcelable[size];
    }
  };

  public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile profile$$3 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile();
    identityMap$$1.put(reservation$$0, profile$$3);
    profile$$3.setAddress(parcel$$3.readString());
    // Reads the flag int first and the double only when the flag is not negative, mirroring the
    // distance encoding in write.
    profile$$3.setDistance(parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble());
    profile$$3.setHasTransportation(parcel$$3.readString());
    profile$$3.setSchool(parcel$$3.readString());
    profile$$3.setGrade(parcel$$3.readString());
    profile$$3.setMobile(parcel$$3.readString());
    profile$$3.setRating(parcel$$3.readFloat());
    profile$$3.setFullName(parcel$$3.readString());
    profile$$3.setGuid(parcel$$3.readString());
    profile$$3.setCurriculum(parcel$$3.readString());
    // The nested read uses the same collection, so a Media identity seen earlier in this parcel
    // returns that existing instance.
    profile$$3.setMedia(Media$$Parcelable.read(parcel$$3, identityMap$$1));
    profile$$3.setEmail(parcel$$3.readString());
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile profile$$2 = profile$$3;
    // Stores the finished Profile under its identity number so later references in the parcel
    // resolve to it.
    identityMap$$1.put(identity$$1, profile$$2);
    return profile$$2;
  }

  @Override
  public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Profile getParcel() {
    return profile$$0;
  }

}
