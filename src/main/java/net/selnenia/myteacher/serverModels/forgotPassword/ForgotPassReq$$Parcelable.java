/*
 * Moves a ForgotPassReq through an Android Parcel as an identity int and, the first time that
 * instance is written in a pass, its identifier string. write assigns or reuses the id in an
 * IdentityCollection. read returns the instance already mapped to a repeated id, or builds a new
 * one and sets its identifier from the next string. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so ids match only within one pass.
 */
package net.selnenia.myteacher.serverModels.forgotPassword;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ForgotPassReq; fields are read in the order they are written.
 */
public class ForgotPassReq$$Parcelable
        implements Parcelable, ParcelWrapper<ForgotPassReq> {

    public static final Parcelable.Creator<ForgotPassReq$$Parcelable> CREATOR =
            new Parcelable.Creator<ForgotPassReq$$Parcelable>() {
                public ForgotPassReq$$Parcelable createFromParcel(Parcel parcel) {
                    return new ForgotPassReq$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public ForgotPassReq$$Parcelable[] newArray(int size) {
                    return new ForgotPassReq$$Parcelable[size];
                }
            };
    private ForgotPassReq forgotPassReq;

    public ForgotPassReq$$Parcelable(ForgotPassReq forgotPassReq) {
        this.forgotPassReq = forgotPassReq;
    }

    public static ForgotPassReq read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // A repeated id means this request was already read in this pass, and it is returned as
        // is. If its slot is still marked reserved, reading throws rather than return a half-built
        // object.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ForgotPassReq) context.get(position);
        } else {
            int id = context.reserve();
            ForgotPassReq forgotPassReq = new ForgotPassReq();
            context.put(id, forgotPassReq);
            forgotPassReq.setIdentifier(parcel.readString());
            context.put(position, forgotPassReq);
            return forgotPassReq;
        }
    }

    public static void write(ForgotPassReq forgotPassReq, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(forgotPassReq);
        // A result of -1 from getKey means the instance is not yet in this pass's collection.
        // Otherwise only its id is written and the identifier is not repeated.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(forgotPassReq));
            parcel.writeString(forgotPassReq.getIdentifier());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ForgotPassReq$$Parcelable.write(forgotPassReq, parcel, flags, new IdentityCollection());
    }

    @Override
    public ForgotPassReq getParcel() {
        return forgotPassReq;
    }
}
