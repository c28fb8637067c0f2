/*
 * Carries a GetSubProfiles through an Android Parcel as an identity int plus, the first time an
 * instance is written in a pass, its guid. write and read keep the two sides in step through one
 * IdentityCollection. write maps the instance to an id, and read maps the id back, creating a
 * request and filling its guid when the id is new. The int and the string must be read in the
 * order they were written.
 */
package net.selnenia.myteacher.serverModels.getSubProfiles;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for GetSubProfiles; fields are read in the order they are written.
 */
public class GetSubProfiles$$Parcelable
        implements Parcelable, ParcelWrapper<GetSubProfiles> {

    public static final Parcelable.Creator<GetSubProfiles$$Parcelable> CREATOR =
            new Parcelable.Creator<GetSubProfiles$$Parcelable>() {
                public GetSubProfiles$$Parcelable createFromParcel(Parcel parcel) {
                    return new GetSubProfiles$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public GetSubProfiles$$Parcelable[] newArray(int size) {
                    return new GetSubProfiles$$Parcelable[size];
                }
            };
    private GetSubProfiles getSubProfiles;

    public GetSubProfiles$$Parcelable(GetSubProfiles getSubProfiles) {
        this.getSubProfiles = getSubProfiles;
    }

    public static GetSubProfiles read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // Worked case: two writes of the same instance in one pass emit id k with its guid, then
        // id k alone. Reading gives back one object for both, not two.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetSubProfiles) context.get(position);
        } else {
            int id = context.reserve();
            GetSubProfiles getSubProfiles = new GetSubProfiles();
            context.put(id, getSubProfiles);
            getSubProfiles.setGuid(parcel.readString());
            context.put(position, getSubProfiles);
            return getSubProfiles;
        }
    }

    public static void write(GetSubProfiles getSubProfiles, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(getSubProfiles);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(getSubProfiles));
            parcel.writeString(getSubProfiles.getGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write keeps ids from an earlier parcel from being
        // taken as already written.
        GetSubProfiles$$Parcelable.write(getSubProfiles, parcel, flags, new IdentityCollection());
    }

    @Override
    public GetSubProfiles getParcel() {
        return getSubProfiles;
    }
}
