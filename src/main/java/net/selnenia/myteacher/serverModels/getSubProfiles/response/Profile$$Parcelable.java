/*
 * Parcels a Profile field by field and rebuilds it. After the identity number, write emits
 * isRequired, default, tag, isPrivate, type, value, enablePrivacy and order in that order, and
 * read consumes the same sequence, so both methods must be edited together. Each nullable Boolean
 * or Integer is preceded by a marker int: -1 for null, otherwise 1 followed by the value. Strings
 * go straight through writeString and readString, which carry null themselves.
 */
package net.selnenia.myteacher.serverModels.getSubProfiles.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile>
{

  private net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile profile$$0;

  public Profile$$Parcelable(net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile profile$$2) {
    profile$$0 = profile$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh identity map.
    write(profile$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile profile$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // The key is -1 when this Profile has not been written yet in this pass.
    int identity$$1 = identityMap$$1 .getKey(profile$$1);
    if (identity$$1 != (-1)) {
      // A repeat reference writes only its number; read maps it back to the instance already
      // rebuilt.
      parcel$$3 .writeInt(identity$$1);
    } else {
      // The identity number precedes all fields, matching the first readInt in read.
      parcel$$3 .writeInt(identityMap$$1 .put(profile$$1));
      if (profile$$1 .getIsRequired() == null) {
        // A null Boolean writes -1 alone, with no value int. Example: isRequired true writes 1, 1;
        // false writes 1, 0; null writes just -1.
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(1);
        // Booleans travel as 1 or 0.
        parcel$$3 .writeInt(profile$$1 .getIsRequired() ? 1 : 0);
      }
      parcel$$3 .writeString(profile$$1 .getDefault());
      parcel$$3 .writeString(profile$$1 .getTag());
      if (profile$$1 .getIsPrivate() == null) {
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeInt(profile$$1 .getIsPrivate() ? 1 : 0);
      }
      if (profile$$1 .getType() == null) {
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(1);
        // Example: type 3 writes 1 then 3; a null type writes only -1, so the reader must check
        // the marker before reading a value.
        parcel$$3 .writeInt(profile$$1 .getType());
      }
      parcel$$3 .writeString(profile$$1 .getValue());
      if (profile$$1 .getEnablePrivacy() == null) {
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeInt(profile$$1 .getEnablePrivacy() ? 1 : 0);
      }
      if (profile$$1 .getOrder() == null) {
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(1);
        // order uses the same marker scheme as type.
        parcel$$3 .writeInt(profile$$1 .getOrder());
      }
    }
  }

  /**
   * Reverses write field by field; the identity lookup at the start either returns a cached
   * Profile or builds a new one.
   */
  public static net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A still-reserved number means that Profile's fields are being read higher in the call
      // chain, and read throws on meeting it again.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile)identityMap$$2 .get(identity$$2);
      }
    } else {
      // The new Profile is registered under a reserved slot before its fields are read.
      int id$$1 = identityMap$$2 .reserve();
      net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile profile$$3;
      profile$$3 = new net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile();
      identityMap$$2 .put(id$$1, profile$$3);
      java.lang.Boolean boolean$$1;
      int int$$0 = parcel$$4 .readInt();
      // Any negative marker means null; the value int is then absent and must not be read.
      if (int$$0 < 0) {
        boolean$$1 = null;
      } else {
        boolean boolean$$0;
        int int$$1 = parcel$$4 .readInt();
        // Only 1 reads as true; any other int gives false.
        boolean$$0 = int$$1 == 1;
        boolean$$1 = boolean$$0;
      }
      profile$$3 .setIsRequired(boolean$$1);
      java.lang.String string$$0;
      string$$0 = parcel$$4 .readString();
      profile$$3 .setDefault(string$$0);
      java.lang.String string$$1;
      string$$1 = parcel$$4 .readString();
      profile$$3 .setTag(string$$1);
      java.lang.Boolean boolean$$3;
      int int$$2 = parcel$$4 .readInt();
      if (int$$2 < 0) {
        boolean$$3 = null;
      } else {
        boolean boolean$$2;
        int int$$3 = parcel$$4 .readInt();
        boolean$$2 = int$$3 == 1;
        boolean$$3 = boolean$$2;
      }
      profile$$3 .setIsPrivate(boolean$$3);
      java.lang.Integer integer$$1;
      int int$$4 = parcel$$4 .readInt();
      // Integer fields use the same marker check, and the second readInt happens only when the
      // marker is not negative.
      if (int$$4 < 0) {
        integer$$1 = null;
      } else {
        java.lang.Integer integer$$0;
        int int$$5 = parcel$$4 .readInt();
        integer$$0 = int$$5;
        integer$$1 = integer$$0;
      }
      profile$$3 .setType(integer$$1);
      java.lang.String string$$2;
      string$$2 = parcel$$4 .readString();
      profile$$3 .setValue(string$$2);
      java.lang.Boolean boolean$$5;
      int int$$6 = parcel$$4 .readInt();
      if (int$$6 < 0) {
        boolean$$5 = null;
      } else {
        boolean boolean$$4;
        int int$$7 = parcel$$4 .readInt();
        boolean$$4 = int$$7 == 1;
        boolean$$5 = boolean$$4;
      }
      profile$$3 .setEnablePrivacy(boolean$$5);
      java.lang.Integer integer$$3;
      int int$$8 = parcel$$4 .readInt();
      if (int$$8 < 0) {
        integer$$3 = null;
      } else {
        java.lang.Integer integer$$2;
        int int$$9 = parcel$$4 .readInt();
        integer$$2 = int$$9;
        integer$$3 = integer$$2;
      }
      profile$$3 .setOrder(integer$$3);
      // Stored under the parcel's identity number so later references carrying it return this
      // instance.
      identityMap$$2 .put(identity$$2, profile$$3);
      return profile$$3;
    }
  }

  @Override
  public net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile getParcel() {
    return profile$$0;
  }

  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Creator<Profile$$Parcelable>() {


    @Override
    public Profile$$Parcelable[] newArray(int size) {
      return new Profile$$Parcelable[size];
    }

    @Override
    public Profile$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each parcel read starts with an empty identity map.
      return new Profile$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  };
}
