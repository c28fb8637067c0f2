/*
 * Carries a GetTutorSubscriptionRsp through an Android Parcel as a flat run of ints: an identity,
 * the subscription list and the count. writeToParcel and CREATOR.createFromParcel each start a new
 * IdentityCollection and pass it to the static write and read, which must handle fields in the
 * same order. Every subscription goes through Subscription$$Parcelable with that same map, so a
 * whole response shares one identity space.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class GetTutorSubscriptionRsp$$Parcelable
    implements Parcelable, ParcelWrapper<GetTutorSubscriptionRsp> {
  private GetTutorSubscriptionRsp wrapped;
  public static final Parcelable.Creator<GetTutorSubscriptionRsp$$Parcelable> CREATOR
      = new Parcelable.Creator<GetTutorSubscriptionRsp$$Parcelable>() {
    @Override
    public GetTutorSubscriptionRsp$$Parcelable createFromParcel(Parcel parcel) {
      return new GetTutorSubscriptionRsp$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public GetTutorSubscriptionRsp$$Parcelable[] newArray(int size) {
      return new GetTutorSubscriptionRsp$$Parcelable[size];
    }
  };

  public GetTutorSubscriptionRsp$$Parcelable(GetTutorSubscriptionRsp wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public GetTutorSubscriptionRsp getParcel() {
    return wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrapped, parcel, flags, new IdentityCollection());
  }

  /**
   * Each object starts with an identity int. An object already in identityMap is written only as
   * that int, so a repeated reference is not serialized again.
   */
  public static void write(GetTutorSubscriptionRsp getTutorSubscriptionRsp, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(getTutorSubscriptionRsp);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(getTutorSubscriptionRsp));
      // A null list is written as -1, and a list as its size followed by each element. An empty
      // list (size 0) therefore reads back as an empty list, not as null.
      if (getTutorSubscriptionRsp.getSubscriptions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(getTutorSubscriptionRsp.getSubscriptions().size());
        for (Subscription subscription : getTutorSubscriptionRsp.getSubscriptions()) {
          Subscription$$Parcelable.write(subscription, parcel, flags, identityMap);
        }
      }
      // Nullable Integer layout: -1 for null, otherwise a 1 marker and then the value, so a count
      // of 25 becomes 1, 25.
      if (getTutorSubscriptionRsp.getTotalCount() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(getTutorSubscriptionRsp.getTotalCount());
      }
    }
  }

  /**
   * Mirrors write field by field; reordering either method shifts every later read.
   */
  public static GetTutorSubscriptionRsp read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GetTutorSubscriptionRsp) identityMap.get(identity);
    }
    // The new instance is registered under a freshly reserved key before its fields are read, so
    // nested reads that point back to it get this instance.
    int id = identityMap.reserve();
    GetTutorSubscriptionRsp getTutorSubscriptionRsp = new GetTutorSubscriptionRsp();
    identityMap.put(id, getTutorSubscriptionRsp);
    ArrayList<Subscription> arrayList;
    int size = parcel.readInt();
    if (size < 0) {
      arrayList = null;
    } else {
      arrayList = new ArrayList<Subscription>(size);
      for (int i = 0; i < size; i++) {
        arrayList.add(Subscription$$Parcelable.read(parcel, identityMap));
      }
    }
    getTutorSubscriptionRsp.setSubscriptions(arrayList);
    Integer totalCount;
    // Only the sign of the marker is checked, and the value int is read only after a non-negative
    // marker.
    if (parcel.readInt() < 0) {
      totalCount = null;
    } else {
      totalCount = parcel.readInt();
    }
    getTutorSubscriptionRsp.setTotalCount(totalCount);
    // Also maps the identity read from the stream to this object, for later back-references in the
    // same parcel.
    identityMap.put(identity, getTutorSubscriptionRsp);
    return getTutorSubscriptionRsp;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
