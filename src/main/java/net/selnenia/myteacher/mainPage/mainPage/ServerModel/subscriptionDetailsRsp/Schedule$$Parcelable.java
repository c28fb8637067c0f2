/*
 * Writes a Schedule into an Android Parcel and rebuilds it from one. The static write and read
 * methods define a single layout that both must follow in the same field order. The instance
 * methods and CREATOR only wrap those two methods and start a fresh IdentityCollection for each
 * top-level call. That collection is passed on to Session$$Parcelable for the nested session list,
 * so an object met twice in one parcel is written in full once and afterwards only as its id.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedule$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule> {

    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule schedule$$3;

    public Schedule$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule schedule$$2) {
        schedule$$3 = schedule$$2;
    }

    /**
     * Rebuilds wrappers from a parcel with a new identity collection each time, so ids resolve
     * only within that one parcelled graph.
     */
    public static final Parcelable.Creator<Schedule$$Parcelable> CREATOR = new Creator<Schedule$$Parcelable>() {


        @Override
        public Schedule$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Schedule$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Schedule$$Parcelable[] newArray(int size) {
            return new Schedule$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(schedule$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule schedule$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet seen in this pass; a known object is written as
        // just its id, which read turns back into the instance it already built.
        int id$$0 = identityMap$$0.getKey(schedule$$1);
        if (id$$0 != -1) {
            parcel$$0.writeInt(id$$0);
        } else {
            // A new object gets an id from put, written before its fields; each nullable boxed
            // value then gets a marker int, -1 for null or 1 followed by the value, so minDuration
            // 60 and a null endDate write 1, 60, -1.
            parcel$$0.writeInt(identityMap$$0.put(schedule$$1));
            if (schedule$$1.getMinDuration() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(schedule$$1.getMinDuration());
            }
            if (schedule$$1.getEndDate() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(schedule$$1.getEndDate());
            }
            // totalHours is a primitive float, so it goes in with no null marker.
            parcel$$0.writeFloat(schedule$$1.getTotalHours());
            if (schedule$$1.getTotalPrice() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(schedule$$1.getTotalPrice());
            }
            // The list is written as -1 when null, otherwise as its size followed by each Session
            // through the shared identity map; an empty list writes just 0.
            if (schedule$$1.getSession() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(schedule$$1.getSession().size());
                for (net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session session$$0 : schedule$$1.getSession()) {
                    Session$$Parcelable.write(session$$0, parcel$$0, flags$$0, identityMap$$0);
                }
            }
            if (schedule$$1.getStartTime() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(schedule$$1.getStartTime());
            }
            if (schedule$$1.getEndTime() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(schedule$$1.getEndTime());
            }
            if (schedule$$1.getMaxDuration() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(schedule$$1.getMaxDuration());
            }
            if (schedule$$1.getStartDate() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(schedule$$1.getStartDate());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule getParcel() {
        return schedule$$3;
    }

    /**
     * Reads the fields in exactly the order write produced them; changing the order on one side
     * only makes every later value come from the wrong bytes.
     */
    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$1.readInt();
        // A known id is either a finished object, returned as-is so shared references stay shared,
        // or one still reserved because it is being built further up the call chain, which is
        // reported as a loop.
        if (identityMap$$1.containsKey(id$$1)) {
            if (identityMap$$1.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule) identityMap$$1.get(id$$1);
            }
        } else {
            // The slot is reserved and the empty Schedule stored under it before any field is
            // read, so a nested read that meets this id hits the loop check instead of recursing.
            int cachedId$$0 = identityMap$$1.reserve();
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule schedule$$0 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Schedule();
            identityMap$$1.put(cachedId$$0, schedule$$0);
            // Each ternary reads the marker first and reads the value only when the marker is not
            // negative: 1 then 60 gives 60, while -1 gives null and consumes nothing more.
            schedule$$0.setMinDuration((parcel$$1.readInt() < 0) ? null : parcel$$1.readInt());
            schedule$$0.setEndDate((parcel$$1.readInt() < 0) ? null : parcel$$1.readLong());
            schedule$$0.setTotalHours(parcel$$1.readFloat());
            schedule$$0.setTotalPrice((parcel$$1.readInt() < 0) ? null : parcel$$1.readInt());
            ArrayList<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session> net_selnenia_myteacher_mainPage_mainPage_ServerModel_subscriptionDetailsRsp_Session = null;
            // A negative count restores a null list and zero restores an empty one, so null and
            // empty stay distinct across the round trip.
            int count$$0 = parcel$$1.readInt();
            if (count$$0 < 0) {
                net_selnenia_myteacher_mainPage_mainPage_ServerModel_subscriptionDetailsRsp_Session = null;
            } else {
                net_selnenia_myteacher_mainPage_mainPage_ServerModel_subscriptionDetailsRsp_Session = new ArrayList<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session>(count$$0);
                for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                    net_selnenia_myteacher_mainPage_mainPage_ServerModel_subscriptionDetailsRsp_Session.add(Session$$Parcelable.read(parcel$$1, identityMap$$1));
                }
            }
            schedule$$0.setSession(net_selnenia_myteacher_mainPage_mainPage_ServerModel_subscriptionDetailsRsp_Session);
            schedule$$0.setStartTime((parcel$$1.readInt() < 0) ? null : parcel$$1.readLong());
            schedule$$0.setEndTime((parcel$$1.readInt() < 0) ? null : parcel$$1.readLong());
            schedule$$0.setMaxDuration((parcel$$1.readInt() < 0) ? null : parcel$$1.readInt());
            schedule$$0.setStartDate((parcel$$1.readInt() < 0) ? null : parcel$$1.readLong());
            identityMap$$1.put(id$$1, schedule$$0);
            return schedule$$0;
        }
    }
}
