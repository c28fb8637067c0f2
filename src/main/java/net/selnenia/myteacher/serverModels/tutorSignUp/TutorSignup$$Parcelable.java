/*
 * Flattens a TutorSignup, including its list of Profile entries, into an Android Parcel and
 * rebuilds it. Most fields travel as strings. The list is written as a count followed by each
 * Profile, passed through Profile$$Parcelable with the same IdentityCollection. The type is
 * written as a presence marker plus a value. read must consume values in exactly the order write
 * produces them: private key, role, identity, latitude, profiles, type, longitude.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TutorSignup$$Parcelable
    implements Parcelable, ParcelWrapper<TutorSignup>
{

    private TutorSignup tutorSignup$$0;
    public static final android.os.Parcelable.Creator<TutorSignup$$Parcelable> CREATOR = new Creator();

    public TutorSignup$$Parcelable(TutorSignup tutorsignup)
    {
        tutorSignup$$0 = tutorsignup;
    }

    public static TutorSignup read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to an earlier instance
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TutorSignup) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        TutorSignup tutorsignup = new TutorSignup();
        identityMap.put(reservation, tutorsignup);
        // This order must track write line for line; one missing read shifts every later value
        // into the wrong field.
        tutorsignup.setPrivatekey(parcel.readString());
        tutorsignup.setRole(parcel.readString());
        tutorsignup.setIdentity(parcel.readString());
        tutorsignup.setLatitude(parcel.readString());
        // A negative size marks a null list
        int size = parcel.readInt();
        ArrayList<Profile> list;
        if (size < 0) {
            list = null;
        } else {
            // A size of 2 yields two Profile reads. A Profile repeated in the list arrives the
            // second time as just its key and is returned as the same object.
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Passing the shared identityMap, not a new one, lets repeated Profiles resolve to
                // instances read earlier in this parcel.
                list.add(Profile$$Parcelable.read(parcel, identityMap));
            }
        }
        tutorsignup.setProfile(list);
        // A negative marker means the type is null; otherwise the value follows
        tutorsignup.setType(parcel.readInt() >= 0 ? Integer.valueOf(parcel.readInt()) : null);
        tutorsignup.setLongitude(parcel.readString());
        identityMap.put(identity, tutorsignup);
        return tutorsignup;
    }

    public static void write(TutorSignup tutorsignup, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(tutorsignup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new instance its key, which is written ahead of its fields so read
            // can register the instance under the same key.
            parcel.writeInt(identityMap.put(tutorsignup));
            parcel.writeString(tutorsignup.getPrivatekey());
            parcel.writeString(tutorsignup.getRole());
            parcel.writeString(tutorsignup.getIdentity());
            parcel.writeString(tutorsignup.getLatitude());
            // Null and empty lists differ on the wire: null writes -1, empty writes 0, and read
            // restores each as it was written.
            if (tutorsignup.getProfile() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tutorsignup.getProfile().size());
                for (Profile profile : tutorsignup.getProfile()) {
                    // Every Profile shares this map, so a Profile already written earlier in this
                    // parcel goes out as its key only.
                    Profile$$Parcelable.write(profile, parcel, i, identityMap);
                }
            }
            if (tutorsignup.getType() == null) {
                parcel.writeInt(-1);
            } else {
                // The marker 1 tells read that a value follows; read only checks that the marker
                // is non-negative.
                parcel.writeInt(1);
                parcel.writeInt(tutorsignup.getType());
            }
            parcel.writeString(tutorsignup.getLongitude());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public TutorSignup getParcel()
    {
        return tutorSignup$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(tutorSignup$$0, parcel, i, new IdentityCollection());
    }

    private static class Creator
        implements android.os.Parcelable.Creator
    {

        public TutorSignup$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TutorSignup$$Parcelable(TutorSignup$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TutorSignup$$Parcelable[] newArray(int i)
        {
            return new TutorSignup$$Parcelable[i];
        }



        private Creator()
        {
        }

    }

}
