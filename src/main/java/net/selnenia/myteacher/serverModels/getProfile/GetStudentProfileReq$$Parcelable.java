/*
 * Carries a GetStudentProfileReq through an Android Parcel: an identity int and, on the instance's
 * first write in a pass, its guid string. write picks between those two forms by asking the
 * IdentityCollection for an existing key. read mirrors it, building a new request and setting the
 * guid only for an id the collection does not yet hold. Each pass begins with a new
 * IdentityCollection in writeToParcel or CREATOR, so a request written by two separate calls is
 * read back as two objects.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for GetStudentProfileReq; fields are read in the order they are written.
 */
public class GetStudentProfileReq$$Parcelable
        implements Parcelable, ParcelWrapper<GetStudentProfileReq> {

    public static final Parcelable.Creator<GetStudentProfileReq$$Parcelable> CREATOR =
            new Parcelable.Creator<GetStudentProfileReq$$Parcelable>() {
                public GetStudentProfileReq$$Parcelable createFromParcel(Parcel parcel) {
                    return new GetStudentProfileReq$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public GetStudentProfileReq$$Parcelable[] newArray(int size) {
                    return new GetStudentProfileReq$$Parcelable[size];
                }
            };
    private GetStudentProfileReq getStudentProfileReq;

    public GetStudentProfileReq$$Parcelable(GetStudentProfileReq getStudentProfileReq) {
        this.getStudentProfileReq = getStudentProfileReq;
    }

    /**
     * The int read first must be the one write emitted. A known id returns the earlier object, and
     * a still-reserved slot throws ParcelerRuntimeException.
     */
    public static GetStudentProfileReq read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetStudentProfileReq) context.get(position);
        } else {
            int id = context.reserve();
            GetStudentProfileReq getStudentProfileReq = new GetStudentProfileReq();
            context.put(id, getStudentProfileReq);
            getStudentProfileReq.setGuid(parcel.readString());
            context.put(position, getStudentProfileReq);
            return getStudentProfileReq;
        }
    }

    public static void write(GetStudentProfileReq getStudentProfileReq, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(getStudentProfileReq);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put both registers the request and returns its new id, so the id precedes the guid
            // just as read expects.
            parcel.writeInt(context.put(getStudentProfileReq));
            parcel.writeString(getStudentProfileReq.getGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetStudentProfileReq$$Parcelable.write(getStudentProfileReq, parcel, flags, new IdentityCollection());
    }

    @Override
    public GetStudentProfileReq getParcel() {
        return getStudentProfileReq;
    }
}
