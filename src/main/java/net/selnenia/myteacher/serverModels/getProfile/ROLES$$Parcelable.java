/*
 * Carries a ROLES choice group through an Android Parcel. The selected tags go as plain strings
 * and the values go through the Value writer, both as count-prefixed lists with -1 for null. The
 * static write and read take an IdentityCollection, so a group met twice in one parcel is written
 * once and read back as one instance. The Parcelable entry points start a fresh collection.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ROLES$$Parcelable
        implements Parcelable, ParcelWrapper<ROLES> {
  private ROLES roles;

  public ROLES$$Parcelable(ROLES wrapped) {
    roles = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(roles, parcel, flags, new IdentityCollection());
  }

  public static void write(ROLES source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    // A group already written to this parcel is stored only as its key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      // -1 marks a null list
      if (source.getSelectedValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getSelectedValues().size());
        for (String selectedValue : source.getSelectedValues()) {
          // Strings carry no identity key, so an equal tag is written in full each time it
          // appears.
          parcel.writeString(selectedValue);
        }
      }
      if (source.getValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getValues().size());
        for (Value value : source.getValues()) {
          // Values share the caller's identity map, so a Value that appears elsewhere in the same
          // parcel is read back as the same instance.
          Value$$Parcelable.write(value, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public ROLES getParcel() {
    return roles;
  }

  public static final Parcelable.Creator<ROLES$$Parcelable> CREATOR = new Parcelable.Creator<ROLES$$Parcelable>() {
    @Override
    public ROLES$$Parcelable createFromParcel(Parcel parcel) {
      return new ROLES$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ROLES$$Parcelable[] newArray(int size) {
      return new ROLES$$Parcelable[size];
    }
  };

  public static ROLES read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map returns the earlier instance. If that key is still only reserved,
    // the group is being read back inside itself and reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ROLES) identityMap.get(identity);
    }
    ROLES created;
    // Registered before its lists are read so that nested Value reads can detect a loop back to
    // this group.
    int reservation = identityMap.reserve();
    created = new ROLES();
    identityMap.put(reservation, created);
    ArrayList<String> selectedValues;
    int selectedCount = parcel.readInt();
    // A negative count reads as null and zero as an empty list, mirroring the -1 that write uses
    // for null.
    if (selectedCount < 0) {
      selectedValues = null;
    } else {
      selectedValues = new ArrayList<String>(selectedCount);
      for (int i = 0; i < selectedCount; i++) {
        String selectedValue = parcel.readString();
        selectedValues.add(selectedValue);
      }
    }
    created.setSelectedValues(selectedValues);
    ArrayList<Value> values;
    int valueCount = parcel.readInt();
    if (valueCount < 0) {
      values = null;
    } else {
      values = new ArrayList<Value>(valueCount);
      for (int i = 0; i < valueCount; i++) {
        // Reads must come in the same order as write: selected tags first, then values.
        Value value = Value$$Parcelable.read(parcel, identityMap);
        values.add(value);
      }
    }
    created.setValues(values);
    ROLES result = created;
    // Stored under the parcel's key so later references to this identity resolve to this group.
    identityMap.put(identity, result);
    return result;
  }
}
