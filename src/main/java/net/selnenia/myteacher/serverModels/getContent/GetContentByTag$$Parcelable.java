/*
 * Sends a GetContentByTag across an Android Parcel as an identity int, followed by its tag string
 * when that instance first appears in the pass. write and read work off one IdentityCollection per
 * pass: write turns the instance into an id, and read turns the id back into an instance. read
 * builds and fills a new object only for an id it has not met. A reader holding another pass's
 * collection would not match these ids, which is why writeToParcel and CREATOR each create a new
 * one.
 */
package net.selnenia.myteacher.serverModels.getContent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for GetContentByTag; fields are read in the order they are written.
 */
public class GetContentByTag$$Parcelable
        implements Parcelable, ParcelWrapper<GetContentByTag> {

    public static final Parcelable.Creator<GetContentByTag$$Parcelable> CREATOR =
            new Parcelable.Creator<GetContentByTag$$Parcelable>() {
                public GetContentByTag$$Parcelable createFromParcel(Parcel parcel) {
                    return new GetContentByTag$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public GetContentByTag$$Parcelable[] newArray(int size) {
                    return new GetContentByTag$$Parcelable[size];
                }
            };
    private GetContentByTag getContentByTag;

    public GetContentByTag$$Parcelable(GetContentByTag getContentByTag) {
        this.getContentByTag = getContentByTag;
    }

    /**
     * For an id not in the collection, read reserves a slot, stores a new GetContentByTag in it,
     * sets the tag from the next string, then maps the read id to it. The same id met again
     * returns that object and reads no string.
     */
    public static GetContentByTag read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetContentByTag) context.get(position);
        } else {
            int id = context.reserve();
            GetContentByTag getContentByTag = new GetContentByTag();
            context.put(id, getContentByTag);
            getContentByTag.setTag(parcel.readString());
            context.put(position, getContentByTag);
            return getContentByTag;
        }
    }

    public static void write(GetContentByTag getContentByTag, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(getContentByTag);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(getContentByTag));
            parcel.writeString(getContentByTag.getTag());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The tag is written only after the id, in the same order read consumes them.
        GetContentByTag$$Parcelable.write(getContentByTag, parcel, flags, new IdentityCollection());
    }

    @Override
    public GetContentByTag getParcel() {
        return getContentByTag;
    }
}
