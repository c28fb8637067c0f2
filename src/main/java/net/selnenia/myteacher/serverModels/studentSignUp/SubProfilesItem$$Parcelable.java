/*
 * Parcels a SubProfilesItem as its picture ref, a counted list of Profile entries and its guid,
 * using Profile$$Parcelable for each entry. The static write and read take the caller's
 * IdentityCollection. When StudentSignUpReq$$Parcelable calls them, every item and entry therefore
 * shares one identity space with the whole request. Write order and read order must stay
 * identical, because the parcel holds only values and no names.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubProfilesItem$$Parcelable
        implements Parcelable, ParcelWrapper<SubProfilesItem> {
    private SubProfilesItem subProfilesItem;
    public static final Parcelable.Creator<SubProfilesItem$$Parcelable> CREATOR
            = new Creator<SubProfilesItem$$Parcelable>() {

		public SubProfilesItem$$Parcelable createFromParcel(Parcel parcel) {
			return new SubProfilesItem$$Parcelable(SubProfilesItem$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public SubProfilesItem$$Parcelable[] newArray(int size) {
			return new SubProfilesItem$$Parcelable[size];
		}
	};

    public SubProfilesItem$$Parcelable(SubProfilesItem wrapped) {
        subProfilesItem = wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(subProfilesItem, parcel, flags, new IdentityCollection());
    }

    public static void write(SubProfilesItem item,  Parcel
			parcel,  int flags, IdentityCollection identityMap) {
        // Any result other than -1 from identityMap.getKey is written alone, with no fields after it.
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(item));
            parcel.writeString(item.getPictureRef());
            // A null entry list becomes the count -1, and read turns any negative count back into
            // null, while an empty list comes back empty.
            if (item.getProfile() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(item.getProfile().size());
                for (Profile profile : item.getProfile()) {
                    // Passing the same identityMap down means an entry already written elsewhere
                    // in the request appears here only as its identity int.
                    Profile$$Parcelable.write(profile, parcel, flags, identityMap);
                }
            }
            // The guid comes after the entry list, so read must finish every entry before it
            // reaches the guid.
            parcel.writeString(item.getGuid());
        }
    }

    public static SubProfilesItem read(Parcel parcel,
									   IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this item already appeared earlier in the parcel and no fields
        // follow it. The stored instance is returned, unless its key is still reserved: that marks
        // an unfinished read, and the read throws instead.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SubProfilesItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SubProfilesItem item = new SubProfilesItem();
		identityMap.put(reservation, item);
		item.setPictureRef(parcel.readString());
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
		item.setProfile(profiles);
		item.setGuid(parcel.readString());
        // The item is bound to its read identity only after every field is set, so later
        // references to it get a complete object.
        identityMap.put(identity, item);
        return item;
    }

    public SubProfilesItem getParcel() {
        return subProfilesItem;
    }
}
