package net.selnenia.myteacher.mainPage.mainPage.ServerModel.cancelSession;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.a_2;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of CancelStudentSession. read and write must handle the three strings in the same
 * order (subscription GUID, session GUID, then user GUID), or the values come back swapped with no
 * error.
 */
public class CancelStudentSession$$Parcelable implements Parcelable, ParcelWrapper<CancelStudentSession> {
    public static final Parcelable.Creator<CancelStudentSession$$Parcelable> CREATOR
            = new Parcelable.Creator<CancelStudentSession$$Parcelable>() {
        public CancelStudentSession$$Parcelable createFromParcel(Parcel in) {
            return new CancelStudentSession$$Parcelable(read(in, new a_2()));
        }

        public CancelStudentSession$$Parcelable[] newArray(int size) {
            return new CancelStudentSession$$Parcelable[size];
        }
    };
    private CancelStudentSession cancelStudentSession$$0;

    public CancelStudentSession$$Parcelable(CancelStudentSession cancelStudentSession$$2) {
        cancelStudentSession$$0 = cancelStudentSession$$2;
    }

    /**
     * The leading int is the instance key. For a key already seen, no fields follow in the parcel
     * and the earlier instance is returned, which mirrors write emitting only the key for a
     * repeat.
     */
    public static CancelStudentSession read(Parcel parcel, a_2 identityMap) {
        int key = parcel.readInt();
        // Instances already read are resolved through the identity map
        if (identityMap.a(key)) {
            if (identityMap.c(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancelStudentSession) identityMap.b(key);
        } else {
            CancelStudentSession cancelStudentSession$$2 = new CancelStudentSession();
            int key2 = identityMap.a();
            identityMap.a(key2, cancelStudentSession$$2);
            cancelStudentSession$$2.setSubscriptionGuid(parcel.readString());
            cancelStudentSession$$2.setSessionGuid(parcel.readString());
            cancelStudentSession$$2.setUserGuid(parcel.readString());
            identityMap.a(key, cancelStudentSession$$2);
            return cancelStudentSession$$2;
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(cancelStudentSession$$0, parcel, i, new a_2());
    }

    /**
     * A repeat instance is written as its key alone. Otherwise a new key is written, followed by
     * the fields in the order read expects.
     */
    public static void write(CancelStudentSession cancelStudentSession$$2, Parcel parcel, int i, a_2 identityMap) {
        int key = identityMap.a(cancelStudentSession$$2);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.b(cancelStudentSession$$2));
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
