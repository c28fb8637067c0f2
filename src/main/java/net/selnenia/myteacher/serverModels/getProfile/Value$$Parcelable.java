/*
 * Parcels a Value and rebuilds it, writing an identity number, the name, the checked flag, the
 * list of Detail entries and the tag, in that order. read must consume exactly this sequence, so
 * adding a field means changing both methods at the same position. Details go through
 * Detail$$Parcelable with the shared IdentityCollection, so a Value or Detail that appears twice
 * in one parcel is written once and comes back as the same object.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Value$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getProfile.Value>
{

  private net.selnenia.myteacher.serverModels.getProfile.Value value$$0;

  public Value$$Parcelable(net.selnenia.myteacher.serverModels.getProfile.Value value$$2) {
    value$$0 = value$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh identity map.
    write(value$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.serverModels.getProfile.Value value$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // The key is -1 when this instance has not been written in this pass.
    int identity$$1 = identityMap$$1 .getKey(value$$1);
    if (identity$$1 != (-1)) {
      // A repeat reference writes only its number; no fields follow it.
      parcel$$3 .writeInt(identity$$1);
    } else {
      parcel$$3 .writeInt(identityMap$$1 .put(value$$1));
      // The name comes from the first detail; with no details, null is written.
      parcel$$3 .writeString(value$$1 .getDetails() == null || value$$1 .getDetails().isEmpty() ? null : value$$1 .getName());
      // The flag travels as an int, 1 for true and 0 for false.
      parcel$$3 .writeInt(value$$1 .getischecked() ? 1 : 0);
      if (value$$1 .getDetails() == null) {
        // A count of -1 stands for a null details list; an empty list is written as 0 with no
        // entries after it.
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(value$$1 .getDetails().size());
        for (Detail detail$$0 : value$$1 .getDetails()) {
          Detail$$Parcelable.write(detail$$0, parcel$$3 , flags, identityMap$$1);
        }
      }
      // The tag goes last, after every Detail entry, so the reader must finish the detail loop
      // before reading it.
      parcel$$3 .writeString(value$$1 .getTag());
    }
  }

  /**
   * Reverses write, returning the cached Value when the identity number was already read in this
   * pass.
   */
  public static net.selnenia.myteacher.serverModels.getProfile.Value read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (net.selnenia.myteacher.serverModels.getProfile.Value)identityMap$$2 .get(identity$$2);
      }
    } else {
      int id$$1 = identityMap$$2 .reserve();
      net.selnenia.myteacher.serverModels.getProfile.Value value$$3;
      value$$3 = new net.selnenia.myteacher.serverModels.getProfile.Value();
      identityMap$$2 .put(id$$1, value$$3);
      java.lang.String string$$0;
      string$$0 = parcel$$4 .readString();
      // Value.setName ignores its argument, so the restored name is dropped and getName again
      // takes the name from the first Detail.
      value$$3 .setName(string$$0);
      boolean boolean$$0;
      int int$$0 = parcel$$4 .readInt();
      // Any int other than 1 reads as false.
      boolean$$0 = int$$0 == 1;
      value$$3 .setischecked(boolean$$0);
      java.util.ArrayList<net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail> arrayList$$1;
      int int$$2 = parcel$$4 .readInt();
      // A negative count restores a null details list.
      if (int$$2 < 0) {
        arrayList$$1 = null;
      } else {
        arrayList$$1 = new java.util.ArrayList<net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          Detail detail$$1;
          detail$$1 = Detail$$Parcelable.read(parcel$$4, identityMap$$2);
          arrayList$$1 .add(detail$$1);
        }
      }
      value$$3 .setDetails(arrayList$$1);
      java.lang.String string$$1;
      string$$1 = parcel$$4 .readString();
      value$$3 .setTag(string$$1);
      // The finished Value is stored under the parcel's identity number so later references
      // carrying it resolve to this instance.
      identityMap$$2 .put(identity$$2, value$$3);
      return value$$3;
    }
  }

  @Override
  public net.selnenia.myteacher.serverModels.getProfile.Value getParcel() {
    return value$$0;
  }

  public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Creator<Value$$Parcelable>() {


    @Override
    public Value$$Parcelable[] newArray(int size) {
      return new Value$$Parcelable[size];
    }

    @Override
    public Value$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Builds the wrapper around a Value read with a fresh identity map.
      return new Value$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  };
}
