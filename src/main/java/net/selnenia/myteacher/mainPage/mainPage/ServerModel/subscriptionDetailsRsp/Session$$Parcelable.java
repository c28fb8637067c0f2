/*
 * Writes a Session into an Android Parcel and reads it back, either directly through CREATOR or
 * nested inside a Schedule's session list. write and read share one field order: id, fromDate,
 * toDate, from, to, sessionGuid. When called from Schedule$$Parcelable, the caller's
 * IdentityCollection is passed in, so a Session already written earlier in the parcel appears only
 * as its id.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Session$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session> {

    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session Session$$2;

    public Session$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session Session$$1) {
        Session$$2 = Session$$1;
    }

    public static final Parcelable.Creator<Session$$Parcelable> CREATOR = new Creator<Session$$Parcelable>() {


        @Override
        public Session$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Session$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Session$$Parcelable[] newArray(int size) {
            return new Session$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(Session$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session Session$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        // When getKey gives -1 the Session still needs full writing; otherwise only its id is
        // written.
        int id$$0 = identityMap$$0.getKey(Session$$1);
        if (id$$0 != -1) {
            parcel$$0.writeInt(id$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(Session$$1));
            // The two Long dates use a marker int, -1 for null or 1 followed by the long, because
            // writeLong cannot carry null.
            if (Session$$1.getFromDate() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(Session$$1.getFromDate());
            }
            if (Session$$1.getToDate() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(Session$$1.getToDate());
            }
            // Strings go in with no marker because Parcel's string methods carry null themselves.
            parcel$$0.writeString(Session$$1.getFrom());
            parcel$$0.writeString(Session$$1.getTo());
            parcel$$0.writeString(Session$$1.getSessionGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session getParcel() {
        return Session$$2;
    }

    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$1.readInt();
        // A reserved id means this Session is still being built higher up, which is reported as a
        // loop; a finished one is returned so shared references stay shared.
        if (identityMap$$1.containsKey(id$$1)) {
            if (identityMap$$1.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session) identityMap$$1.get(id$$1);
            }
        } else {
            // Reserving the slot and storing the empty instance before reading fields lets a
            // nested read of the same id hit the loop check.
            int cachedId$$0 = identityMap$$1.reserve();
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session Session$$0 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session();
            identityMap$$1.put(cachedId$$0, Session$$0);
            Session$$0.setFromDate((parcel$$1.readInt() < 0) ? null : parcel$$1.readLong());
            Session$$0.setToDate((parcel$$1.readInt() < 0) ? null : parcel$$1.readLong());
            Session$$0.setFrom(parcel$$1.readString());
            Session$$0.setTo(parcel$$1.readString());
            Session$$0.setSessionGuid(parcel$$1.readString());
            // Stores the built Session under the parcel's id so later back-references return it.
            identityMap$$1.put(id$$1, Session$$0);
            return Session$$0;
        }
    }
}
