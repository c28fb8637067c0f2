/*
 * Lets a GetTutorScheduleRsp travel through an Android Parcel by writing its fields in a fixed
 * order and reading them back in that same order. Each top-level write or read uses one
 * IdentityCollection. An object met again in the same pass is written only as its integer key, and
 * nested Session records share that map. A nullable number is written as the int -1 when null, or
 * as 1 followed by its value. The Session list is written as its size followed by each element, or
 * as -1 when null. write and read must stay in step: moving a field in one without the other
 * shifts every later value.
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

public class GetTutorScheduleRsp$$Parcelable
        implements Parcelable, ParcelWrapper<GetTutorScheduleRsp> {
    /**
     * The instance passed to the constructor, serialised by writeToParcel and returned unchanged
     * by getParcel.
     */
    private GetTutorScheduleRsp tutorSchedule$$0;
    public static final Parcelable.Creator<GetTutorScheduleRsp$$Parcelable> CREATOR = new Creator<GetTutorScheduleRsp$$Parcelable>() {
        public GetTutorScheduleRsp$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read gets a new IdentityCollection, as writeToParcel does for each write.
            return new GetTutorScheduleRsp$$Parcelable(GetTutorScheduleRsp$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public GetTutorScheduleRsp$$Parcelable[] newArray(int size) {
            return new GetTutorScheduleRsp$$Parcelable[size];
        }
    };

    public GetTutorScheduleRsp$$Parcelable(GetTutorScheduleRsp tutorSchedule$$2) {
        this.tutorSchedule$$0 = tutorSchedule$$2;
    }

    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map per call means keys restart for each top-level parcel write.
        write(this.tutorSchedule$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetTutorScheduleRsp tutorSchedule$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet written; any other value means this object was
        // already written in this pass, so only its key is emitted and read returns the earlier
        // instance.
        int identity$$1 = identityMap$$1.getKey(tutorSchedule$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put assigns a new key, which is written before the fields so read can tell a new
            // object from a back-reference.
            parcel$$1.writeInt(identityMap$$1.put(tutorSchedule$$1));
            // For example, a minDuration of 30 writes the int 1 and then the long 30, while null
            // writes only -1 and no long.
            if (tutorSchedule$$1.getMinDuration() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tutorSchedule$$1.getMinDuration().longValue());
            }
            if (tutorSchedule$$1.getEndDate() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tutorSchedule$$1.getEndDate().longValue());
            }
            if (tutorSchedule$$1.getTotalHours() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(tutorSchedule$$1.getTotalHours().doubleValue());
            }
            if (tutorSchedule$$1.getTotalPrice() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(tutorSchedule$$1.getTotalPrice().doubleValue());
            }
            // The size takes the place of the 1 marker here, so an empty list writes 0 and reads
            // back as an empty list, unlike null, which writes -1.
            if (tutorSchedule$$1.getSession() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(tutorSchedule$$1.getSession().size());
                for (Session session$$1 : tutorSchedule$$1.getSession()) {
                    // Passing the same identity map lets a Session that appears twice in the list
                    // be written in full only once.
                    Session$$Parcelable.write(session$$1, parcel$$1, flags, identityMap$$1);
                }
            }
            if (tutorSchedule$$1.getStartTime() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tutorSchedule$$1.getStartTime().longValue());
            }
            if (tutorSchedule$$1.getEndTime() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tutorSchedule$$1.getEndTime().longValue());
            }
            if (tutorSchedule$$1.getMaxDuration() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tutorSchedule$$1.getMaxDuration().longValue());
            }
            if (tutorSchedule$$1.getStartDate() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(tutorSchedule$$1.getStartDate().longValue());
            }
        }
    }

    public GetTutorScheduleRsp getParcel() {
        return this.tutorSchedule$$0;
    }

    public static GetTutorScheduleRsp read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        // The first int is either a new key or a back-reference to an object already read from
        // this parcel.
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // A key that is known but only reserved means the object is still being built, so
            // returning it would hand out an unfinished instance.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetTutorScheduleRsp) identityMap$$2.get(identity$$2);
        }
        // The empty instance is registered before any nested Session is read, so that later
        // lookups during this read find an instance rather than a bare reservation.
        int reservation$$0 = identityMap$$2.reserve();
        GetTutorScheduleRsp tutorSchedule$$3 = new GetTutorScheduleRsp();
        identityMap$$2.put(reservation$$0, tutorSchedule$$3);
        Long long$$0 = null;
        // The long is read only when the marker is non-negative, which matches write: -1 was
        // followed by no value, and 1 was followed by one long.
        tutorSchedule$$3.setMinDuration(parcel$$3.readInt() < 0 ? null : Long.valueOf(parcel$$3.readLong()));
        tutorSchedule$$3.setEndDate(parcel$$3.readInt() < 0 ? null : Long.valueOf(parcel$$3.readLong()));
        tutorSchedule$$3.setTotalHours(parcel$$3.readInt() < 0 ? null : Double.valueOf(parcel$$3.readDouble()));
        tutorSchedule$$3.setTotalPrice(parcel$$3.readInt() < 0 ? null : Double.valueOf(parcel$$3.readDouble()));
        // A count of -1 restores null; any other count reads exactly that many Session records.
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
        tutorSchedule$$3.setSession(arrayList$$4);
        tutorSchedule$$3.setStartTime(parcel$$3.readInt() < 0 ? null : Long.valueOf(parcel$$3.readLong()));
        tutorSchedule$$3.setEndTime(parcel$$3.readInt() < 0 ? null : Long.valueOf(parcel$$3.readLong()));
        tutorSchedule$$3.setMaxDuration(parcel$$3.readInt() < 0 ? null : Long.valueOf(parcel$$3.readLong()));
        // startDate follows the same marker rule, going through long$$0, which stays null when the
        // marker is -1.
        if (parcel$$3.readInt() >= 0) {
            long$$0 = Long.valueOf(parcel$$3.readLong());
        }
        tutorSchedule$$3.setStartDate(long$$0);
        // Storing the object under the key from the stream lets later back-references to that key
        // in the same parcel resolve to this object.
        identityMap$$2.put(identity$$2, tutorSchedule$$3);
        return tutorSchedule$$3;
    }
}
