/*
 * Parcels a Profile for Android. write sends an identity key and then twelve fields, and read
 * takes them back in the same order. The nested media is handed to Media$$Parcelable with the same
 * IdentityCollection, so keys from both classes share one numbering within a stream. Distance is a
 * boxed Double and is preceded by a -1 or 1 marker, while rating is a primitive float written
 * without one. CREATOR and writeToParcel each begin with a new collection, so identity matching
 * reaches only across one top-level parcel operation.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    public static final Creator<Profile$$Parcelable> CREATOR = new Creator<Profile$$Parcelable>() {

        public Profile$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int size)
        {
            return new Profile$$Parcelable[size];
        }

    }
;
    private Profile profile$$0;

    public Profile$$Parcelable(Profile profile)
    {
        profile$$0 = profile;
    }

    /**
     * A repeated key returns the profile already rebuilt. A key that is still only reserved stops
     * reading with ParcelerRuntimeException.
     */
    public static Profile read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Profile)identityMap.get(identity);
        } else
        {
            int reservation = identityMap.reserve();
            Profile profile = new Profile();
            // The empty Profile is registered before its nested Media is read, so both draw on the
            // same growing collection.
            identityMap.put(reservation, profile);
            String address;
            Double distance;
            String hasTransportation;
            String school;
            String grade;
            String mobile;
            address = parcel.readString();
            profile.setAddress(address);
            // A negative marker means the boxed value was null
            if(parcel.readInt() < 0)
                distance = null;
            else
                distance = Double.valueOf(parcel.readDouble());
            profile.setDistance(distance);
            hasTransportation = parcel.readString();
            profile.setHasTransportation(hasTransportation);
            school = parcel.readString();
            profile.setSchool(school);
            grade = parcel.readString();
            profile.setGrade(grade);
            mobile = parcel.readString();
            profile.setMobile(mobile);
            // Rating has no null marker because the field is a primitive float, so the next float
            // is read straight away.
            profile.setRating(parcel.readFloat());
            profile.setFullName(parcel.readString());
            profile.setGuid(parcel.readString());
            profile.setCurriculum(parcel.readString());
            // The nested Media reads its own identity key and fields here, between curriculum and
            // email. Moving this call on either side breaks every field after it.
            profile.setMedia(Media$$Parcelable.read(parcel, identityMap));
            profile.setEmail(parcel.readString());
            // The profile is stored under the stream key only once every field, including the
            // Media, is set.
            identityMap.put(identity, profile);
            return profile;
        }
    }

    public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(profile);
        if(identity != -1)
        {
            // A Profile already in the collection is written as its key alone, with no fields.
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(profile));
            parcel.writeString(profile.getAddress());
            // Example: a distance of 3.5 writes 1 then 3.5. A null distance writes -1 and nothing
            // else, and read then goes straight to the transportation string.
            if(profile.getDistance() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeDouble(profile.getDistance().doubleValue());
            }
            parcel.writeString(profile.getHasTransportation());
            parcel.writeString(profile.getSchool());
            parcel.writeString(profile.getGrade());
            parcel.writeString(profile.getMobile());
            parcel.writeFloat(profile.getRating());
            parcel.writeString(profile.getFullName());
            parcel.writeString(profile.getGuid());
            parcel.writeString(profile.getCurriculum());
            // Passing the same identityMap means a Media already written in this stream is sent as
            // its key alone.
            Media$$Parcelable.write(profile.getMedia(), parcel, flags, identityMap);
            parcel.writeString(profile.getEmail());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Profile getParcel()
    {
        return profile$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Starting a new collection here means identity keys restart for every standalone Profile.
        write(profile$$0, parcel, flags, new IdentityCollection());
    }

}
