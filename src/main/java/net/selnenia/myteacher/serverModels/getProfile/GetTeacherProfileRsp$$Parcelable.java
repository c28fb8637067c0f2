/*
 * Lets a teacher profile response travel through an Android Parcel using Parceler's identity
 * scheme. writeToParcel and the Creator each start a fresh IdentityCollection and then call the
 * static write or read. Those nest into the sub-profile, profile, moderation and choices writers
 * with the same collection, so an object reached twice is stored once and read back as one shared
 * instance. The parcel holds no field names, so read must take the fields in exactly the order
 * write puts them.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.selnenia.myteacher.profiles.subProfiles.SubProfileObject;
import net.selnenia.myteacher.profiles.subProfiles.SubProfileObject$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetTeacherProfileRsp$$Parcelable
        implements Parcelable, ParcelWrapper<GetTeacherProfileRsp> {
  /**
   * The instance getParcel hands out: either the one passed to the constructor or the one rebuilt
   * by the Creator.
   */
  private GetTeacherProfileRsp teacherProfileRsp;

  public GetTeacherProfileRsp$$Parcelable(GetTeacherProfileRsp wrapped) {
    teacherProfileRsp = wrapped;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection for each top-level write keeps identity keys scoped to this one parcel.
    write(teacherProfileRsp, parcel, flags, new IdentityCollection());
  }

  public static void write(GetTeacherProfileRsp source, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this object was already written earlier in the same parcel. Only
    // its key is written, and the reader returns the instance it built the first time.
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new key. The key comes before the fields so the
      // reader can register the instance before reading them.
      parcel.writeInt(identityMap.put(source));
      // -1 marks a null list or value
      if (source.getSubProfiles() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getSubProfiles().size());
        for (SubProfileObject subProfileObject : source.getSubProfiles()) {
          SubProfileObject$$Parcelable.write(subProfileObject, parcel, flags, identityMap);
        }
      }
      // Integers use a presence flag: -1 for null, otherwise 1 followed by the value, so a null
      // survives the round trip instead of becoming 0.
      if (source.getTotalExperience() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(source.getTotalExperience());
      }
      if (source.getProfile() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(source.getProfile().size());
        for (Profile profile : source.getProfile()) {
          Profile$$Parcelable.write(profile, parcel, flags, identityMap);
        }
      }
      // Moderation and Choices go through their own writers with the same identity map, so
      // instances shared with other parts of the graph stay shared.
      Moderation$$Parcelable.write(source.getModeration(), parcel, flags, identityMap);
      // Latitude and longitude are primitive doubles, so they are written directly with no null
      // marker.
      parcel.writeDouble(source.getLatitude());
      parcel.writeString(source.getGuid());
      Choices$$Parcelable.write(source.getChoices(), parcel, flags, identityMap);
      parcel.writeDouble(source.getLongitude());
    }
  }

  @Override
  public GetTeacherProfileRsp getParcel() {
    return teacherProfileRsp;
  }

  public static final Parcelable.Creator<GetTeacherProfileRsp$$Parcelable> CREATOR = new Parcelable.Creator<GetTeacherProfileRsp$$Parcelable>() {
    @Override
    public GetTeacherProfileRsp$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel is read with a new collection, matching the fresh one used when it was
      // written.
      return new GetTeacherProfileRsp$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public GetTeacherProfileRsp$$Parcelable[] newArray(int size) {
      return new GetTeacherProfileRsp$$Parcelable[size];
    }
  };

  public static GetTeacherProfileRsp read(Parcel parcel, IdentityCollection identityMap) {
    // The first int is the identity key. If the map already holds it, the object was read earlier
    // in this parcel.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved points back to an object whose fields are still being
      // read, so no finished instance can be returned.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GetTeacherProfileRsp) identityMap.get(identity);
    }
    GetTeacherProfileRsp created;
    // The empty instance is registered under a reserved key before its fields are read. Nested
    // reads then find it in the map, so reserve and put must stay ahead of the field reads.
    int reservation = identityMap.reserve();
    created = new GetTeacherProfileRsp();
    identityMap.put(reservation, created);
    ArrayList<SubProfileObject> subProfiles;
    int subProfileCount = parcel.readInt();
    // Any negative count reads as null, while zero gives an empty list, so null and empty stay
    // distinct after the round trip.
    if (subProfileCount < 0) {
      subProfiles = null;
    } else {
      subProfiles = new ArrayList<SubProfileObject>(subProfileCount);
      for (int i = 0; i < subProfileCount; i++) {
        subProfiles.add(SubProfileObject$$Parcelable.read(parcel, identityMap));
      }
    }
    created.setSubProfiles(subProfiles);
    Integer totalExperience;
    int totalExperienceFlag = parcel.readInt();
    if (totalExperienceFlag < 0) {
      totalExperience = null;
    } else {
      totalExperience = parcel.readInt();
    }
    created.setTotalExperience(totalExperience);
    ArrayList<Profile> profiles;
    int profileCount = parcel.readInt();
    if (profileCount < 0) {
      profiles = null;
    } else {
      profiles = new ArrayList<Profile>(profileCount);
      for (int i = 0; i < profileCount; i++) {
        Profile profile = Profile$$Parcelable.read(parcel, identityMap);
        profiles.add(profile);
      }
    }
    created.setProfile(profiles);
    // From here the reads must mirror write exactly: moderation, latitude, guid, choices,
    // longitude. A swap would shift every later value.
    created.setModeration(Moderation$$Parcelable.read(parcel, identityMap));
    created.setLatitude(parcel.readDouble());
    created.setGuid(parcel.readString());
    created.setChoices(Choices$$Parcelable.read(parcel, identityMap));
    created.setLongitude(parcel.readDouble());
    GetTeacherProfileRsp result = created;
    // Stored under the key read from the parcel so later references to this identity resolve to
    // this instance.
    identityMap.put(identity, result);
    return result;
  }
}
