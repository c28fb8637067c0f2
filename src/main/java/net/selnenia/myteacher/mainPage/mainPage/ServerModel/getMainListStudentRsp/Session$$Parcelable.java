/*
 * Parcels a Session for Android. write sends an identity key and then the from-date, hours,
 * to-date, QR code and session guid, and read takes them in that same sequence. Each boxed field
 * (two Longs and one Double) is sent as -1 when null, or as 1 followed by the value. The static
 * read and write share an IdentityCollection from the caller, while CREATOR and writeToParcel each
 * open a new one, so repeated instances are matched only within one top-level operation.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Session$$Parcelable
    implements Parcelable, ParcelWrapper<Session>
{

    public static final Creator<Session$$Parcelable> CREATOR = new Creator<Session$$Parcelable>() {

        public Session$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Session$$Parcelable(Session$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Session$$Parcelable[] newArray(int size)
        {
            return new Session$$Parcelable[size];
        }

    }
;
    private Session session$$0;

    public Session$$Parcelable(Session session)
    {
        session$$0 = session;
    }

    /**
     * Returns the cached Session for a key seen earlier in the same stream. It throws
     * ParcelerRuntimeException if that key is still only reserved.
     */
    public static Session read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Session)identityMap.get(identity);
        } else
        {
            int reservation = identityMap.reserve();
            Session session = new Session();
            identityMap.put(reservation, session);
            String qrCode;
            Double hours;
            String sessionGuid;
            // One local serves both dates: it holds the from-date until that is set, then it is
            // overwritten with the to-date.
            Long date;
            // A negative marker means the boxed value was null
            if(parcel.readInt() < 0)
                date = null;
            else
                date = Long.valueOf(parcel.readLong());
            session.setFromDate(date);
            if(parcel.readInt() < 0)
                hours = null;
            else
                hours = Double.valueOf(parcel.readDouble());
            // Hours is read between the two dates because write puts it there. Reading both dates
            // first would take the hours marker and value as to-date data and misread every later
            // value.
            session.setHours(hours);
            if(parcel.readInt() < 0)
                date = null;
            else
                date = Long.valueOf(parcel.readLong());
            // Example: a to-date of 1000 arrives as 1 followed by the long 1000, while a null
            // to-date arrives as -1 alone.
            session.setToDate(date);
            qrCode = parcel.readString();
            session.setQRCode(qrCode);
            sessionGuid = parcel.readString();
            session.setSessionGuid(sessionGuid);
            // The finished Session is stored under the key from the stream only after every field
            // is set.
            identityMap.put(identity, session);
            return session;
        }
    }

    public static void write(Session session, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(session);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(session));
            // Each nullable field gets its own marker, so read knows whether a value follows.
            if(session.getFromDate() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(session.getFromDate().longValue());
            }
            if(session.getHours() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeDouble(session.getHours().doubleValue());
            }
            if(session.getToDate() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(session.getToDate().longValue());
            }
            // The QR code and session guid are plain strings, written last with no markers.
            parcel.writeString(session.getQRCode());
            parcel.writeString(session.getSessionGuid());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Session getParcel()
    {
        return session$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each call starts a new IdentityCollection, so keys never carry over between separate
        // parcels.
        write(session$$0, parcel, flags, new IdentityCollection());
    }

}
