/*
 * Parcels a GetSubProfilesRsp, whose only state is its list of SubProfile entries. write emits an
 * identity number, then the list size or -1 for null, then each SubProfile through
 * SubProfile$$Parcelable.write; read consumes them in the same order and rebuilds the list. One
 * IdentityCollection passes through every nested call, so a SubProfile referenced twice within one
 * parcel is written once and restored as a single shared object.
 */
package net.selnenia.myteacher.serverModels.getSubProfiles.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetSubProfilesRsp$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp>
{

  /**
   * The response being wrapped; getParcel returns this same reference.
   */
  private net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp getSubProfilesRsp$$0;

  public GetSubProfilesRsp$$Parcelable(net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp getSubProfilesRsp$$2) {
    getSubProfilesRsp$$0 = getSubProfilesRsp$$2;
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel holds no file descriptors.
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection per call keeps identity numbers local to this parcel.
    write(getSubProfilesRsp$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp getSubProfilesRsp$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(getSubProfilesRsp$$1);
    if (identity$$1 != (-1)) {
      // Seen earlier in this pass, so only the number is written and read returns the instance
      // already built for it.
      parcel$$3 .writeInt(identity$$1);
    } else {
      // The number assigned by put is written ahead of the fields, matching the readInt at the
      // start of read.
      parcel$$3 .writeInt(identityMap$$1 .put(getSubProfilesRsp$$1));
      if (getSubProfilesRsp$$1 .getSubProfiles() == null) {
        // A count of -1 marks a null list; an empty list writes 0 and nothing after it.
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(getSubProfilesRsp$$1 .getSubProfiles().size());
        for (net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile subProfile$$0 : getSubProfilesRsp$$1 .getSubProfiles()) {
          SubProfile$$Parcelable.write(subProfile$$0, parcel$$3 , flags, identityMap$$1);
        }
      }
    }
  }

  /**
   * Reads an identity number first; a known number returns the cached object, an unknown one
   * builds a new response.
   */
  public static net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A number that is still only reserved belongs to an object whose fields are being read
      // further up this call chain, and read throws on reaching it.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp)identityMap$$2 .get(identity$$2);
      }
    } else {
      // The empty response is registered under a reserved slot before its list is read.
      int id$$1 = identityMap$$2 .reserve();
      net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp getSubProfilesRsp$$3;
      getSubProfilesRsp$$3 = new net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp();
      identityMap$$2 .put(id$$1, getSubProfilesRsp$$3);
      java.util.ArrayList<net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile> arrayList$$1;
      int int$$0 = parcel$$4 .readInt();
      // Any negative count restores a null list.
      if (int$$0 < 0) {
        arrayList$$1 = null;
      } else {
        arrayList$$1 = new java.util.ArrayList<net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          SubProfile subProfile$$1;
          // Shares the identity map, so a SubProfile already read comes back as the same instance.
          subProfile$$1 = SubProfile$$Parcelable.read(parcel$$4, identityMap$$2);
          arrayList$$1 .add(subProfile$$1);
        }
      }
      getSubProfilesRsp$$3 .setSubProfiles(arrayList$$1);
      // Also stores the finished object under the number read from the parcel.
      identityMap$$2 .put(identity$$2, getSubProfilesRsp$$3);
      return getSubProfilesRsp$$3;
    }
  }

  @Override
  public net.selnenia.myteacher.serverModels.getSubProfiles.response.GetSubProfilesRsp getParcel() {
    return getSubProfilesRsp$$0;
  }

  public static final Parcelable.Creator<GetSubProfilesRsp$$Parcelable> CREATOR = new Creator<GetSubProfilesRsp$$Parcelable>() {


    @Override
    public GetSubProfilesRsp$$Parcelable[] newArray(int size) {
      return new GetSubProfilesRsp$$Parcelable[size];
    }

    @Override
    public GetSubProfilesRsp$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Rebuilds the wrapper from a parcel with a fresh identity map, matching writeToParcel.
      return new GetSubProfilesRsp$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  };
}
