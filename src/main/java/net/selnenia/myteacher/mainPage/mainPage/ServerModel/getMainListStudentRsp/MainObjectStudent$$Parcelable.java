/*
 * Parcels a MainObjectStudent by writing its key, then a nullable date, then nested objects and
 * strings in a fixed order. Item, Session, Profile, Periodicity and Pricing are handed to their
 * own wrappers. All nested calls share the caller's identity map, so an object reachable through
 * several paths is written once and comes back as one instance. GetMainListStudentRsp$$Parcelable
 * uses the static methods for each list element, while writeToParcel and the CREATOR start a new
 * map for a standalone object.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MainObjectStudent$$Parcelable implements Parcelable, ParcelWrapper<MainObjectStudent> {
    public static final Parcelable.Creator<MainObjectStudent$$Parcelable> CREATOR
            = new Parcelable.Creator<MainObjectStudent$$Parcelable>() {
        public MainObjectStudent$$Parcelable createFromParcel(Parcel in) {
            return new MainObjectStudent$$Parcelable(read(in, new IdentityCollection()));
        }

        public MainObjectStudent$$Parcelable[] newArray(int size) {
            return new MainObjectStudent$$Parcelable[size];
        }
    };
    private MainObjectStudent mainObjectStudent$$0;

    public MainObjectStudent$$Parcelable(MainObjectStudent mainObjectStudent$$1) {
        mainObjectStudent$$0 = mainObjectStudent$$1;
    }

    public static MainObjectStudent read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // Instances already read are resolved through the identity map
        if (identityMap.containsKey(key)) {
            // A reserved key found here means an object refers back to one still being filled, so
            // reading stops with an exception.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MainObjectStudent) identityMap.get(key);
        } else {
            MainObjectStudent mainObjectStudent$$1 = new MainObjectStudent();
            // The instance is registered before its nested objects are read, so that any back
            // reference to it through the same map resolves.
            int key2 = identityMap.reserve();
            identityMap.put(key2, mainObjectStudent$$1);
            // The date is a flag int followed by a long only when the flag is not negative, e.g. 1
            // then 5000 restores 5000, and -1 restores null.
            mainObjectStudent$$1.setDate(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
            mainObjectStudent$$1.setItem(Item$$Parcelable.read(parcel, identityMap));
            mainObjectStudent$$1.setTransactionStatus(parcel.readString());
            mainObjectStudent$$1.setSession(Session$$Parcelable.read(parcel, identityMap));
            mainObjectStudent$$1.setProfile(Profile$$Parcelable.read(parcel, identityMap));
            mainObjectStudent$$1.setPeriodicity(Periodicity$$Parcelable.read(parcel, identityMap));
            mainObjectStudent$$1.setSubscriptionGuid(parcel.readString());
            mainObjectStudent$$1.setType(parcel.readString());
            mainObjectStudent$$1.setUserGuid(parcel.readString());
            // Pricing and status come last, mirroring the tail of write; any change here must be
            // made in write too.
            mainObjectStudent$$1.setPricing(Pricing$$Parcelable.read(parcel, identityMap));
            mainObjectStudent$$1.setStatus(parcel.readString());
            identityMap.put(key, mainObjectStudent$$1);
            return mainObjectStudent$$1;
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(mainObjectStudent$$0, parcel, i, new IdentityCollection());
    }

    public static void write(MainObjectStudent mainObjectStudent$$1, Parcel parcel, int i, IdentityCollection identityMap) {
        // An already written instance produces its key and nothing else.
        int key = identityMap.getKey(mainObjectStudent$$1);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(mainObjectStudent$$1));
        // -1 encodes a null date; otherwise 1 is written before the long, so read knows a value
        // follows.
        if (mainObjectStudent$$1.getDate() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(mainObjectStudent$$1.getDate().longValue());
        }
        // Nested objects are written through their wrappers with the same map and in the order
        // read consumes them.
        Item$$Parcelable.write(mainObjectStudent$$1.getItem(), parcel, i, identityMap);
        parcel.writeString(mainObjectStudent$$1.getTransactionStatus());
        Session$$Parcelable.write(mainObjectStudent$$1.getSession(), parcel, i, identityMap);
        Profile$$Parcelable.write(mainObjectStudent$$1.getProfile(), parcel, i, identityMap);
        Periodicity$$Parcelable.write(mainObjectStudent$$1.getPeriodicity(), parcel, i, identityMap);
        parcel.writeString(mainObjectStudent$$1.getSubscriptionGuid());
        parcel.writeString(mainObjectStudent$$1.getType());
        parcel.writeString(mainObjectStudent$$1.getUserGuid());
        Pricing$$Parcelable.write(mainObjectStudent$$1.getPricing(), parcel, i, identityMap);
        parcel.writeString(mainObjectStudent$$1.getStatus());
    }

    public int describeContents() {
        return 0;
    }

    public MainObjectStudent getParcel() {
        return mainObjectStudent$$0;
    }
}
