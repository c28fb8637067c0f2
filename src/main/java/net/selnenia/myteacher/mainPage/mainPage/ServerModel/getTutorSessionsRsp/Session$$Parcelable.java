/*
 * Parcels a Session for Android and rebuilds it, with Session$$Parcelable as the Parcelable
 * holder. writeToParcel and CREATOR each create a new IdentityCollection and call the static write
 * and read. These put the identity key first, then the five fields in one fixed order. read
 * consumes exactly that order, so both methods must change together.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Session$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session>
{

    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session session$$0;

    public Session$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session session$$2) {
        session$$0 = session$$2;
    }

    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session getParcel() {
        return session$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(session$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session session$$2, android.os.Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
        // getKey returns -1 for a Session not yet in the collection. Any other value is its
        // existing key, and only that key is written.
        int identity = identityMap$$2 .getKey(session$$2);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identityMap$$2 .put(session$$2));
            // FromDate and ToDate are nullable Longs and Hours is a nullable Double. Each is
            // preceded by -1 for null or 1 for present. A Session with fromDate set, hours null
            // and toDate set writes 1, fromDate, -1, 1, toDate.
            if (session$$2 .getFromDate() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeLong(session$$2 .getFromDate());
            }
            if (session$$2 .getHours() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeDouble(session$$2 .getHours());
            }
            if (session$$2 .getToDate() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeLong(session$$2 .getToDate());
            }
            // Strings need no marker, since writeString records null itself.
            parcel$$2 .writeString(session$$2 .getQRCode());
            parcel$$2 .writeString(session$$2 .getSessionGuid());
        }
    }

    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$3) {
        net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session session$$7;
        int identity$$1 = parcel$$3 .readInt();
        // A known key returns the stored Session. If that key is only reserved, the Session's read
        // has not finished, and the read throws instead.
        if (identityMap$$3 .containsKey(identity$$1)) {
            if (identityMap$$3 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session) identityMap$$3 .get(identity$$1));
        } else {
            // The empty Session is placed under a reserved key before any field is read.
            int reservation$$0 = identityMap$$3 .reserve();
            session$$7 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session();
            identityMap$$3 .put(reservation$$0, session$$7);
            // Each ternary reads the marker first and reads the long or double only when the
            // marker is not negative.
            session$$7 .setFromDate(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readLong());
            session$$7 .setHours(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readDouble());
            session$$7 .setToDate(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readLong());
            session$$7 .setQRCode(parcel$$3 .readString());
            session$$7 .setSessionGuid(parcel$$3 .readString());
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Session session$$6 = session$$7;
            // Storing under the key from the parcel lets a repeated key later in the parcel map to
            // this instance.
            identityMap$$3 .put(identity$$1, session$$6);
            return session$$6;
        }
    }

    public static final Parcelable.Creator<Session$$Parcelable> CREATOR = new Parcelable.Creator<Session$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Session$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // Reading starts with an empty IdentityCollection, just as writeToParcel does, so identity
            // keys mean something only within one parcel.
            return new Session$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Session$$Parcelable[] newArray(int size) {
            return new Session$$Parcelable[size] ;
        }

    }
    ;

}
