/*
 * Carries a ResendCodeReq across an Android Parcel through the Parceler runtime. writeToParcel
 * calls the static write with a fresh IdentityCollection, and CREATOR calls the static read with
 * another one, so the fields must be read in the same order write puts them. Each object goes out
 * as an int key and then, only the first time it is seen, its identifier string. On read, a key
 * already seen returns the instance built earlier instead of reading more from the parcel.
 */
package net.selnenia.myteacher.serverModels.verifyPincode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ResendCodeReq; fields are read in the order they are written.
 */
public class ResendCodeReq$$Parcelable
        implements Parcelable, ParcelWrapper<ResendCodeReq> {

    /**
     * Android finds this static field by name to rebuild the wrapper; each createFromParcel starts
     * its own identity context.
     */
    public static final Parcelable.Creator<ResendCodeReq$$Parcelable> CREATOR =
            new Parcelable.Creator<ResendCodeReq$$Parcelable>() {
                public ResendCodeReq$$Parcelable createFromParcel(Parcel parcel) {
                    return new ResendCodeReq$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public ResendCodeReq$$Parcelable[] newArray(int size) {
                    return new ResendCodeReq$$Parcelable[size];
                }
            };
    private ResendCodeReq resendCodeReq;

    public ResendCodeReq$$Parcelable(ResendCodeReq resendCodeReq) {
        this.resendCodeReq = resendCodeReq;
    }

    public static ResendCodeReq read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // A known key means this object was already rebuilt in this read, so the earlier instance
        // is shared rather than read again. A key that is still only reserved means that object is
        // still being built, and the code treats this as a loop.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResendCodeReq) context.get(position);
        } else {
            int id = context.reserve();
            ResendCodeReq resendCodeReq = new ResendCodeReq();
            context.put(id, resendCodeReq);
            resendCodeReq.setIdentifier(parcel.readString());
            context.put(position, resendCodeReq);
            return resendCodeReq;
        }
    }

    public static void write(ResendCodeReq resendCodeReq, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        // getKey gives -1 for an object not yet written in this context. Otherwise only its key is
        // written; for example, one instance written twice yields key, identifier, key.
        int identity = context.getKey(resendCodeReq);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(resendCodeReq));
            parcel.writeString(resendCodeReq.getIdentifier());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ResendCodeReq$$Parcelable.write(resendCodeReq, parcel, flags, new IdentityCollection());
    }

    @Override
    public ResendCodeReq getParcel() {
        return resendCodeReq;
    }
}
