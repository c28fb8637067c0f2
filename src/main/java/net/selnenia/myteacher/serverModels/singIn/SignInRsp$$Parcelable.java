/*
 * Writes a SignInRsp into an Android Parcel and rebuilds it, flattening its nine plain values and
 * handing the nested Claim and Xmpp to Claim$$Parcelable and Xmpp$$Parcelable. Passing the same
 * IdentityCollection into those calls gives all three objects one key space, so an instance
 * reached twice in one pass is written once. read must walk the parcel in exactly the order write
 * filled it, because the parcel holds no field names.
 */
package net.selnenia.myteacher.serverModels.singIn;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class SignInRsp$$Parcelable
    implements Parcelable, ParcelWrapper<SignInRsp>
{

    private SignInRsp signInRsp$$0;
    public static final Parcelable.Creator<SignInRsp$$Parcelable> CREATOR = new Parcelable.Creator<SignInRsp$$Parcelable>() {


        @Override
        public SignInRsp$$Parcelable createFromParcel(Parcel parcel) {
            return new SignInRsp$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SignInRsp$$Parcelable[] newArray(int i) {
            return new SignInRsp$$Parcelable[i] ;
        }

    };

    public SignInRsp$$Parcelable(SignInRsp signInRsp$$2) {
        signInRsp$$0 = signInRsp$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        write(signInRsp$$0, parcel, parcelableFlags, new IdentityCollection());
    }

    public static void write(SignInRsp signInRsp$$1, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        int i0 = identityMap.getKey(signInRsp$$1);

        // Layout for a first-seen instance: key, TokenType, the whole Claim block, RefreshToken,
        // AccessTokenTTL, RefreshTokenTTL, IssuedUtc, AccessToken, ProfileGuid, Guid, the whole
        // Xmpp block, ExpiresUtc.
        if (i0 == -1) {
            parcel.writeInt(identityMap.put(signInRsp$$1));
            parcel.writeString(signInRsp$$1.getTokenType());
            // getClaims() must be non-null here, since the nested write calls its getters; the
            // same holds for getXmpp() further down.
            Claim$$Parcelable.write(signInRsp$$1.getClaims(), parcel, parcelableFlags, identityMap);
            parcel.writeString(signInRsp$$1.getRefreshToken());
            parcel.writeInt(signInRsp$$1.getAccessTokenTTL());
            parcel.writeInt(signInRsp$$1.getRefreshTokenTTL());
            parcel.writeString(signInRsp$$1.getIssuedUtc());
            parcel.writeString(signInRsp$$1.getAccessToken());
            parcel.writeString(signInRsp$$1.getProfileGuid());
            parcel.writeString(signInRsp$$1.getGuid());
            Xmpp$$Parcelable.write(signInRsp$$1.getXmpp(), parcel, parcelableFlags, identityMap);
            parcel.writeString(signInRsp$$1.getExpiresUtc());
        } else {
            parcel.writeInt(i0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SignInRsp getParcel() {
        return signInRsp$$0;
    }

    public static SignInRsp read(Parcel parcel, IdentityCollection identityMap) {
        int i0 = parcel.readInt();
        SignInRsp signInRsp$$3;

        // A key that is already present and still reserved means that object is mid-build, so a
        // reference looping back to it stops the read.
        if (identityMap.containsKey(i0)) {
            if (identityMap.isReserved(i0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            signInRsp$$3 = (SignInRsp) identityMap.get(i0);
        } else {
            // Reserving and binding this instance before the nested reads lets a later reference
            // to it resolve, and i0 is bound to the finished object only once ExpiresUtc has been
            // read.
            int i1 = identityMap.reserve();

            signInRsp$$3 = new SignInRsp();
            identityMap.put(i1, signInRsp$$3);
            signInRsp$$3.setTokenType(parcel.readString());
            // The nested read consumes exactly the Claim block written at the matching step, which
            // keeps the following RefreshToken read aligned.
            signInRsp$$3.setClaims(Claim$$Parcelable.read(parcel, identityMap));
            signInRsp$$3.setRefreshToken(parcel.readString());
            signInRsp$$3.setAccessTokenTTL(parcel.readInt());
            signInRsp$$3.setRefreshTokenTTL(parcel.readInt());
            signInRsp$$3.setIssuedUtc(parcel.readString());
            signInRsp$$3.setAccessToken(parcel.readString());
            signInRsp$$3.setProfileGuid(parcel.readString());
            signInRsp$$3.setGuid(parcel.readString());
            signInRsp$$3.setXmpp(Xmpp$$Parcelable.read(parcel, identityMap));
            signInRsp$$3.setExpiresUtc(parcel.readString());
            identityMap.put(i0, signInRsp$$3);
        }
        return signInRsp$$3;
    }

}
