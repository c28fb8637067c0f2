/*
 * Copies a Profile, with its nested Media, through an Android Parcel. write puts down a reference
 * int, address, distance, four strings, rating, name, guid, curriculum, the Media through
 * Media$$Parcelable.write, and then email. read consumes these in the same order. The same
 * IdentityCollection is passed to the Media calls, so a Media shared by two profiles in one pass
 * is parcelled once and then referred to by its key.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    private Profile profile;
    public static final android.os.Parcelable.Creator<Profile$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Profile$$Parcelable>() {

        public Profile$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per top-level parcel means keys never carry over between
            // separate parcels.
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int i)
        {
            return new Profile$$Parcelable[i];
        }

    };

    public Profile$$Parcelable(Profile profile)
    {
        this.profile = profile;
    }

    public static Profile read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        // A key already seen returns the built Profile. A key that is only reserved means a loop,
        // and read throws rather than recursing forever.
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Profile)identityMap.get(i);
        }
        int j = identityMap.reserve();
        Profile profile = new Profile();
        // The Profile is placed in the map before the Media read, which uses the same map.
        identityMap.put(j, profile);
        profile.setAddress(parcel.readString());
        Integer distance;
        // Distance and Rating each use a flag int before the value. A rating of 4 takes two ints,
        // 1 and then 4, while a null rating takes a single -1.
        if(parcel.readInt() < 0)
            distance = null;
        else
            distance = Integer.valueOf(parcel.readInt());
        profile.setDistance(distance);
        profile.setHasTransportation(parcel.readString());
        profile.setSchool(parcel.readString());
        profile.setGrade(parcel.readString());
        profile.setMobile(parcel.readString());
        Integer rating;
        if(parcel.readInt() < 0)
            rating = null;
        else
            rating = Integer.valueOf(parcel.readInt());
        profile.setRating(rating);
        profile.setFullName(parcel.readString());
        profile.setGuid(parcel.readString());
        profile.setCurriculum(parcel.readString());
        // The whole Media record sits between curriculum and email, so every one of its fields
        // must be consumed before email is read.
        profile.setMedia(Media$$Parcelable.read(parcel, identityMap));
        profile.setEmail(parcel.readString());
        identityMap.put(i, profile);
        return profile;
    }

    public static void write(Profile profile, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(profile);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        // put registers the Profile and returns its key, and read later stores the rebuilt Profile
        // under that key.
        parcel.writeInt(identityMap.put(profile));
        parcel.writeString(profile.getAddress());
        if(profile.getDistance() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(profile.getDistance().intValue());
        }
        parcel.writeString(profile.getHasTransportation());
        parcel.writeString(profile.getSchool());
        parcel.writeString(profile.getGrade());
        parcel.writeString(profile.getMobile());
        if(profile.getRating() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(profile.getRating().intValue());
        }
        parcel.writeString(profile.getFullName());
        parcel.writeString(profile.getGuid());
        parcel.writeString(profile.getCurriculum());
        // Writes the Media in the slot that read expects, after curriculum and before email.
        Media$$Parcelable.write(profile.getMedia(), parcel, i, identityMap);
        parcel.writeString(profile.getEmail());
    }

    public int describeContents()
    {
        return 0;
    }

    public Profile getParcel()
    {
        return profile;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(profile, parcel, i, new IdentityCollection());
    }

}
