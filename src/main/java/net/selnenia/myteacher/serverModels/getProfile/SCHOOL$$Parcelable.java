/*
 * Wraps a SCHOOL so Android can pass it in a Parcel, and turns it back into a SCHOOL on the other
 * side. The static write lays down an identity number, then the selected-value strings, then each
 * Value through Value$$Parcelable.write. The static read consumes the same items in the same
 * order, so the two methods must always change together. Both pass one IdentityCollection through
 * the nested calls, so an instance met twice in one parcel is written once and read back as one
 * shared object.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SCHOOL$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getProfile.SCHOOL>
{

  /**
   * The wrapped model; getParcel hands back this same reference.
   */
  private net.selnenia.myteacher.serverModels.getProfile.SCHOOL sCHOOL$$0;

  public SCHOOL$$Parcelable(net.selnenia.myteacher.serverModels.getProfile.SCHOOL sCHOOL$$2) {
    sCHOOL$$0 = sCHOOL$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh IdentityCollection per call means identity sharing spans only this one parcel write.
    write(sCHOOL$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(net.selnenia.myteacher.serverModels.getProfile.SCHOOL sCHOOL$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // The key is -1 when this exact instance has not been written yet in this pass.
    int identity$$1 = identityMap$$1 .getKey(sCHOOL$$1);
    if (identity$$1 != (-1)) {
      // Already written earlier in this parcel, so only its identity number goes out, and read
      // returns the cached object for it.
      parcel$$3 .writeInt(identity$$1);
    } else {
      // Registers the instance and writes the number it received before any fields, so nested
      // writes that meet it again emit just that number.
      parcel$$3 .writeInt(identityMap$$1 .put(sCHOOL$$1));
      if (sCHOOL$$1 .getSelectedValues() == null) {
        // A count of -1 marks a null list, which read turns back into null rather than an empty
        // list. Example: selectedValues ["a","b"] with values null gives id, 2, "a", "b", -1.
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(sCHOOL$$1 .getSelectedValues().size());
        for (java.lang.String value$$0 : sCHOOL$$1 .getSelectedValues()) {
          parcel$$3 .writeString(value$$0);
        }
      }
      if (sCHOOL$$1 .getValues() == null) {
        parcel$$3 .writeInt((-1));
      } else {
        parcel$$3 .writeInt(sCHOOL$$1 .getValues().size());
        for (Value value$$1 : sCHOOL$$1 .getValues()) {
          Value$$Parcelable.write(value$$1, parcel$$3 , flags, identityMap$$1);
        }
      }
    }
  }

  /**
   * Reads what write produced, in the same order, and creates a new SCHOOL only for an identity
   * number not already in this map.
   */
  public static net.selnenia.myteacher.serverModels.getProfile.SCHOOL read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A key that is still only reserved belongs to an object whose fields are still being read
      // higher in the call chain; read treats reaching it again as a loop and throws.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (net.selnenia.myteacher.serverModels.getProfile.SCHOOL)identityMap$$2 .get(identity$$2);
      }
    } else {
      // The empty SCHOOL is registered before its lists are read.
      int id$$1 = identityMap$$2 .reserve();
      net.selnenia.myteacher.serverModels.getProfile.SCHOOL sCHOOL$$3;
      sCHOOL$$3 = new net.selnenia.myteacher.serverModels.getProfile.SCHOOL();
      identityMap$$2 .put(id$$1, sCHOOL$$3);
      java.util.ArrayList<String> arrayList$$0;
      int int$$0 = parcel$$4 .readInt();
      // Any negative count means the list was null when written.
      if (int$$0 < 0) {
        arrayList$$0 = null;
      } else {
        arrayList$$0 = new java.util.ArrayList<String>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          String string$$0;
          string$$0 = parcel$$4 .readString();
          arrayList$$0 .add(string$$0);
        }
      }
      sCHOOL$$3 .setSelectedValues(arrayList$$0);
      java.util.ArrayList<net.selnenia.myteacher.serverModels.getProfile.Value> arrayList$$1;
      int int$$2 = parcel$$4 .readInt();
      if (int$$2 < 0) {
        arrayList$$1 = null;
      } else {
        arrayList$$1 = new java.util.ArrayList<net.selnenia.myteacher.serverModels.getProfile.Value>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          Value value$$2;
          // Value entries are read with the same identity map, so a Value shared between entries
          // comes back as one object.
          value$$2 = Value$$Parcelable.read(parcel$$4, identityMap$$2);
          arrayList$$1 .add(value$$2);
        }
      }
      sCHOOL$$3 .setValues(arrayList$$1);
      // Also stores the finished object under the number read from the parcel, so later references
      // carrying that number resolve to it.
      identityMap$$2 .put(identity$$2, sCHOOL$$3);
      return sCHOOL$$3;
    }
  }

  @Override
  public net.selnenia.myteacher.serverModels.getProfile.SCHOOL getParcel() {
    return sCHOOL$$0;
  }

  public static final Parcelable.Creator<SCHOOL$$Parcelable> CREATOR = new Creator<SCHOOL$$Parcelable>() {


    @Override
    public SCHOOL$$Parcelable[] newArray(int size) {
      return new SCHOOL$$Parcelable[size];
    }

    @Override
    public SCHOOL$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Android calls this to rebuild the wrapper; each call starts a new IdentityCollection,
      // matching writeToParcel.
      return new SCHOOL$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

  };
}
