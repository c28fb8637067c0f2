/*
 * Moves a ClientSubscribe through an Android Parcel, writing each instance once per
 * IdentityCollection. The session list is length-prefixed, and a prefix of -1 stands for a null
 * list, so read can restore null and an empty list differently. read must consume fields in the
 * same order write emits them: option guid, session count and entries, sub-user guid.
 */
package net.selnenia.myteacher.newCalander.subscriptionModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ClientSubscribe: the option guid, the session guids (-1 for none), the sub-user guid.
 */
public class ClientSubscribe$$Parcelable
        implements Parcelable, ParcelWrapper<ClientSubscribe> {
  private ClientSubscribe wrapped;

  public ClientSubscribe$$Parcelable(ClientSubscribe wrapped) {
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

  public static void write(ClientSubscribe source, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(source));
      parcel.writeString(source.getPurchasingOptionGuid());
      // A null list is written as -1 with no entries; an empty list writes 0, so the two stay
      // distinct after a round trip.
      if (source.getSessions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getSessions().size());
        // Entries follow the count in list order, one string each.
        for (String entry : source.getSessions()) {
          parcel.writeString(entry);
        }
      }
      parcel.writeString(source.getSubUserGuid());
    }
  }

  public static ClientSubscribe read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The reservation registers the new object before its fields are read, so a reference back to
    // it is reported as a loop.
    int reservation = identityMap.reserve();
    ClientSubscribe created = new ClientSubscribe();
    identityMap.put(reservation, created);
    created.setPurchasingOptionGuid(parcel.readString());
    int sessionsCount = parcel.readInt();
    // For example a count of 2 reads two strings into a list of size 2, while -1 skips this block
    // and leaves sessions null.
    if (sessionsCount >= 0) {
      ArrayList<String> list = new ArrayList<String>(sessionsCount);
      for (int i = 0; i < sessionsCount; i++) {
        list.add(parcel.readString());
      }
      created.setSessions(list);
    }
    created.setSubUserGuid(parcel.readString());
    // The finished object is also stored under the identity read from the parcel, so later
    // references resolve to it.
    identityMap.put(identity, created);
    return created;
  }

  @Override
  public ClientSubscribe getParcel() {
    return wrapped;
  }

  public static final Parcelable.Creator<ClientSubscribe$$Parcelable> CREATOR = new Parcelable.Creator<ClientSubscribe$$Parcelable>() {
    @Override
    public ClientSubscribe$$Parcelable createFromParcel(Parcel parcel) {
      return new ClientSubscribe$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ClientSubscribe$$Parcelable[] newArray(int size) {
      return new ClientSubscribe$$Parcelable[size];
    }
  };
}
