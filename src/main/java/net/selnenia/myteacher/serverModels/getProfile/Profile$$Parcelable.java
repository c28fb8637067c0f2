/*
 * Writes one tagged profile entry to an Android Parcel and reads it back, keeping null apart from
 * false or zero for its Boolean and Integer fields. The field order on the wire is isRequired,
 * default, tag, isPrivate, type, value, enablePrivacy, order, and read must follow it exactly. The
 * teacher profile wrapper calls the static write and read with its own IdentityCollection, while
 * the Parcelable entry points start a fresh one.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
        implements Parcelable, ParcelWrapper<Profile> {
  /**
   * The entry getParcel returns, either passed in or rebuilt by the Creator.
   */
  private Profile profile;

  public Profile$$Parcelable(Profile wrapped) {
    profile = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(profile, parcel, flags, new IdentityCollection());
  }

  public static void write(Profile source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    // An entry already written to this parcel is stored only as its key, so a shared instance is
    // read back once.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      // -1 marks a null value, 1 a present one
      if (source.getIsRequired() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // After the presence flag a Boolean is stored as 1 for true or 0 for false.
        parcel.writeInt(source.getIsRequired() ? 1 : 0);
      }
      // Parcel.writeString encodes null itself, so strings need no presence flag.
      parcel.writeString(source.getDefault());
      parcel.writeString(source.getTag());
      if (source.getIsPrivate() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(source.getIsPrivate() ? 1 : 0);
      }
      if (source.getType() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(source.getType());
      }
      parcel.writeString(source.getValue());
      if (source.getEnablePrivacy() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(source.getEnablePrivacy() ? 1 : 0);
      }
      if (source.getOrder() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(source.getOrder());
      }
    }
  }

  @Override
  public Profile getParcel() {
    return profile;
  }

  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>() {
    @Override
    public Profile$$Parcelable createFromParcel(Parcel parcel) {
      // A new identity collection scopes keys to this single parcel.
      return new Profile$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Profile$$Parcelable[] newArray(int size) {
      return new Profile$$Parcelable[size];
    }
  };

  public static Profile read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // If the key was seen before, the earlier instance is returned instead of reading fields
    // again.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Profile) identityMap.get(identity);
    }
    Profile created;
    // The instance is registered under a reserved key before its fields are read, which keeps a
    // back reference during the reads detectable.
    int reservation = identityMap.reserve();
    created = new Profile();
    identityMap.put(reservation, created);
    Boolean isRequired;
    int isRequiredFlag = parcel.readInt();
    if (isRequiredFlag < 0) {
      isRequired = null;
    } else {
      // Only a stored 1 reads as true; any other stored int reads as false.
      isRequired = parcel.readInt() == 1;
    }
    created.setIsRequired(isRequired);
    created.setDefault(parcel.readString());
    created.setTag(parcel.readString());
    Boolean isPrivate;
    int isPrivateFlag = parcel.readInt();
    if (isPrivateFlag < 0) {
      isPrivate = null;
    } else {
      isPrivate = parcel.readInt() == 1;
    }
    created.setIsPrivate(isPrivate);
    Integer type;
    // An Integer is stored as a flag and then the value; a negative flag gives null rather than 0.
    int typeFlag = parcel.readInt();
    if (typeFlag < 0) {
      type = null;
    } else {
      type = parcel.readInt();
    }
    created.setType(type);
    created.setValue(parcel.readString());
    Boolean enablePrivacy;
    int enablePrivacyFlag = parcel.readInt();
    if (enablePrivacyFlag < 0) {
      enablePrivacy = null;
    } else {
      enablePrivacy = parcel.readInt() == 1;
    }
    created.setEnablePrivacy(enablePrivacy);
    Integer order;
    int orderFlag = parcel.readInt();
    if (orderFlag < 0) {
      order = null;
    } else {
      order = parcel.readInt();
    }
    created.setOrder(order);
    Profile result = created;
    // Stored under the parcel's key so later references to this identity resolve to this instance.
    identityMap.put(identity, result);
    return result;
  }
}
