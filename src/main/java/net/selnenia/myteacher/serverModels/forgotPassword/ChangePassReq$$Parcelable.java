/*
 * Moves a ChangePassReq through an Android Parcel using Parceler's identity scheme. writeToParcel
 * and CREATOR each start a new IdentityCollection and delegate to the static write and read, which
 * other wrappers can call with a shared collection. An instance is written as its identity key
 * followed by its three strings, and an instance already written is stored as just the key.
 */
package net.selnenia.myteacher.serverModels.forgotPassword;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChangePassReq$$Parcelable
    implements Parcelable, ParcelWrapper<ChangePassReq> {
  private ChangePassReq changePassReq;

  public static final Parcelable.Creator<ChangePassReq$$Parcelable> CREATOR = new Parcelable.Creator<ChangePassReq$$Parcelable>() {
    @Override
    public ChangePassReq$$Parcelable createFromParcel(Parcel parcel) {
      return new ChangePassReq$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChangePassReq$$Parcelable[] newArray(int size) {
      return new ChangePassReq$$Parcelable[size];
    }
  };

  public ChangePassReq$$Parcelable(ChangePassReq changePassReq) {
    this.changePassReq = changePassReq;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(changePassReq, parcel, flags, new IdentityCollection());
  }

  public static void write(ChangePassReq changePassReq, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an instance not yet in the collection; a known instance writes only
    // its key, so a request reached twice is stored once.
    int identity = identityCollection.getKey(changePassReq);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(changePassReq));
      // The strings go out as old password, guid, new password, and read takes them back in that
      // same order; changing one side alone puts values into the wrong fields.
      parcel.writeString(changePassReq.getOldPassword());
      parcel.writeString(changePassReq.getGuid());
      parcel.writeString(changePassReq.getNewPassword());
    }
  }

  public static ChangePassReq read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (ChangePassReq) identityCollection.get(identity);
    }
    // The empty object is registered under a reserved key before its fields are read, so a loop
    // back to it is caught by the isReserved check above.
    int key = identityCollection.reserve();
    ChangePassReq changePassReq = new ChangePassReq();
    identityCollection.put(key, changePassReq);
    changePassReq.setOldPassword(parcel.readString());
    changePassReq.setGuid(parcel.readString());
    changePassReq.setNewPassword(parcel.readString());
    identityCollection.put(identity, changePassReq);
    return changePassReq;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ChangePassReq getParcel() {
    return changePassReq;
  }
}
