/*
 * Moves a RefreshToken through an Android Parcel as an identity int followed, on first occurrence,
 * by latitude, longitude and the token string. write and read share the IdentityCollection
 * protocol: a repeated instance is written as its key only and read back as the same object. Each
 * top-level writeToParcel or createFromParcel uses a new collection, so this sharing only spans
 * one call.
 */
package net.selnenia.myteacher.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for RefreshToken; fields are read in the order they are written.
 */
public class RefreshToken$$Parcelable
        implements Parcelable, ParcelWrapper<RefreshToken> {

    public static final Parcelable.Creator<RefreshToken$$Parcelable> CREATOR =
            new Parcelable.Creator<RefreshToken$$Parcelable>() {
                public RefreshToken$$Parcelable createFromParcel(Parcel parcel) {
                    return new RefreshToken$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public RefreshToken$$Parcelable[] newArray(int size) {
                    return new RefreshToken$$Parcelable[size];
                }
            };
    private RefreshToken refreshToken;

    public RefreshToken$$Parcelable(RefreshToken refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Reads the identity first; a known, finished key returns the cached instance without reading
     * more of the parcel.
     */
    public static RefreshToken read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RefreshToken) context.get(position);
        } else {
            // Reserves a slot before the fields are read, so a reference back to this instance is
            // reported as a loop instead of being rebuilt.
            int id = context.reserve();
            RefreshToken refreshToken = new RefreshToken();
            context.put(id, refreshToken);
            refreshToken.setLatitude(parcel.readString());
            refreshToken.setLongitude(parcel.readString());
            refreshToken.setRefreshToken(parcel.readString());
            // Registers the finished object under the identity that write emitted, so later
            // references to it resolve here.
            context.put(position, refreshToken);
            return refreshToken;
        }
    }

    public static void write(RefreshToken refreshToken, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(refreshToken);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key that read will see; the three strings must follow in exactly
            // this order.
            parcel.writeInt(context.put(refreshToken));
            parcel.writeString(refreshToken.getLatitude());
            parcel.writeString(refreshToken.getLongitude());
            parcel.writeString(refreshToken.getRefreshToken());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RefreshToken$$Parcelable.write(refreshToken, parcel, flags, new IdentityCollection());
    }

    @Override
    public RefreshToken getParcel() {
        return refreshToken;
    }
}
