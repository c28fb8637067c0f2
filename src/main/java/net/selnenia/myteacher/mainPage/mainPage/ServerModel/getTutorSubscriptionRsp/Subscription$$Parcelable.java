/*
 * Carries a Subscription across an Android Parcel, writing its date, its nested Schedule, Item,
 * Profile, Periodicity and Pricing objects, and its four strings in one fixed order, then reading
 * them back in that order. The nested objects go through their own wrappers' static read and write
 * with the same IdentityCollection, so all parts of one parcel share a single identity numbering.
 * A Subscription already met under that collection is written as its identity number alone.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity$$Parcelable;

public class Subscription$$Parcelable
    implements Parcelable, ParcelWrapper<Subscription>
{

    public static final Creator<Subscription$$Parcelable> CREATOR = new Creator<Subscription$$Parcelable>() {

        public Subscription$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Subscription$$Parcelable(Subscription$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Subscription$$Parcelable[] newArray(int size)
        {
            return new Subscription$$Parcelable[size];
        }
    }
;
    private Subscription subscription$$0;

    public Subscription$$Parcelable(Subscription subscription)
    {
        subscription$$0 = subscription;
    }

    /**
     * Uses the same identity scheme as Schedule$$Parcelable, returning an already-read
     * Subscription for a known identity and failing on one that is still being built.
     */
    public static Subscription read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity seen before refers to an instance that was already read
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Subscription)identityMap.get(identity);
        }
        // The Subscription is registered under a reserved key before its nested objects are read,
        // and under the parcel's identity once every field is set.
        int reservation = identityMap.reserve();
        Subscription subscription = new Subscription();
        identityMap.put(reservation, subscription);
        Long date;
        // date is a flag int followed by a long, so -1 gives null and 1 followed by a timestamp
        // gives that Long.
        if (parcel.readInt() < 0)
            date = null;
        else
            date = Long.valueOf(parcel.readLong());
        subscription.setDate(date);
        // These nested reads must follow the write order below: schedule, item, profile,
        // periodicity, three strings, pricing, then status; reordering either side shifts every
        // later value.
        subscription.setSchedule(Schedule$$Parcelable.read(parcel, identityMap));
        subscription.setItem(Item$$Parcelable.read(parcel, identityMap));
        subscription.setProfile(Profile$$Parcelable.read(parcel, identityMap));
        subscription.setPeriodicity(Periodicity$$Parcelable.read(parcel, identityMap));
        // readString returns the string, or null, as writeString stored it, so the strings need no
        // separate flag.
        subscription.setSubscriptionGuid(parcel.readString());
        subscription.setType(parcel.readString());
        subscription.setUserGuid(parcel.readString());
        subscription.setPricing(Pricing$$Parcelable.read(parcel, identityMap));
        subscription.setStatus(parcel.readString());
        identityMap.put(identity, subscription);
        return subscription;
    }

    public static void write(Subscription subscription, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means the Subscription is not yet in the collection, and one already written is
        // emitted as just its identity.
        int identity = identityMap.getKey(subscription);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(subscription));
            if (subscription.getDate() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(subscription.getDate().longValue());
            }
            // The nested writers get the same identity collection, so a Session or other part
            // reached twice in this parcel is numbered consistently.
            Schedule$$Parcelable.write(subscription.getSchedule(), parcel, flags, identityMap);
            Item$$Parcelable.write(subscription.getItem(), parcel, flags, identityMap);
            Profile$$Parcelable.write(subscription.getProfile(), parcel, flags, identityMap);
            Periodicity$$Parcelable.write(subscription.getPeriodicity(), parcel, flags, identityMap);
            parcel.writeString(subscription.getSubscriptionGuid());
            parcel.writeString(subscription.getType());
            parcel.writeString(subscription.getUserGuid());
            Pricing$$Parcelable.write(subscription.getPricing(), parcel, flags, identityMap);
            parcel.writeString(subscription.getStatus());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Subscription getParcel()
    {
        return subscription$$0;
    }

    /**
     * Each top-level write uses a new IdentityCollection, so identities only link objects within
     * this one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(subscription$$0, parcel, flags, new IdentityCollection());
    }
}
