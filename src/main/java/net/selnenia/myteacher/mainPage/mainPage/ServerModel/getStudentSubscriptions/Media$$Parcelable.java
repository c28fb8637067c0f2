/*
 * Converts Media objects to and from an Android Parcel and wraps one Media for passing through
 * Parcelable APIs. Profile$$Parcelable also calls the static write and read methods to handle a
 * profile's media with its own IdentityCollection. Nullable Integer fields are stored as a flag
 * int followed by the value, and Strings are written directly. read must take fields in the order
 * write emits them: identity, duration, thumbnail, guid, type value, type, url.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media>
{

  private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media media$$0;

  public Media$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media media$$0) {
    this.media$$0 = media$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(media$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media media$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 from getKey means this Media has not been written in the current pass; otherwise only its
    // identity number is written.
    int identity$$0 = identityMap$$0.getKey(media$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(media$$1));
      // Nullable Integer encoding: null writes a single -1, while a duration of 90 writes 1 then
      // 90, so the reader knows whether a value int follows.
      if (media$$1.getDuration() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(media$$1.getDuration());
      }
      parcel$$1.writeString(media$$1.getThumbnail());
      parcel$$1.writeString(media$$1.getGuid());
      if (media$$1.getTypeValue() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(media$$1.getTypeValue());
      }
      parcel$$1.writeString(media$$1.getType());
      parcel$$1.writeString(media$$1.getUrl());
    }
  }

  public static final Parcelable.Creator<Media$$Parcelable> CREATOR = new Parcelable.Creator<Media$$Parcelable>() {
    @Override
    public Media$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new Media$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Media$$Parcelable[] newArray(int size) {
      return new Media$$Parcelable[size];
    }
  };

  public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity returns the Media already read in this parcel; a still-reserved one means
    // it is under construction, and reading stops with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media media$$3 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media();
    identityMap$$1.put(reservation$$0, media$$3);
    // The first readInt is the flag; only when it is not negative is a second readInt consumed as
    // the value, matching the one or two ints write emitted.
    media$$3.setDuration(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
    media$$3.setThumbnail(parcel$$3.readString());
    media$$3.setGuid(parcel$$3.readString());
    media$$3.setTypeValue(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
    media$$3.setType(parcel$$3.readString());
    media$$3.setUrl(parcel$$3.readString());
    net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media media$$2 = media$$3;
    // The finished Media is stored under the parcel's identity number so later references resolve
    // to this instance.
    identityMap$$1.put(identity$$1, media$$2);
    return media$$2;
  }

  @Override
  public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions.Media getParcel() {
    return media$$0;
  }

}
