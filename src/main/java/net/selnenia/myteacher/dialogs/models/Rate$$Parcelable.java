/*
 * Wraps a Rate so Android can pass it in a Parcel by writing and reading its five string fields in
 * one fixed order. Each write or read call shares an IdentityCollection. The first time an
 * instance is seen, its new key and its fields go into the parcel; a later occurrence writes only
 * the key, so read can hand back the same object. CREATOR rebuilds the wrapper by calling read
 * with a fresh collection.
 */
package net.selnenia.myteacher.dialogs.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rate$$Parcelable implements Parcelable, ParcelWrapper<Rate> {
  private Rate rate;

  public static final Parcelable.Creator<Rate$$Parcelable> CREATOR = new Parcelable.Creator<Rate$$Parcelable>() {
    @Override
    public Rate$$Parcelable createFromParcel(Parcel parcel) {
      return new Rate$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Rate$$Parcelable[] newArray(int size) {
      return new Rate$$Parcelable[size];
    }
  };

  public Rate$$Parcelable(Rate rate) {
    this.rate = rate;
  }

  @Override
  public Rate getParcel() {
    return rate;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(rate, parcel, flags, new IdentityCollection());
  }

  public static void write(Rate rate, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass.
    int identity = identityMap.getKey(rate);
    if (identity != -1) {
       parcel.writeInt(identity);
    } else {
      // The field order here must match the setter order in read exactly, because the parcel holds
      // bare strings with no names.
      parcel.writeInt(identityMap.put(rate));
      parcel.writeString(rate.getParentEntityGuid());
      parcel.writeString(rate.getEntityGUID());
      parcel.writeString(rate.getEntityTag());
      parcel.writeString(rate.getParentEntityTag());
      parcel.writeString(rate.getRatingValueTag());
    }
  }

  public static Rate read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means that object is still being built, so returning it would expose a
      // half-filled instance.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Rate) identityMap.get(identity);
    }
    // The new Rate is stored under a reserved key before its fields are read, then also under the
    // parcel's identity, which later back-references look up.
    int key = identityMap.reserve();
    Rate rate = new Rate();
    identityMap.put(key, rate);
    rate.setParentEntityGuid(parcel.readString());
    rate.setEntityGUID(parcel.readString());
    rate.setEntityTag(parcel.readString());
    rate.setParentEntityTag(parcel.readString());
    rate.setRatingValueTag(parcel.readString());
    identityMap.put(identity, rate);
    return rate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
