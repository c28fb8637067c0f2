/*
 * Lets a Note travel in an Android Parcel, writing each instance once per IdentityCollection.
 * writeToParcel and CREATOR each start a fresh collection and delegate to write and read, so read
 * must consume exactly what write produced: an identity int, then, on a first occurrence only, the
 * type and value strings in that order.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Note: type, then value.
 */
public class Note$$Parcelable
    implements Parcelable, ParcelWrapper<Note>
{

    public Note$$Parcelable(Note note1)
    {
        note = note1;
    }

    /**
     * Returns the cached Note when the identity was already read; otherwise builds one and
     * registers it under that identity.
     */
    public static Note read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        if (identityMap.containsKey(i))
        {
            // A reserved key means the Note is still being built, so reading it again would
            // recurse without end.
            if (identityMap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Note)identityMap.get(i);
            }
        }
        int j = identityMap.reserve();
        Note note1 = new Note();
        identityMap.put(j, note1);
        // Same order as write, type first and then value; swapping either side misreads both
        // strings.
        note1.setType(parcel.readString());
        note1.setValue(parcel.readString());
        identityMap.put(i, note1);
        return note1;
    }

    public static void write(Note note1, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey yields -1 for an instance not yet in this collection; a known one is written as
        // its key alone.
        int j = identityMap.getKey(note1);
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(note1));
            parcel.writeString(note1.getType());
            parcel.writeString(note1.getValue());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Note getParcel()
    {
        return note;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(note, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<Note$$Parcelable> CREATOR = new Parcelable.Creator<Note$$Parcelable>() {

        public Note$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Note$$Parcelable(Note$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Note$$Parcelable[] newArray(int i)
        {
            return new Note$$Parcelable[i];
        }

    }
;
    private Note note;

}
