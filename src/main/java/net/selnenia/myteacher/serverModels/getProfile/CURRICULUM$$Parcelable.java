/*
 * Writes a CURRICULUM into a Parcel and rebuilds it, keyed by Parceler identities so that a shared
 * instance appears once. Each of its two lists goes out as a length prefix followed by the
 * elements. Strings are written directly, and each Value is handed to Value$$Parcelable with the
 * same IdentityCollection. read walks the stream in exactly the order write produced it.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CURRICULUM$$Parcelable
    implements Parcelable, ParcelWrapper<CURRICULUM> {
  private CURRICULUM curriculum;

  public static final Parcelable.Creator<CURRICULUM$$Parcelable> CREATOR = new Parcelable.Creator<CURRICULUM$$Parcelable>() {
    @Override
    public CURRICULUM$$Parcelable createFromParcel(Parcel parcel) {
      return new CURRICULUM$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CURRICULUM$$Parcelable[] newArray(int size) {
      return new CURRICULUM$$Parcelable[size];
    }
  };

  public CURRICULUM$$Parcelable(CURRICULUM curriculum) {
    this.curriculum = curriculum;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(curriculum, parcel, flags, new IdentityCollection());
  }

  public static void write(CURRICULUM curriculum, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(curriculum);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(curriculum));
      // A null list is marked by -1, which read turns back into null; an empty list writes 0 and
      // comes back empty. For example, selectedValues ["A","B"] writes 2, "A", "B".
      if (curriculum.getSelectedValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(curriculum.getSelectedValues().size());
        for (String string : curriculum.getSelectedValues()) {
          parcel.writeString(string);
        }
      }
      if (curriculum.getValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(curriculum.getValues().size());
        for (Value value : curriculum.getValues()) {
          // Passing the shared collection lets a Value that several lists or objects in one parcel
          // point to be written once and then referenced by key.
          Value$$Parcelable.write(value, parcel, flags, identityCollection);
        }
      }
    }
  }

  public static CURRICULUM read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (CURRICULUM) identityCollection.get(identity);
    }
    int key = identityCollection.reserve();
    CURRICULUM curriculum = new CURRICULUM();
    identityCollection.put(key, curriculum);
    ArrayList<String> arrayList1;
    int arrayList1Length = parcel.readInt();
    // Any negative length, not only -1, reads back as null.
    if (arrayList1Length < 0) {
      arrayList1 = null;
    } else {
      // The capacity is preset to the stored count, so the list does not grow while the loop adds
      // elements.
      arrayList1= new ArrayList<String>(arrayList1Length);
      for (int i1 = 0; i1 < arrayList1Length; i1++) {
        String string1;
        string1 = parcel.readString();
        arrayList1.add(string1);
      }
    }
    curriculum.setSelectedValues(arrayList1);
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
    curriculum.setValues(arrayList);
    // The finished object is stored under the identity read from the stream, so later references
    // to that identity return this same instance.
    identityCollection.put(identity, curriculum);
    return curriculum;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CURRICULUM getParcel() {
    return curriculum;
  }
}
