/*
 * Moves a Schedule through an Android Parcel by wrapping it in a Parcelable. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and hand it to the static write and read. Those
 * two methods walk the nine Schedule fields in one fixed order and pass the same collection down
 * to Session$$Parcelable, so the sessions are tracked under the same identity numbering as the
 * schedule. Each nullable number is preceded by a flag int, -1 for null and 1 when the value
 * follows.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Schedule as a Parcelable, and its static read and write are also called directly by
 * Subscription$$Parcelable with that parent's own identity collection.
 */
public class Schedule$$Parcelable
    implements Parcelable, ParcelWrapper<Schedule>
{

    /**
     * Android rebuilds the wrapper through CREATOR, and each top-level read starts with an empty
     * IdentityCollection, matching the fresh one writeToParcel writes with.
     */
    public static final Creator<Schedule$$Parcelable> CREATOR = new Creator<Schedule$$Parcelable>() {

        public Schedule$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Schedule$$Parcelable(Schedule$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Schedule$$Parcelable[] newArray(int size)
        {
            return new Schedule$$Parcelable[size];
        }

    }
;
    /**
     * The wrapped Schedule, returned by getParcel and written by writeToParcel.
     */
    private Schedule schedule$$0;

    public Schedule$$Parcelable(Schedule schedule)
    {
        schedule$$0 = schedule;
    }

    public static Schedule read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity seen before refers to an instance that was already read
        if (identityMap.containsKey(identity))
        {
            // A key that is still reserved belongs to a Schedule whose fields are being read right
            // now, so the parcel refers back into an object that is not finished and reading stops
            // with a ParcelerRuntimeException.
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Schedule)identityMap.get(identity);
        } else
        {
            // The empty Schedule is registered under a freshly reserved key before any field is
            // read, and it is stored under the identity taken from the parcel only after every
            // field is set.
            int reservation = identityMap.reserve();
            Schedule schedule = new Schedule();
            identityMap.put(reservation, schedule);
            Integer minDuration;
            Integer endDate;
            Double totalHours;
            Integer totalPrice;
            Integer startTime;
            Integer endTime;
            Integer maxDuration;
            Integer startDate;
            // Each nullable field is a flag int followed, when the flag is not negative, by the
            // value, so -1 yields null with nothing more read, while 1 then 45 yields 45;
            // totalHours reads a double after its flag.
            if (parcel.readInt() < 0)
                minDuration = null;
            else
                minDuration = Integer.valueOf(parcel.readInt());
            schedule.setMinDuration(minDuration);
            if (parcel.readInt() < 0)
                endDate = null;
            else
                endDate = Integer.valueOf(parcel.readInt());
            schedule.setEndDate(endDate);
            if (parcel.readInt() < 0)
                totalHours = null;
            else
                totalHours = Double.valueOf(parcel.readDouble());
            schedule.setTotalHours(totalHours);
            if (parcel.readInt() < 0)
                totalPrice = null;
            else
                totalPrice = Integer.valueOf(parcel.readInt());
            schedule.setTotalPrice(totalPrice);
            // The sessions share this identity map, so a Session already read earlier in the
            // parcel comes back as that same object. A negative count means null.
            int count = parcel.readInt();
            // A count of 0 still sets an empty ArrayList, while a negative count leaves session
            // untouched, so it keeps the null a new Schedule starts with.
            if (count >= 0) {
                java.util.ArrayList<net.selnenia.myteacher.serverModels.searchByItems.response.Session> sessions = new java.util.ArrayList<>(count);
                for (int i = 0; i < count; i++) sessions.add(Session$$Parcelable.read(parcel, identityMap));
                schedule.setSession(sessions);
            }
            if (parcel.readInt() < 0)
                startTime = null;
            else
                startTime = Integer.valueOf(parcel.readInt());
            schedule.setStartTime(startTime);
            if (parcel.readInt() < 0)
                endTime = null;
            else
                endTime = Integer.valueOf(parcel.readInt());
            schedule.setEndTime(endTime);
            if (parcel.readInt() < 0)
                maxDuration = null;
            else
                maxDuration = Integer.valueOf(parcel.readInt());
            schedule.setMaxDuration(maxDuration);
            if (parcel.readInt() < 0)
                startDate = null;
            else
                startDate = Integer.valueOf(parcel.readInt());
            schedule.setStartDate(startDate);
            // Storing the object under the parcel's identity lets a later occurrence of that
            // number return this same Schedule.
            identityMap.put(identity, schedule);
            return schedule;
        }
    }

    /**
     * Writes the fields in exactly the order read consumes them, so a field added, removed or
     * moved must change both methods together, or every later value is read from the wrong
     * position.
     */
    public static void write(Schedule schedule, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet in the collection, and a Schedule already written
        // is emitted as its identity number alone.
        int identity = identityMap.getKey(schedule);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put records the Schedule and returns its new identity, which goes ahead of the
            // fields so read can register the object under it.
            parcel.writeInt(identityMap.put(schedule));
            if (schedule.getMinDuration() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getMinDuration().intValue());
            }
            if (schedule.getEndDate() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getEndDate().intValue());
            }
            if (schedule.getTotalHours() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeDouble(schedule.getTotalHours().doubleValue());
            }
            if (schedule.getTotalPrice() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getTotalPrice().intValue());
            }
            // The session count doubles as the null flag: -1 for a null list, otherwise the size
            // followed by each Session, e.g. 2 and then two session records.
            parcel.writeInt(schedule.getSession() == null ? -1 : schedule.getSession().size());
            if (schedule.getSession() != null)
                for (net.selnenia.myteacher.serverModels.searchByItems.response.Session session : schedule.getSession())
                    Session$$Parcelable.write(session, parcel, flags, identityMap);
            if (schedule.getStartTime() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getStartTime().intValue());
            }
            if (schedule.getEndTime() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getEndTime().intValue());
            }
            if (schedule.getMaxDuration() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getMaxDuration().intValue());
            }
            if (schedule.getStartDate() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.getStartDate().intValue());
            }
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public Schedule getParcel()
    {
        return schedule$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(schedule$$0, parcel, flags, new IdentityCollection());
    }

}
