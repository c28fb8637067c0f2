/*
 * Moves an Xmpp through an Android Parcel by writing its two strings after an identity key and
 * rebuilding a new Xmpp from them. The static write and read are also reached from
 * SignInRsp$$Parcelable, where the shared IdentityCollection keeps one key space across the nested
 * objects. Its own writeToParcel and CREATOR start with an empty collection.
 */
package net.selnenia.myteacher.serverModels.singIn;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Xmpp$$Parcelable
    implements Parcelable, ParcelWrapper<Xmpp>
{

    private Xmpp xmpp$$0;
    public static final Parcelable.Creator<Xmpp$$Parcelable> CREATOR = new Parcelable.Creator<Xmpp$$Parcelable>() {


        @Override
        public Xmpp$$Parcelable createFromParcel(Parcel parcel) {
            return new Xmpp$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Xmpp$$Parcelable[] newArray(int i) {
            return new Xmpp$$Parcelable[i] ;
        }

    };

    public Xmpp$$Parcelable(Xmpp xmpp$$2) {
        xmpp$$0 = xmpp$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        write(xmpp$$0, parcel, parcelableFlags, new IdentityCollection());
    }

    public static void write(Xmpp xmpp$$1, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        int i0 = identityMap.getKey(xmpp$$1);

        // A new instance writes its key, then PWD, then JID; a repeated one writes only the key it
        // got earlier.
        if (i0 == -1) {
            parcel.writeInt(identityMap.put(xmpp$$1));
            parcel.writeString(xmpp$$1.getPWD());
            parcel.writeString(xmpp$$1.getJID());
        } else {
            parcel.writeInt(i0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Xmpp getParcel() {
        return xmpp$$0;
    }

    public static Xmpp read(Parcel parcel, IdentityCollection identityMap) {
        int i0 = parcel.readInt();
        Xmpp xmpp$$3;

        if (identityMap.containsKey(i0)) {
            if (identityMap.isReserved(i0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            xmpp$$3 = (Xmpp) identityMap.get(i0);
        } else {
            // i1 is reserved and filled before PWD and JID are read, and i0 is bound only
            // afterwards; the two reads keep the order write used.
            int i1 = identityMap.reserve();

            xmpp$$3 = new Xmpp();
            identityMap.put(i1, xmpp$$3);
            xmpp$$3.setPWD(parcel.readString());
            xmpp$$3.setJID(parcel.readString());
            identityMap.put(i0, xmpp$$3);
        }
        // Returns either the earlier shared instance or the new one, so two references to one Xmpp
        // in a parcel come back as a single object.
        return xmpp$$3;
    }

}
