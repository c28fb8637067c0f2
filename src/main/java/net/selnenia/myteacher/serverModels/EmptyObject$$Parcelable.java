/*
 * Carries an EmptyObject through an Android Parcel even though it has no fields, so one identity
 * int is the whole payload. write records the instance in an IdentityCollection and emits its id.
 * read maps that id back to an instance, creating one the first time it meets the id.
 * writeToParcel and CREATOR each start with a new IdentityCollection, so ids are matched only
 * within a single write or read pass.
 */
package net.selnenia.myteacher.serverModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for EmptyObject; fields are read in the order they are written.
 */
public class EmptyObject$$Parcelable
        implements Parcelable, ParcelWrapper<EmptyObject> {

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper. It reads with a fresh
     * IdentityCollection, matching the fresh one writeToParcel starts with.
     */
    public static final Parcelable.Creator<EmptyObject$$Parcelable> CREATOR =
            new Parcelable.Creator<EmptyObject$$Parcelable>() {
                public EmptyObject$$Parcelable createFromParcel(Parcel parcel) {
                    return new EmptyObject$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public EmptyObject$$Parcelable[] newArray(int size) {
                    return new EmptyObject$$Parcelable[size];
                }
            };
    private EmptyObject emptyObject;

    public EmptyObject$$Parcelable(EmptyObject emptyObject) {
        this.emptyObject = emptyObject;
    }

    public static EmptyObject read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // An id seen before returns the instance already built for it, so one object written twice
        // comes back as one object. A slot still marked reserved throws instead of handing out an
        // unfinished instance.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EmptyObject) context.get(position);
        } else {
            int id = context.reserve();
            EmptyObject emptyObject = new EmptyObject();
            context.put(id, emptyObject);
            context.put(position, emptyObject);
            return emptyObject;
        }
    }

    public static void write(EmptyObject emptyObject, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(emptyObject);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(emptyObject));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        EmptyObject$$Parcelable.write(emptyObject, parcel, flags, new IdentityCollection());
    }

    @Override
    public EmptyObject getParcel() {
        return emptyObject;
    }
}
