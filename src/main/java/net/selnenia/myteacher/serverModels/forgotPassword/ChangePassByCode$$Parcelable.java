/*
 * Moves a ChangePassByCode through an Android Parcel as an identity int followed by its code,
 * identifier and password strings. write stores the instance in an IdentityCollection and emits
 * its id, adding the three strings only the first time that instance is seen in the pass. read
 * reverses this: it either returns the instance already mapped to a repeated id, or creates the
 * object and fills it from the strings. Both sides must keep the same string order.
 */
package net.selnenia.myteacher.serverModels.forgotPassword;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ChangePassByCode; fields are read in the order they are written.
 */
public class ChangePassByCode$$Parcelable
        implements Parcelable, ParcelWrapper<ChangePassByCode> {

    /**
     * Rebuilds the wrapper from a parcel with a fresh IdentityCollection, so ids from another
     * parcel operation never match.
     */
    public static final Parcelable.Creator<ChangePassByCode$$Parcelable> CREATOR =
            new Parcelable.Creator<ChangePassByCode$$Parcelable>() {
                public ChangePassByCode$$Parcelable createFromParcel(Parcel parcel) {
                    return new ChangePassByCode$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public ChangePassByCode$$Parcelable[] newArray(int size) {
                    return new ChangePassByCode$$Parcelable[size];
                }
            };
    private ChangePassByCode changePassByCode;

    public ChangePassByCode$$Parcelable(ChangePassByCode changePassByCode) {
        this.changePassByCode = changePassByCode;
    }

    public static ChangePassByCode read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ChangePassByCode) context.get(position);
        } else {
            // A slot is reserved and filled with the new object before any string is read, so the
            // object is registered while its fields are still being set.
            int id = context.reserve();
            ChangePassByCode changePassByCode = new ChangePassByCode();
            context.put(id, changePassByCode);
            // Reads must follow write's order exactly. If write puts code then identifier and read
            // takes identifier first, the identifier string lands in the code field.
            changePassByCode.setCode(parcel.readString());
            changePassByCode.setIdentifier(parcel.readString());
            changePassByCode.setPassword(parcel.readString());
            context.put(position, changePassByCode);
            return changePassByCode;
        }
    }

    public static void write(ChangePassByCode changePassByCode, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(changePassByCode);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(changePassByCode));
            parcel.writeString(changePassByCode.getCode());
            parcel.writeString(changePassByCode.getIdentifier());
            parcel.writeString(changePassByCode.getPassword());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ChangePassByCode$$Parcelable.write(changePassByCode, parcel, flags, new IdentityCollection());
    }

    @Override
    public ChangePassByCode getParcel() {
        return changePassByCode;
    }
}
