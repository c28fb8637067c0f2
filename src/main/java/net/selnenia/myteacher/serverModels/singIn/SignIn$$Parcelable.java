/*
 * Lets a SignIn travel through an Android Parcel by writing its fields as one flat sequence and
 * rebuilding a new SignIn from that sequence. The static write and read share an
 * IdentityCollection, so a SignIn seen again in the same pass is stored as its key alone.
 * writeToParcel and CREATOR.createFromParcel each begin with an empty collection.
 */
package net.selnenia.myteacher.serverModels.singIn;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class SignIn$$Parcelable
    implements Parcelable, ParcelWrapper<SignIn>
{

    private SignIn signIn$$0;
    /**
     * Android looks this public static field up by name to rebuild the wrapper; newArray only
     * allocates an array of i nulls.
     */
    public static final Parcelable.Creator<SignIn$$Parcelable> CREATOR = new Parcelable.Creator<SignIn$$Parcelable>() {


        @Override
        public SignIn$$Parcelable createFromParcel(Parcel parcel) {
            return new SignIn$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SignIn$$Parcelable[] newArray(int i) {
            return new SignIn$$Parcelable[i] ;
        }

    };

    public SignIn$$Parcelable(SignIn signIn$$2) {
        signIn$$0 = signIn$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        write(signIn$$0, parcel, parcelableFlags, new IdentityCollection());
    }

    public static void write(SignIn signIn$$1, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        int i0 = identityMap.getKey(signIn$$1);

        // For a first-seen instance the parcel holds an int key, the Privatekey string, the
        // Identity string and the Type int, and read consumes the same four values in that order.
        if (i0 == -1) {
            parcel.writeInt(identityMap.put(signIn$$1));
            parcel.writeString(signIn$$1.getPrivatekey());
            parcel.writeString(signIn$$1.getIdentity());
            parcel.writeInt(signIn$$1.getType());
        } else {
            parcel.writeInt(i0);
        }
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SignIn getParcel() {
        return signIn$$0;
    }

    public static SignIn read(Parcel parcel, IdentityCollection identityMap) {
        int i0 = parcel.readInt();
        SignIn signIn$$3;

        if (identityMap.containsKey(i0)) {
            // A key still marked reserved belongs to a SignIn whose fields are not all read yet,
            // so reading stops with this exception instead of returning a half-built instance.
            if (identityMap.isReserved(i0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            signIn$$3 = (SignIn) identityMap.get(i0);
        } else {
            int i1 = identityMap.reserve();

            signIn$$3 = new SignIn();
            identityMap.put(i1, signIn$$3);
            signIn$$3.setPrivatekey(parcel.readString());
            signIn$$3.setIdentity(parcel.readString());
            signIn$$3.setType(parcel.readInt());
            identityMap.put(i0, signIn$$3);
        }
        return signIn$$3;
    }

}
