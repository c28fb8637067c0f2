/*
 * Moves a Profile through an Android Parcel and back, wrapping it as a Parcelable. writeToParcel
 * and CREATOR open a fresh IdentityCollection and call the static write and read. These pass the
 * same collection on to Media$$Parcelable for the nested media, so one key space covers the whole
 * Profile graph. read has to mirror write value for value, because the parcel stores only a
 * sequence of values. A new field must be added at the same position in both methods.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile>
{

    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile profile$$0;

    public Profile$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile profile$$2) {
        profile$$0 = profile$$2;
    }

    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile getParcel() {
        return profile$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // The flags are passed through unchanged to write and from there on to
        // Media$$Parcelable.write.
        write(profile$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A Profile already in this IdentityCollection is written as its key alone. Otherwise it gets a new
     * key and all its fields follow.
     */
    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile profile$$2, android.os.Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
        int identity = identityMap$$2 .getKey(profile$$2);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            // put registers this Profile and returns its new key, so the key comes before the
            // fields in the parcel.
            parcel$$2 .writeInt(identityMap$$2 .put(profile$$2));
            parcel$$2 .writeString(profile$$2 .getAddress());
            // Distance and rating are nullable Doubles. A -1 marker stands for null; otherwise 1
            // is followed by writeDouble. A rating of 4.5 is written as 1 then 4.5.
            if (profile$$2 .getDistance() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeDouble(profile$$2 .getDistance());
            }
            // The values are written in this fixed order, which differs from the field order in
            // Profile. read follows this order, not the class's.
            parcel$$2 .writeString(profile$$2 .getHasTransportation());
            parcel$$2 .writeString(profile$$2 .getSchool());
            parcel$$2 .writeString(profile$$2 .getGrade());
            parcel$$2 .writeString(profile$$2 .getMobile());
            if (profile$$2 .getRating() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeDouble(profile$$2 .getRating());
            }
            parcel$$2 .writeString(profile$$2 .getFullName());
            parcel$$2 .writeString(profile$$2 .getGuid());
            parcel$$2 .writeString(profile$$2 .getCurriculum());
            // Media shares this IdentityCollection, so a Media instance reached more than once in one
            // write is stored once, and later occurrences are written as keys only.
            Media$$Parcelable.write(profile$$2 .getMedia(), parcel$$2, flags$$1, identityMap$$2);
            parcel$$2 .writeString(profile$$2 .getEmail());
        }
    }

    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$3) {
        net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile profile$$7;
        int identity$$1 = parcel$$3 .readInt();
        // A key seen before returns the earlier Profile. A key that is only reserved means that
        // Profile is still being built, and the read throws.
        if (identityMap$$3 .containsKey(identity$$1)) {
            if (identityMap$$3 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile) identityMap$$3 .get(identity$$1));
        } else {
            // A key is reserved and the empty Profile is stored there before any field is read, so
            // it is registered while Media and the other values are read.
            int reservation$$0 = identityMap$$3 .reserve();
            profile$$7 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile();
            identityMap$$3 .put(reservation$$0, profile$$7);
            profile$$7 .setAddress(parcel$$3 .readString());
            // readInt takes the marker. A negative marker yields null with no double consumed;
            // otherwise readDouble reads the value.
            profile$$7 .setDistance(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readDouble());
            profile$$7 .setHasTransportation(parcel$$3 .readString());
            profile$$7 .setSchool(parcel$$3 .readString());
            profile$$7 .setGrade(parcel$$3 .readString());
            profile$$7 .setMobile(parcel$$3 .readString());
            profile$$7 .setRating(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readDouble());
            profile$$7 .setFullName(parcel$$3 .readString());
            profile$$7 .setGuid(parcel$$3 .readString());
            profile$$7 .setCurriculum(parcel$$3 .readString());
            // Media is read with the same IdentityCollection, so a key written earlier in this
            // parcel resolves to the instance already built.
            profile$$7 .setMedia(Media$$Parcelable.read(parcel$$3, identityMap$$3));
            profile$$7 .setEmail(parcel$$3 .readString());
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Profile profile$$6 = profile$$7;
            // Filing the finished Profile under the key from the parcel lets later references to
            // that key return this instance.
            identityMap$$3 .put(identity$$1, profile$$6);
            return profile$$6;
        }
    }

    public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Profile$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new Profile$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int size) {
            return new Profile$$Parcelable[size] ;
        }

    }
    ;

}
