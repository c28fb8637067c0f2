/*
 * Flattens a Media into an Android Parcel and rebuilds it: an identity int, then duration,
 * thumbnail, GUID, type value, type and URL in that fixed order. Profile$$Parcelable calls the
 * static write and read directly with its own IdentityCollection. writeToParcel and CREATOR each
 * start a new map when a Media is parcelled alone.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<Media> {
  private Media wrapped;
  public static final Parcelable.Creator<Media$$Parcelable> CREATOR
      = new Parcelable.Creator<Media$$Parcelable>() {
    @Override
    public Media$$Parcelable createFromParcel(Parcel parcel) {
      return new Media$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Media$$Parcelable[] newArray(int size) {
      return new Media$$Parcelable[size];
    }
  };

  public Media$$Parcelable(Media wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public Media getParcel() {
    return wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Media media, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(media);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(media));
      // Both Integer fields use a presence marker: -1 when null, else 1 and then the value, so a
      // duration of 90 is written as 1, 90.
      if (media.getDuration() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(media.getDuration());
      }
      // The strings sit between the two Integer fields, so read must take thumbnail and GUID
      // before the type-value marker.
      parcel.writeString(media.getThumbnail());
      parcel.writeString(media.getGuid());
      if (media.getTypeValue() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(media.getTypeValue());
      }
      parcel.writeString(media.getType());
      parcel.writeString(media.getUrl());
    }
  }

  public static Media read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // If a(identity) is true, no fields are read and b(identity) is returned. When c(identity) is
    // also true, ParcelerRuntimeException is thrown with the instance-loop message instead.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Media) identityMap.get(identity);
    }
    // The instance is stored under a new reserved key before its fields are read.
    int id = identityMap.reserve();
    Media media = new Media();
    identityMap.put(id, media);
    Integer duration;
    // Any negative marker means null, and the value int is read only after a non-negative marker.
    if (parcel.readInt() < 0) {
      duration = null;
    } else {
      duration = parcel.readInt();
    }
    media.setDuration(duration);
    media.setThumbnail(parcel.readString());
    media.setGuid(parcel.readString());
    Integer typeValue;
    if (parcel.readInt() < 0) {
      typeValue = null;
    } else {
      typeValue = parcel.readInt();
    }
    media.setTypeValue(typeValue);
    media.setType(parcel.readString());
    media.setUrl(parcel.readString());
    // Maps the stream's identity to this instance, so a later reference to the same Media in the
    // parcel returns it.
    identityMap.put(identity, media);
    return media;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
