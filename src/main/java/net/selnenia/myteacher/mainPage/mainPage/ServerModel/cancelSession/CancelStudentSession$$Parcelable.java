/*
 * Lets a CancelStudentSession travel through an Android Parcel by writing and reading its three
 * string fields in one fixed order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection for the static write and read. Those two methods can also be called with a
 * shared map, so an instance met twice is written once and afterwards only referenced by its key.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.cancelSession;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancelStudentSession$$Parcelable implements Parcelable, ParcelWrapper<CancelStudentSession> {
    public static final Parcelable.Creator<CancelStudentSession$$Parcelable> CREATOR
            = new Parcelable.Creator<CancelStudentSession$$Parcelable>() {
        public CancelStudentSession$$Parcelable createFromParcel(Parcel in) {
            return new CancelStudentSession$$Parcelable(read(in, new IdentityCollection()));
        }

        public CancelStudentSession$$Parcelable[] newArray(int size) {
            return new CancelStudentSession$$Parcelable[size];
        }
    };
    private CancelStudentSession cancelStudentSession$$0;

    public CancelStudentSession$$Parcelable(CancelStudentSession cancelStudentSession$$2) {
        cancelStudentSession$$0 = cancelStudentSession$$2;
    }

    public static CancelStudentSession read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // Instances already read are resolved through the identity map
        if (identityMap.containsKey(key)) {
            // A key that is still only reserved belongs to an object whose fields are being read
            // right now, so meeting it again is a loop and reading stops.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancelStudentSession) identityMap.get(key);
        } else {
            CancelStudentSession cancelStudentSession$$2 = new CancelStudentSession();
            // The empty instance is registered before its fields are read, and again under the
            // parcel's key once it is filled.
            int key2 = identityMap.reserve();
            identityMap.put(key2, cancelStudentSession$$2);
            // Must stay in the order write uses: subscription, session, user.
            cancelStudentSession$$2.setSubscriptionGuid(parcel.readString());
            cancelStudentSession$$2.setSessionGuid(parcel.readString());
            cancelStudentSession$$2.setUserGuid(parcel.readString());
            identityMap.put(key, cancelStudentSession$$2);
            return cancelStudentSession$$2;
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(cancelStudentSession$$0, parcel, i, new IdentityCollection());
    }

    public static void write(CancelStudentSession cancelStudentSession$$2, Parcel parcel, int i, IdentityCollection identityMap) {
        int key = identityMap.getKey(cancelStudentSession$$2);
        // -1 means not yet written; any other key means only the key is written, and read hands
        // back the earlier object.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(cancelStudentSession$$2));
        parcel.writeString(cancelStudentSession$$2.getSubscriptionGuid());
        parcel.writeString(cancelStudentSession$$2.getSessionGuid());
        parcel.writeString(cancelStudentSession$$2.getUserGuid());
    }

    public int describeContents() {
        return 0;
    }

    public CancelStudentSession getParcel() {
        return cancelStudentSession$$0;
    }
}
