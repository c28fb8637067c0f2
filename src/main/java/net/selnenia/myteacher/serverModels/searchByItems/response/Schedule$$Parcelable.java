/*
 * Converts a Schedule to and from an Android Parcel for the Parceler library's wrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write and
 * read. The wrappers for SearchItemModifiedRsp call the same static methods with their own shared
 * collection, so a Schedule reached twice within one parcel is written once and read back as the
 * same object. write and read must visit the fields in the same order: each nullable number as a
 * marker int and then its value, and the session list as a count and then each Session record.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Schedule$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.searchByItems.response.Schedule> {

    /**
     * The Schedule given to the constructor, or the one rebuilt by CREATOR; getParcel returns this
     * same reference.
     */
    private net.selnenia.myteacher.serverModels.searchByItems.response.Schedule schedule$$0;

    public Schedule$$Parcelable(net.selnenia.myteacher.serverModels.searchByItems.response.Schedule schedule$$2) {
        schedule$$0 = schedule$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write means duplicate instances are detected
        // only within this one parcel.
        write(schedule$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * The first int is always an identity number. If this collection has already written the
     * instance, only that number is written and the fields are skipped, and read resolves the
     * number to the object it built earlier.
     */
    public static void write(net.selnenia.myteacher.serverModels.searchByItems.response.Schedule schedule$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)  {
        int identity$$0 = identityMap$$0.getKey(schedule$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new number before any field is written. A
            // Session that leads back to this Schedule during the writes below therefore emits
            // only the number and does not recurse.
            parcel$$1.writeInt(identityMap$$0.put(schedule$$1));
            // Nullable numbers use a marker: null writes a single -1, and a value writes 1
            // followed by the value. For example, minDuration 30 writes the int 1 and then the
            // long 30. read treats any marker below zero as null.
            if (schedule$$1.getMinDuration() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(schedule$$1.getMinDuration());
            }
            if (schedule$$1.getEndDate() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(schedule$$1.getEndDate());
            }
            if (schedule$$1.getTotalHours() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(schedule$$1.getTotalHours());
            }
            if (schedule$$1.getTotalPrice() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(schedule$$1.getTotalPrice());
            }
            // The list size doubles as the marker. A null list writes -1, an empty list writes 0
            // and no elements, and three sessions write 3 followed by three Session records,
            // passing the shared collection.
            if (schedule$$1.getSession() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(schedule$$1.getSession().size());
                for (net.selnenia.myteacher.serverModels.searchByItems.response.Session session$$2 : schedule$$1.getSession()) {
                    Session$$Parcelable.write(session$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            if (schedule$$1.getStartTime() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(schedule$$1.getStartTime());
            }
            if (schedule$$1.getEndTime() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(schedule$$1.getEndTime());
            }
            if (schedule$$1.getMaxDuration() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(schedule$$1.getMaxDuration());
            }
            if (schedule$$1.getStartDate() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(schedule$$1.getStartDate());
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special content such as file descriptors is flagged.
        return 0;
    }

    @Override
    public net.selnenia.myteacher.serverModels.searchByItems.response.Schedule getParcel() {
        return schedule$$0;
    }

    public static final Parcelable.Creator<Schedule$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$$Parcelable>() {
        @Override
        public Schedule$$Parcelable createFromParcel(Parcel parcel) {
            // Uses a fresh collection, matching the one created in writeToParcel, so the identity
            // numbers line up between writer and reader.
            return new Schedule$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Schedule$$Parcelable[] newArray(int size) {
            return new Schedule$$Parcelable[size];
        }
    };

    /**
     * Must read exactly what write produced, in the same order. Reading one field out of turn
     * shifts every later value, including the nested Session records.
     */
    public static net.selnenia.myteacher.serverModels.searchByItems.response.Schedule read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known number means this Schedule was already rebuilt from this parcel, so the existing
        // object is returned and shared references stay shared.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved number belongs to an object that is still being built, which means a
            // reference loop that this reader cannot resolve, so it throws.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.selnenia.myteacher.serverModels.searchByItems.response.Schedule) identityMap$$1.get(identity$$1);
        }
        // The new object is stored under a reservation before its fields are read. Nested reads
        // that refer back to it then get this instance rather than starting a second copy.
        int reservation$$0 = identityMap$$1.reserve();
        net.selnenia.myteacher.serverModels.searchByItems.response.Schedule schedule$$3 = new net.selnenia.myteacher.serverModels.searchByItems.response.Schedule();
        identityMap$$1.put(reservation$$0, schedule$$3);
        schedule$$3.setMinDuration(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        schedule$$3.setEndDate(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        schedule$$3.setTotalHours(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readInt());
        schedule$$3.setTotalPrice(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readInt());
        // A count of -1 gives a null list. Otherwise the list is sized to the count, and that many
        // Session records are read in order.
        int count$$0 = parcel$$2.readInt();
        ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                list$$0.add(Session$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        schedule$$3.setSession(list$$0);
        schedule$$3.setStartTime(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        schedule$$3.setEndTime(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        schedule$$3.setMaxDuration(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        schedule$$3.setStartDate(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        // Stores the object again under the number read from the parcel, so later back-references
        // carrying that number resolve to it.
        identityMap$$1.put(identity$$1, schedule$$3);
        return schedule$$3;
    }

}
