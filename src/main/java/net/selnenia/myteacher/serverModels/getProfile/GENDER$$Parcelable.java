/*
 * Serializes a GENDER to a Parcel and back with the layout that the CURRICULUM wrapper uses. The
 * stream holds the identity key, then selectedValues as a count and strings, then values as a
 * count and Value records. Choices$$Parcelable calls the static write and read with its shared
 * IdentityCollection. writeToParcel and CREATOR start a new collection for a GENDER parceled on
 * its own.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GENDER$$Parcelable
    implements Parcelable, ParcelWrapper<GENDER> {
  private GENDER gender;

  public static final Parcelable.Creator<GENDER$$Parcelable> CREATOR = new Parcelable.Creator<GENDER$$Parcelable>() {
    @Override
    public GENDER$$Parcelable createFromParcel(Parcel parcel) {
      return new GENDER$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public GENDER$$Parcelable[] newArray(int size) {
      return new GENDER$$Parcelable[size];
    }
  };

  public GENDER$$Parcelable(GENDER gender) {
    this.gender = gender;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(gender, parcel, flags, new IdentityCollection());
  }

  public static void write(GENDER gender, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means the instance is new to the collection; put assigns its key, which is written ahead
    // of the lists so read can register the object before filling it.
    int identity = identityCollection.getKey(gender);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(gender));
      // Null and empty stay distinct: null is stored as -1, and an empty list as 0 with no
      // elements after it.
      if (gender.getSelectedValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(gender.getSelectedValues().size());
        for (String string : gender.getSelectedValues()) {
          parcel.writeString(string);
        }
      }
      if (gender.getValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(gender.getValues().size());
        // Each Value goes through Value$$Parcelable with the shared collection, so a Value already
        // written earlier, even by another object, becomes just its key.
        for (Value value : gender.getValues()) {
          Value$$Parcelable.write(value, parcel, flags, identityCollection);
        }
      }
    }
  }

  public static GENDER read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (GENDER) identityCollection.get(identity);
    }
    int key = identityCollection.reserve();
    GENDER gender = new GENDER();
    identityCollection.put(key, gender);
    ArrayList<String> arrayList1;
    // A stored length of 3 reads three strings back as [s0, s1, s2]; a length of -1 gives null.
    int arrayList1Length = parcel.readInt();
    if (arrayList1Length < 0) {
      arrayList1 = null;
    } else {
      arrayList1= new ArrayList<String>(arrayList1Length);
      for (int i1 = 0; i1 < arrayList1Length; i1++) {
        String string1;
        string1 = parcel.readString();
        arrayList1.add(string1);
      }
    }
    gender.setSelectedValues(arrayList1);
    ArrayList<Value> arrayList;
    int arrayListLength = parcel.readInt();
    if (arrayListLength < 0) {
      arrayList = null;
    } else {
      arrayList= new ArrayList<Value>(arrayListLength);
      for (int i = 0; i < arrayListLength; i++) {
        Value value;
        value = Value$$Parcelable.read(parcel, identityCollection);
        arrayList.add(value);
      }
    }
    gender.setValues(arrayList);
    // The key read from the stream now maps to the finished GENDER, so later references to it in
    // the same parcel resolve to this object.
    identityCollection.put(identity, gender);
    return gender;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public GENDER getParcel() {
    return gender;
  }
}
