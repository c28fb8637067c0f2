/*
 * Lets a SetSchedule travel through an Android Parcel using the same identity-key scheme as the
 * other parcel wrappers. write emits the object's key, then the Session list as a size or -1, then
 * itemGuid, and read consumes them in that order. One IdentityCollection per top-level pass is
 * shared with the nested Session writes and reads, so a Session repeated in the list is stored
 * once and returned as the same instance.
 */
package net.selnenia.myteacher.sectionCalendar.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;
import net.selnenia.myteacher.serverModels.searchByItems.response.Session$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SetSchedule$$Parcelable
        implements Parcelable, ParcelWrapper<SetSchedule> {
    private SetSchedule setSchedule$$0;
    public static final Parcelable.Creator<SetSchedule$$Parcelable> CREATOR = new Creator<SetSchedule$$Parcelable>() {
        public SetSchedule$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SetSchedule$$Parcelable(SetSchedule$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public SetSchedule$$Parcelable[] newArray(int size) {
            return new SetSchedule$$Parcelable[size];
        }
    };

    public SetSchedule$$Parcelable(SetSchedule setSchedule$$2) {
        this.setSchedule$$0 = setSchedule$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity map, so keys begin again for every parcel.
        write(this.setSchedule$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SetSchedule setSchedule$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(setSchedule$$1);
        // A non-negative key means this object was already written in this pass, so only the key
        // is written.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(setSchedule$$1));
            if (setSchedule$$1.getSessions() == null) {
                parcel$$1.writeInt(-1);
            } else {
                // An empty list writes a size of 0 and reads back as an empty list, while null
                // writes -1 and reads back as null.
                parcel$$1.writeInt(setSchedule$$1.getSessions().size());
                for (Session session$$1 : setSchedule$$1.getSessions()) {
                    Session$$Parcelable.write(session$$1, parcel$$1, flags, identityMap$$1);
                }
            }
            // writeString accepts null, so itemGuid needs no separate marker and is read back with
            // readString, which may return null.
            parcel$$1.writeString(setSchedule$$1.getItemGuid());
        }
    }

    public SetSchedule getParcel() {
        return this.setSchedule$$0;
    }

    public static SetSchedule read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // The key is known but still reserved, which means the object is being built further
            // up the same read.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SetSchedule) identityMap$$2.get(identity$$2);
        }
        int reservation$$0 = identityMap$$2.reserve();
        SetSchedule setSchedule$$3 = new SetSchedule();
        identityMap$$2.put(reservation$$0, setSchedule$$3);
        // A negative count restores a null list; otherwise exactly that many Session records
        // follow.
        int int$$0 = parcel$$3.readInt();
        ArrayList<Session> arrayList$$4;
        if (int$$0 < 0) {
            arrayList$$4 = null;
        } else {
            arrayList$$4 = new ArrayList<Session>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; ++int$$1) {
                Session session$$3 = Session$$Parcelable.read(parcel$$3, identityMap$$2);
                arrayList$$4.add(session$$3);
            }
        }
        setSchedule$$3.setSessions(arrayList$$4);
        setSchedule$$3.setItemGuid(parcel$$3.readString());
        // This records the finished object under the key from the stream so later back-references
        // resolve to it.
        identityMap$$2.put(identity$$2, setSchedule$$3);
        return setSchedule$$3;
    }
}
