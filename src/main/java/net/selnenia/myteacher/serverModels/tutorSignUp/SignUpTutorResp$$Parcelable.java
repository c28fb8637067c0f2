/*
 * Moves a SignUpTutorResp across an Android Parcel as an identity key followed by its three
 * strings. write emits the key plus the fields the first time it sees an instance, and only the
 * key afterwards. read mirrors that, registering each new object in the IdentityCollection before
 * filling it. The wrapper's writeToParcel and CREATOR supply a fresh map for each parcel.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignUpTutorResp$$Parcelable
    implements Parcelable, ParcelWrapper<SignUpTutorResp>
{

    private SignUpTutorResp signUpTutorResp$$0;
    public static final android.os.Parcelable.Creator<SignUpTutorResp$$Parcelable> CREATOR = new Creator();

    public SignUpTutorResp$$Parcelable(SignUpTutorResp signuptutorresp)
    {
        signUpTutorResp$$0 = signuptutorresp;
    }

    public static SignUpTutorResp read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to an earlier instance
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SignUpTutorResp) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        SignUpTutorResp signuptutorresp = new SignUpTutorResp();
        identityMap.put(reservation, signuptutorresp);
        // The order is profile GUID, GUID, XMPP, not the field declaration order. write uses the
        // same order, and the two must change together.
        signuptutorresp.setProfileGuid(parcel.readString());
        signuptutorresp.setGuid(parcel.readString());
        signuptutorresp.setXmpp(parcel.readString());
        identityMap.put(identity, signuptutorresp);
        return signuptutorresp;
    }

    public static void write(SignUpTutorResp signuptutorresp, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // Writing the same response twice with one map emits the key and three strings, then the
        // key alone; read returns the same object for both.
        int identity = identityMap.getKey(signuptutorresp);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(signuptutorresp));
            parcel.writeString(signuptutorresp.getProfileGuid());
            parcel.writeString(signuptutorresp.getGuid());
            parcel.writeString(signuptutorresp.getXmpp());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public SignUpTutorResp getParcel()
    {
        return signUpTutorResp$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(signUpTutorResp$$0, parcel, i, new IdentityCollection());
    }

    private static class Creator
        implements android.os.Parcelable.Creator
    {

        public SignUpTutorResp$$Parcelable createFromParcel(Parcel parcel)
        {
            // The rebuilt response is wrapped, so callers unwrap it with getParcel.
            return new SignUpTutorResp$$Parcelable(SignUpTutorResp$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SignUpTutorResp$$Parcelable[] newArray(int i)
        {
            // Only sizes an array for the framework; its slots start null.
            return new SignUpTutorResp$$Parcelable[i];
        }



        private Creator()
        {
        }

    }

}
