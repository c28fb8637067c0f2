/*
 * Packs a VerifyPincode into an Android Parcel and unpacks it, so it can travel through Intents or
 * Bundles. write puts in an identity key, then the code, then the guid, and read takes them back
 * in that order through the setters. Both fields are strings, so changing the order on only one
 * side would silently swap them rather than fail.
 */
package net.selnenia.myteacher.serverModels.verifyPincode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerifyPincode$$Parcelable
        implements Parcelable, ParcelWrapper<VerifyPincode> {

    public static final Parcelable.Creator<VerifyPincode$$Parcelable> CREATOR =
            new Parcelable.Creator<VerifyPincode$$Parcelable>() {
                public VerifyPincode$$Parcelable createFromParcel(Parcel parcel) {
                    return new VerifyPincode$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public VerifyPincode$$Parcelable[] newArray(int size) {
                    return new VerifyPincode$$Parcelable[size];
                }
            };
    private VerifyPincode verifyPincode;

    public VerifyPincode$$Parcelable(VerifyPincode verifyPincode) {
        this.verifyPincode = verifyPincode;
    }

    public static VerifyPincode read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // A key seen before in this context returns the same VerifyPincode object. A reserved key
        // means that object is still being built, and reading cannot go on.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VerifyPincode) context.get(position);
        } else {
            int id = context.reserve();
            VerifyPincode verifyPincode = new VerifyPincode();
            context.put(id, verifyPincode);
            verifyPincode.setCode(parcel.readString());
            verifyPincode.setGuid(parcel.readString());
            context.put(position, verifyPincode);
            return verifyPincode;
        }
    }

    public static void write(VerifyPincode verifyPincode, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(verifyPincode);
        // getKey yields -1 when this object has not been written in the current context. Otherwise
        // only its key is stored.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(verifyPincode));
            parcel.writeString(verifyPincode.getCode());
            parcel.writeString(verifyPincode.getGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new IdentityCollection, so keys are shared only within one
        // parcel.
        VerifyPincode$$Parcelable.write(verifyPincode, parcel, flags, new IdentityCollection());
    }

    @Override
    public VerifyPincode getParcel() {
        return verifyPincode;
    }
}
