/*
 * Parcels a SubProfile: an identity number, the Profile list as a count (-1 for null) followed by
 * each Profile, the guid string, and then the Choices object through Choices$$Parcelable. read
 * consumes the same items in the same order, handing each nested Profile and the Choices to their
 * own readers with the shared IdentityCollection, so references repeated within one parcel come
 * back as one instance. Changing the field order in one method without the other misaligns every
 * later read.
 */
package net.selnenia.myteacher.serverModels.getSubProfiles.response;

import android.os.Parcel;
import android.os.Parcelable;

import net.selnenia.myteacher.serverModels.studentTemplates.Choices;
import net.selnenia.myteacher.serverModels.studentTemplates.Choices$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubProfile$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile>
{

  /**
   * The wrapped SubProfile; getParcel returns this same reference.
   */
  private net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile subProfile$$0;

  public SubProfile$$Parcelable(net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile subProfile$$2) {
    subProfile$$0 = subProfile$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh identity map.
    write(subProfile$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile subProfile$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(subProfile$$1);
    // Already written in this pass, so only the number goes out.
    if (identity$$1 != (-1)) {
      parcel$$3 .writeInt(identity$$1);
    } else {
      // The number comes before any field, matching the first readInt in read.
      parcel$$3 .writeInt(identityMap$$1 .put(subProfile$$1));
      if (subProfile$$1 .getProfile() == null) {
        // A count of -1 marks a null Profile list; an empty list writes 0.
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(subProfile$$1 .getProfile().size());
        for (Profile profile$$0 : subProfile$$1 .getProfile()) {
          Profile$$Parcelable.write(profile$$0, parcel$$3 , flags, identityMap$$1);
        }
      }
      parcel$$3 .writeString(subProfile$$1 .getGuid());
      // Choices is written after the guid, so read must take the guid string first.
      Choices$$Parcelable.write(subProfile$$1 .getChoices(), parcel$$3 , flags, identityMap$$1);
    }
  }

  /**
   * Reads back what write produced; a known identity number returns the cached SubProfile instead
   * of reading fields.
   */
  public static net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A reserved number belongs to a SubProfile still being filled higher in the call chain, and
      // read throws on reaching it.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile)identityMap$$2 .get(identity$$2);
      }
    } else {
      // The new SubProfile is registered before its fields are read.
      int id$$1 = identityMap$$2 .reserve();
      net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile subProfile$$3;
      subProfile$$3 = new net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile();
      identityMap$$2 .put(id$$1, subProfile$$3);
      java.util.ArrayList<net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile> arrayList$$1;
      int int$$0 = parcel$$4 .readInt();
      // A negative count restores a null list.
      if (int$$0 < 0) {
        arrayList$$1 = null;
      } else {
        arrayList$$1 = new java.util.ArrayList<net.selnenia.myteacher.serverModels.getSubProfiles.response.Profile>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          Profile profile$$1;
          profile$$1 = Profile$$Parcelable.read(parcel$$4, identityMap$$2);
          arrayList$$1 .add(profile$$1);
        }
      }
      subProfile$$3 .setProfile(arrayList$$1);
      java.lang.String string$$0;
      string$$0 = parcel$$4 .readString();
      subProfile$$3 .setGuid(string$$0);
      Choices choices$$0;
      // Shares the identity map with the Profile reads before it.
      choices$$0 = Choices$$Parcelable.read(parcel$$4, identityMap$$2);
      subProfile$$3 .setChoices(choices$$0);
      // Stored under the parcel's number so later references resolve to it.
      identityMap$$2 .put(identity$$2, subProfile$$3);
      return subProfile$$3;
    }
  }

  @Override
  public net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile getParcel() {
    return subProfile$$0;
  }

  public static final Parcelable.Creator<SubProfile$$Parcelable> CREATOR = new Creator<SubProfile$$Parcelable>() {


    @Override
    public SubProfile$$Parcelable[] newArray(int size) {
      return new SubProfile$$Parcelable[size];
    }

    @Override
    public SubProfile$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each parcel read starts with a fresh identity map.
      return new SubProfile$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  };
}
