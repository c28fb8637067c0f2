/*
 * Writes a StudentSignUpReq into a Parcel and rebuilds it, calling the static write and read of
 * the SubProfilesItem and Profile wrappers for its two lists. One IdentityCollection is passed
 * through the whole tree, so an instance reached twice is written in full once and after that only
 * as its identity int. The order in write is the wire format: privatekey, role, identity, the
 * sub-profile list, latitude, the profile list, type, longitude. read consumes exactly that order,
 * so a change to one side needs the same change on the other.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StudentSignUpReq$$Parcelable
        implements Parcelable, ParcelWrapper<StudentSignUpReq> {
    private StudentSignUpReq studentSignUpReq;
    public static final Parcelable.Creator<StudentSignUpReq$$Parcelable> CREATOR
            = new Creator<StudentSignUpReq$$Parcelable>() {

		public StudentSignUpReq$$Parcelable createFromParcel(Parcel parcel) {
			return new StudentSignUpReq$$Parcelable(StudentSignUpReq$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public StudentSignUpReq$$Parcelable[] newArray(int size) {
			return new StudentSignUpReq$$Parcelable[size];
		}
	};

    public StudentSignUpReq$$Parcelable(StudentSignUpReq wrapped) {
        studentSignUpReq = wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(studentSignUpReq, parcel, flags, new IdentityCollection());
    }

    public static void write(StudentSignUpReq request,  Parcel
			parcel,  int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(request);
        // An already registered request is written as its identity only, and read resolves it from
        // the same collection.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(request));
            parcel.writeString(request.getPrivatekey());
            parcel.writeString(request.getRole());
            parcel.writeString(request.getIdentity());
            // A null list is written as a count of -1 so that read can restore null rather than an
            // empty list. An empty list writes 0 and comes back empty.
            if (request.getSubProfiles() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(request.getSubProfiles().size());
                for (SubProfilesItem subProfilesItem : request.getSubProfiles()) {
                    SubProfilesItem$$Parcelable.write(subProfilesItem, parcel, flags, identityMap);
                }
            }
            parcel.writeDouble(request.getLatitude());
            // The profile list uses the same -1 marker for null, followed by each entry in list
            // order.
            if (request.getProfile() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(request.getProfile().size());
                for (Profile profile : request.getProfile()) {
                    Profile$$Parcelable.write(profile, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(request.getType());
            parcel.writeDouble(request.getLongitude());
        }
    }

    public static StudentSignUpReq read(Parcel parcel,
										IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StudentSignUpReq) identityMap.get(identity);
        }
        // The new request is registered under a reserved key before any nested read. The nested
        // reads therefore run while it is marked as under construction, and it is bound to its
        // read identity only at the end.
        int reservation = identityMap.reserve();
        StudentSignUpReq request = new StudentSignUpReq();
		identityMap.put(reservation, request);
		request.setPrivatekey(parcel.readString());
		request.setRole(parcel.readString());
		request.setIdentity(parcel.readString());
        int subProfilesSize = parcel.readInt();
        ArrayList<SubProfilesItem> subProfiles;
        // Any negative count, not just -1, yields a null list.
        if (subProfilesSize < 0) {
            subProfiles = null;
        } else {
            subProfiles = new ArrayList<>(subProfilesSize);
            // Each element read consumes its own identity int and fields, so the parcel has to
            // contain as many elements as the count written before them.
            for (int index = 0; index < subProfilesSize; index++) {
				SubProfilesItem subProfilesItem = SubProfilesItem$$Parcelable.read(parcel, identityMap);
                subProfiles.add(subProfilesItem);
            }
        }
		request.setSubProfiles(subProfiles);
		request.setLatitude(parcel.readDouble());
        int profilesSize = parcel.readInt();
        ArrayList<Profile> profiles;
        if (profilesSize < 0) {
            profiles = null;
        } else {
            profiles = new ArrayList<>(profilesSize);
            for (int index = 0; index < profilesSize; index++) {
				Profile profile = Profile$$Parcelable.read(parcel, identityMap);
                profiles.add(profile);
            }
        }
		request.setProfile(profiles);
		request.setType(parcel.readInt());
		request.setLongitude(parcel.readDouble());
        // Binding the identity last means that a later reference to it in the same parcel resolves
        // to this fully populated request.
        identityMap.put(identity, request);
        return request;
    }

    public StudentSignUpReq getParcel() {
        return studentSignUpReq;
    }
}
