/*
 * Flattens a Subscription into an Android Parcel and rebuilds it from one, so it can be passed
 * inside an Intent or Bundle. writeToParcel starts a fresh IdentityCollection and calls write.
 * write emits an identity number, then a null marker and the date, the nested schedule, item,
 * profile and periodicity, three strings, pricing and status. read consumes exactly that sequence.
 * An object already seen in the same parcel is written as its identity number alone, and read
 * hands back the instance built earlier, so shared references stay shared. Any change to the field
 * order must be made in write and read together.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity$$Parcelable;

public class Subscription$$Parcelable
    implements Parcelable, ParcelWrapper<Subscription>
{

    /**
     * The wrapped subscription; getParcel returns it and writeToParcel flattens it.
     */
    private Subscription subscription$$0;
    public static final android.os.Parcelable.Creator<Subscription$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Subscription$$Parcelable>()
    {
        @Override
        public Subscription$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level unparcel gets its own identity table, so shared references are
            // matched only within one parcel.
            return new Subscription$$Parcelable(Subscription$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Subscription$$Parcelable[] newArray(int size)
        {
            return new Subscription$$Parcelable[size];
        }
    };

    public Subscription$$Parcelable(Subscription subscription)
    {
        subscription$$0 = subscription;
    }

    public static Subscription read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known identity points either at an instance still being built, which is a cycle that
        // cannot be finished and throws, or at a finished one, which is returned at the end of the
        // method.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else
        {
            // The empty instance is registered before the nested reads, so the table holds a slot
            // for it while its children are built; once every field is set it is stored again
            // under the identity read from the parcel.
            int reservation = identityMap.reserve();
            Subscription subscription = new Subscription();
            identityMap.put(reservation, subscription);
            boolean hasDate;
            // Any negative marker means a null date; write sends -1 for null, or 1 followed by the
            // long value.
            if (parcel.readInt() < 0)
            {
                hasDate = false;
            } else
            {
                hasDate = true;
            }
            if (hasDate)
            {
                subscription.setDate(Long.valueOf(parcel.readLong()));
            } else
            {
                subscription.setDate(null);
            }
            // These reads must follow write's order exactly: schedule, item, profile, periodicity,
            // subscription guid, type, user guid, pricing, status; reordering either side
            // misaligns every later field.
            subscription.setSchedule(Schedule$$Parcelable.read(parcel, identityMap));
            subscription.setItem(Item$$Parcelable.read(parcel, identityMap));
            subscription.setProfile(Profile$$Parcelable.read(parcel, identityMap));
            subscription.setPeriodicity(Periodicity$$Parcelable.read(parcel, identityMap));
            subscription.setSubscriptionGuid(parcel.readString());
            subscription.setType(parcel.readString());
            subscription.setUserGuid(parcel.readString());
            subscription.setPricing(Pricing$$Parcelable.read(parcel, identityMap));
            subscription.setStatus(parcel.readString());
            identityMap.put(identity, subscription);
            return subscription;
        }
        return (Subscription)identityMap.get(identity);
    }

    public static void write(Subscription subscription, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(subscription);
        // getKey returns -1 for an object not yet written; any other value means it was written
        // earlier in this parcel, so only its key is sent.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // put assigns the new key, which read finds first when it rebuilds the object.
        parcel.writeInt(identityMap.put(subscription));
        if (subscription.getDate() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(subscription.getDate().longValue());
        }
        Schedule$$Parcelable.write(subscription.getSchedule(), parcel, i, identityMap);
        Item$$Parcelable.write(subscription.getItem(), parcel, i, identityMap);
        Profile$$Parcelable.write(subscription.getProfile(), parcel, i, identityMap);
        Periodicity$$Parcelable.write(subscription.getPeriodicity(), parcel, i, identityMap);
        parcel.writeString(subscription.getSubscriptionGuid());
        parcel.writeString(subscription.getType());
        parcel.writeString(subscription.getUserGuid());
        Pricing$$Parcelable.write(subscription.getPricing(), parcel, i, identityMap);
        parcel.writeString(subscription.getStatus());
    }

    public int describeContents()
    {
        return 0;
    }

    public Subscription getParcel()
    {
        return subscription$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new table per call means identity sharing spans one writeToParcel call only.
        write(subscription$$0, parcel, i, new IdentityCollection());
    }
}
