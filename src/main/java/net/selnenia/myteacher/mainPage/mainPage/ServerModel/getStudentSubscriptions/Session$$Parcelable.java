/*
 * Carries a Session of this package through an Android Parcel, writing an identity int first and
 * then the fields. The two Long dates each get a -1/1 marker before writeLong. The four strings go
 * straight through writeString and readString, which carry null on their own, so no marker
 * precedes them. write and read must keep the order fromDate, toDate, QRCode, From, To,
 * SessionGuid, which is not Session's declaration order.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Session$$Parcelable
    implements Parcelable, ParcelWrapper<Session>
{

    private Session session$$0;
    public static final android.os.Parcelable.Creator<Session$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Session$$Parcelable>() {


        public Session$$Parcelable createFromParcel(Parcel parcel) {
            return new Session$$Parcelable(Session$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Session$$Parcelable[] newArray(int i) {
            return new Session$$Parcelable[i];
        }

    }
;

    public Session$$Parcelable(Session session) {
        session$$0 = session;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(session$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Example: fromDate 1000, toDate null and four strings write id, 1, 1000 as a long, -1, then
     * the four strings. A Session already in identityMap writes only its id.
     */
    public static void write(Session session, Parcel parcel, int i, IdentityCollection identityMap) {

        int identity = identityMap.getKey(session);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(session));
            if(session.getFromDate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(session.getFromDate().longValue());
            }
            if(session.getToDate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(session.getToDate().longValue());
            }
            parcel.writeString(session.getQRCode());
            parcel.writeString(session.getFrom());
            parcel.writeString(session.getTo());
            parcel.writeString(session.getSessionGuid());
        }
    }

    /**
     * An id already in the table returns the earlier instance, or throws ParcelerRuntimeException
     * if that id is still reserved. Otherwise a new Session is held under a reserved key while its
     * fields are read.
     */
    public static Session read(Parcel parcel, IdentityCollection identityMap) {

        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Session)identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            Session session = new Session();
            identityMap.put(reservation, session);
            Long fromDate;
            if(parcel.readInt() < 0)
                fromDate = null;
            else
                fromDate = Long.valueOf(parcel.readLong());
            session.setFromDate(fromDate);
            Long toDate;
            if(parcel.readInt() < 0)
                toDate = null;
            else
                toDate = Long.valueOf(parcel.readLong());
            session.setToDate(toDate);
            session.setQRCode(parcel.readString());
            session.setFrom(parcel.readString());
            session.setTo(parcel.readString());
            session.setSessionGuid(parcel.readString());
            // Registered under the parcel's identity only after all fields are set, so later
            // references to this id in the same parcel get the finished instance.
            identityMap.put(identity, session);
            return session;
        }
    }

    public Session getParcel() {
        return session$$0;
    }

}
