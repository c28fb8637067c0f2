/*
 * Writes a GetStudentProfileRsp into an Android Parcel and rebuilds it. writeToParcel and the
 * CREATOR each open a new IdentityCollection. The static write and read share that table with the
 * SubProfile, Profile, Moderation and Choices wrappers, so a repeated instance is written once and
 * read back as one object. The parcel sequence is: identity, sub-profiles, total experience,
 * profiles, moderation, latitude, guid, choices and longitude. read consumes exactly this
 * sequence, so a field added on one side must be added at the same position on the other.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile;
import net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetStudentProfileRsp$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.getProfile.GetStudentProfileRsp>
{

    private GetStudentProfileRsp rsp;
    /**
     * createFromParcel gives each top-level read its own identity table.
     */
    public static final android.os.Parcelable.Creator<GetStudentProfileRsp$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GetStudentProfileRsp$$Parcelable>() {


        public GetStudentProfileRsp$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new GetStudentProfileRsp$$Parcelable(net.selnenia.myteacher.serverModels.getProfile.GetStudentProfileRsp$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetStudentProfileRsp$$Parcelable[] newArray(int i)
        {
            return new GetStudentProfileRsp$$Parcelable[Integer.valueOf(i).intValue()];
        }

    }
;

    public GetStudentProfileRsp$$Parcelable(GetStudentProfileRsp rsp)
    {
        this.rsp = rsp;
    }

    public int describeContents()
    {
        return 0;
    }


    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        // The flags in i are handed unchanged to every nested write.
        write(rsp, parcel, i, new IdentityCollection());
    }


    public static net.selnenia.myteacher.serverModels.getProfile.GetStudentProfileRsp read(android.os.Parcel parcel, IdentityCollection identityCollection)
    {
        // This stays null unless the presence flag read below is non-negative.
        Integer totalExperience = null;
        int i = parcel.readInt();
        GetStudentProfileRsp getstudentprofilersp;
        // A known, finished identity returns the earlier instance. A known identity that is still
        // reserved means a reference loop, and read throws.
        if(identityCollection.containsKey(i))
        {
            if(identityCollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetStudentProfileRsp)identityCollection.get(i);
        }
        // The object is registered before its children are read, so nested reads that share the
        // table can see it.
        int j = identityCollection.reserve();
        getstudentprofilersp = new GetStudentProfileRsp();
        identityCollection.put(j, getstudentprofilersp);
        // A negative count stands for a null list
        ArrayList<SubProfile> obj;
        int k = parcel.readInt();
        int l;
        // Lists use a signed count: -1 gives null, 0 gives an empty list, and n reads n SubProfile
        // records.
        if(k < 0)
            obj = null;
        else
        {
            obj = new ArrayList<SubProfile>(k);
            l = 0;
            while(l < k)
            {
                obj.add(SubProfile$$Parcelable.read(parcel, identityCollection));
                l++;
            }
        }
        getstudentprofilersp.setSubProfiles(obj);
        // For example, write emits -1 for a null TotalExperience, so nothing more is read. For 5
        // it emits 1 and then 5, so the flag passes and 5 is read.
        if(parcel.readInt() >= 0)
            totalExperience = Integer.valueOf(parcel.readInt());
        getstudentprofilersp.setTotalExperience(totalExperience);
        k = parcel.readInt();
        ArrayList<Profile> profiles;
        if(k < 0)
            profiles = null;
        else
        {
            profiles = new ArrayList<Profile>(k);
            l = 0;
            while(l < k)
            {
                profiles.add(net.selnenia.myteacher.serverModels.getProfile.Profile$$Parcelable.read(parcel, identityCollection));
                l++;
            }
        }
        getstudentprofilersp.setProfile(profiles);
        // Moderation and Choices are read in place through their own wrappers, with the same
        // table, between the profiles and the coordinates.
        getstudentprofilersp.setModeration(net.selnenia.myteacher.serverModels.getProfile.Moderation$$Parcelable.read(parcel, identityCollection));
        // The doubles and guid carry no null marker. The doubles are primitives, and Parcel string
        // calls carry null themselves.
        getstudentprofilersp.setLatitude(parcel.readDouble());
        getstudentprofilersp.setGuid(parcel.readString());
        getstudentprofilersp.setChoices(net.selnenia.myteacher.serverModels.getProfile.Choices$$Parcelable.read(parcel, identityCollection));
        getstudentprofilersp.setLongitude(parcel.readDouble());
        // Stored under the parcel's identity so later references to this number resolve to this
        // object.
        identityCollection.put(i, getstudentprofilersp);
        return getstudentprofilersp;
    }

    public static void write(net.selnenia.myteacher.serverModels.getProfile.GetStudentProfileRsp getstudentprofilersp, android.os.Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // An instance already written is referred to by its identity
        int j = identityCollection.getKey(getstudentprofilersp);
        // A result other than -1 means this table already wrote the object, so only its identity
        // is written.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        parcel.writeInt(identityCollection.put(getstudentprofilersp));
        if(getstudentprofilersp.getSubProfiles() == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(getstudentprofilersp.getSubProfiles().size());
            for(Iterator iterator = getstudentprofilersp.getSubProfiles().iterator(); iterator.hasNext(); SubProfile$$Parcelable.write((SubProfile)iterator.next(), parcel, i, identityCollection));
        }
        // A -1 or 1 flag precedes the number because a null Integer cannot be written as a plain
        // int.
        if(getstudentprofilersp.getTotalExperience() == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(1);
            parcel.writeInt(getstudentprofilersp.getTotalExperience().intValue());
        }
        if(getstudentprofilersp.getProfile() == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(getstudentprofilersp.getProfile().size());
            for(Iterator iterator1 = getstudentprofilersp.getProfile().iterator(); iterator1.hasNext(); net.selnenia.myteacher.serverModels.getProfile.Profile$$Parcelable.write((net.selnenia.myteacher.serverModels.getProfile.Profile)iterator1.next(), parcel, i, identityCollection));
        }
        // Written after the profile list and before latitude, the position where read expects it.
        net.selnenia.myteacher.serverModels.getProfile.Moderation$$Parcelable.write(getstudentprofilersp.getModeration(), parcel, i, identityCollection);
        parcel.writeDouble(getstudentprofilersp.getLatitude());
        parcel.writeString(getstudentprofilersp.getGuid());
        net.selnenia.myteacher.serverModels.getProfile.Choices$$Parcelable.write(getstudentprofilersp.getChoices(), parcel, i, identityCollection);
        parcel.writeDouble(getstudentprofilersp.getLongitude());
    }

    public GetStudentProfileRsp getParcel()
    {
        return rsp;
    }
}
