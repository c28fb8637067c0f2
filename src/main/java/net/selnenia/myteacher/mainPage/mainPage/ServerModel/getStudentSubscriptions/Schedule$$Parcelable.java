/*
 * Wraps a Schedule so Android can pass it through a Parcel, writing its nine properties in one
 * fixed order and rebuilding an equal Schedule from them. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to the static write
 * and read. Those pass the same table to subscriptionDetailsRsp.Session$$Parcelable for every
 * session entry, so one identity table covers the whole object graph. Each record starts with an
 * identity int. Each nullable number is preceded by a marker int (-1 for null, 1 for present), and
 * the list by -1 or its size. read must consume exactly what write produced, in the same order, or
 * every later value is misread.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedule$$Parcelable
    implements Parcelable, ParcelWrapper<Schedule>
{

    private Schedule schedule$$0;
    /**
     * Android uses this to recreate the wrapper: createFromParcel delegates to read with a new
     * identity table, and newArray only allocates an array of the requested length.
     */
    public static final android.os.Parcelable.Creator<Schedule$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Schedule$$Parcelable>() {


        public Schedule$$Parcelable createFromParcel(Parcel parcel) {
            return new Schedule$$Parcelable(Schedule$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Schedule$$Parcelable[] newArray(int i) {
            return new Schedule$$Parcelable[i];
        }

    }
;

    public Schedule$$Parcelable(Schedule schedule) {
        schedule$$0 = schedule;
    }

    /**
     * 0 reports that the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(schedule$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Fields go out in the order minDuration, endDate, totalHours, totalPrice, session, startTime,
     * endTime, maxDuration, startDate, which is not Schedule's declaration order, and read must
     * match it. Example: minDuration 30, an empty session list and everything else null write id,
     * 1, 30, -1, -1, -1, 0, -1, -1, -1, -1.
     */
    public static void write(Schedule schedule, Parcel parcel, int i, IdentityCollection identityMap) {

        int identity = identityMap.getKey(schedule);
        // When identityMap.getKey gives a value other than -1, only that int is written and none of the
        // fields follow.
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A first-seen Schedule is registered, and the key returned by put is written so read
            // can register the rebuilt object under the same number.
            parcel.writeInt(identityMap.put(schedule));
            if(schedule.getMinDuration() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getMinDuration().intValue());
            }
            if(schedule.getEndDate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getEndDate().intValue());
            }
            if(schedule.getTotalHours() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(schedule.getTotalHours().doubleValue());
            }
            if(schedule.getTotalPrice() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(schedule.getTotalPrice().doubleValue());
            }
            if(schedule.getSession() == null) {
                parcel.writeInt(-1);
            } else {
                // The size stands in for the marker, so an empty list (0) and null (-1) stay
                // distinct. Each element is written in turn with the shared identityMap, so a
                // Session already written appears only as its id.
                parcel.writeInt(schedule.getSession().size());
                for(Iterator iterator = schedule.getSession().iterator(); iterator.hasNext(); net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session$$Parcelable.write((net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session)iterator.next(), parcel, i, identityMap));
            }
            if(schedule.getStartTime() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getStartTime().intValue());
            }
            if(schedule.getEndTime() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getEndTime().intValue());
            }
            if(schedule.getMaxDuration() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getMaxDuration().intValue());
            }
            if(schedule.getStartDate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getStartDate().intValue());
            }
        }
    }

    public static Schedule read(Parcel parcel, IdentityCollection identityMap) {

        int identity = parcel.readInt();
        // An id already in the table means the object appeared earlier in this parcel. The stored
        // instance is returned so shared references stay shared, but an id still reserved ends the
        // read with ParcelerRuntimeException.
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Schedule)identityMap.get(identity);
            }
        } else {
            // The new Schedule is stored under a reserved key before its fields are filled, and
            // under the written identity only once every nested Session has been read.
            int reservation = identityMap.reserve();
            Schedule schedule = new Schedule();
            identityMap.put(reservation, schedule);
            Integer minDuration;
            // Only the sign of the marker is checked: any negative value means null, anything else
            // means the next int is the value.
            if(parcel.readInt() < 0)
                minDuration = null;
            else
                minDuration = Integer.valueOf(parcel.readInt());
            schedule.setMinDuration(minDuration);
            Integer endDate;
            if(parcel.readInt() < 0)
                endDate = null;
            else
                endDate = Integer.valueOf(parcel.readInt());
            schedule.setEndDate(endDate);
            Double totalHours;
            if(parcel.readInt() < 0)
                totalHours = null;
            else
                totalHours = Double.valueOf(parcel.readDouble());
            schedule.setTotalHours(totalHours);
            Double totalPrice;
            if(parcel.readInt() < 0)
                totalPrice = null;
            else
                totalPrice = Double.valueOf(parcel.readDouble());
            schedule.setTotalPrice(totalPrice);
            ArrayList sessions;
            ArrayList sessionList;
            int sessIndex;
            // Example: a count of 2 makes the loop read two Session records back to back through
            // the shared identityMap.
            sessIndex = parcel.readInt();
            if(sessIndex < 0)
                sessions = null;
            else {
                sessionList = new ArrayList(sessIndex);
                for (int j = 0; j < sessIndex; j++) {
                    sessionList.add(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session$$Parcelable.read(parcel, identityMap));
                }
                sessions = sessionList;
            }
            schedule.setSession(sessions);
            Integer startTime;
            if(parcel.readInt() < 0)
                startTime = null;
            else
                startTime = Integer.valueOf(parcel.readInt());
            schedule.setStartTime(startTime);
            Integer endTime;
            if(parcel.readInt() < 0)
                endTime = null;
            else
                endTime = Integer.valueOf(parcel.readInt());
            schedule.setEndTime(endTime);
            Integer maxDuration;
            if(parcel.readInt() < 0)
                maxDuration = null;
            else
                maxDuration = Integer.valueOf(parcel.readInt());
            schedule.setMaxDuration(maxDuration);
            Integer startDate;
            if(parcel.readInt() < 0)
                startDate = null;
            else
                startDate = Integer.valueOf(parcel.readInt());
            schedule.setStartDate(startDate);

            // Registering under the written identity lets later references to this id in the same
            // parcel resolve to this instance.
            identityMap.put(identity, schedule);
            return schedule;
        }
    }

    /**
     * Returns the Schedule given to the constructor, or the one rebuilt by createFromParcel.
     */
    public Schedule getParcel() {
        return schedule$$0;
    }

}
