/*
 * Moves a FilterItem through an Android Parcel and back. write emits the instance's id from the
 * IdentityCollection, adding the key and value strings only when the instance is new to that
 * collection. read uses the same id to return a known item, or to build one and fill its key and
 * value. The static write and read take the caller's collection, so items inside a larger parceled
 * object share that object's ids.
 */
package net.selnenia.myteacher.serverModels.searchByItems;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for FilterItem: the key, then the value.
 */
public class FilterItem$$Parcelable
        implements Parcelable, ParcelWrapper<FilterItem> {
  private FilterItem wrapped;

  public FilterItem$$Parcelable(FilterItem wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(FilterItem source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      parcel.writeString(source.getKey());
      parcel.writeString(source.getValue());
    }
  }

  public static FilterItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A still-reserved slot means the object is unfinished, so this throws instead of returning
      // it.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    FilterItem created = new FilterItem();
    identityMap.put(reservation, created);
    // Key comes before value, as write puts them; swapped reads would store each string in the
    // other field.
    created.setKey(parcel.readString());
    created.setValue(parcel.readString());
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public FilterItem getParcel() {
    return wrapped;
  }

  public static final Parcelable.Creator<FilterItem$$Parcelable> CREATOR = new Parcelable.Creator<FilterItem$$Parcelable>() {
    @Override
    public FilterItem$$Parcelable createFromParcel(Parcel parcel) {
      return new FilterItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public FilterItem$$Parcelable[] newArray(int size) {
      return new FilterItem$$Parcelable[size];
    }
  };
}
