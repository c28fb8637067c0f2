/*
 * Writes a GetMainListStudentRsp to a Parcel and rebuilds it. The session list goes out as a count
 * followed by each MainObjectStudent through MainObjectStudent$$Parcelable, and the nullable total
 * count goes out as a flag plus a value. The same identity map is passed down to every element, so
 * a MainObjectStudent that appears twice in the list is written once and later only referenced by
 * key, and read returns one shared object for both positions. Read and write must keep the same
 * field order.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetMainListStudentRsp$$Parcelable implements Parcelable, ParcelWrapper<GetMainListStudentRsp> {
    public static final Parcelable.Creator<GetMainListStudentRsp$$Parcelable> CREATOR
            = new Parcelable.Creator<GetMainListStudentRsp$$Parcelable>() {
        public GetMainListStudentRsp$$Parcelable createFromParcel(Parcel in) {
            return new GetMainListStudentRsp$$Parcelable(read(in, new IdentityCollection()));
        }

        public GetMainListStudentRsp$$Parcelable[] newArray(int size) {
            return new GetMainListStudentRsp$$Parcelable[size];
        }
    };
    private GetMainListStudentRsp getMainListStudentRsp$$0;

    public GetMainListStudentRsp$$Parcelable(GetMainListStudentRsp getMainListStudentRsp$$2) {
        getMainListStudentRsp$$0 = getMainListStudentRsp$$2;
    }

    public static GetMainListStudentRsp read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // Instances already read are resolved through the identity map
        if (identityMap.containsKey(key)) {
            // A reserved key means the object is referenced while its own fields are still being
            // read, which is a loop that reading cannot resolve.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetMainListStudentRsp) identityMap.get(key);
        } else {
            GetMainListStudentRsp getMainListStudentRsp$$2 = new GetMainListStudentRsp();
            // Registering the empty object first lets nested element reads that point back to it
            // find it in the map.
            int key2 = identityMap.reserve();
            identityMap.put(key2, getMainListStudentRsp$$2);
            ArrayList arrayList;
            int int1 = parcel.readInt();
            // -1 marks a null list; a count of 0 gives an empty list, not null.
            if (int1 < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(int1);
                for (int i = 0; i < int1; i++) {
                    arrayList.add(MainObjectStudent$$Parcelable.read(parcel, identityMap));
                }
            }
            getMainListStudentRsp$$2.setSessions(arrayList);
            // The first int is a presence flag (-1 for null, 1 otherwise); only when it is present
            // is a second int read as the count, e.g. 1 then 42 gives 42.
            getMainListStudentRsp$$2.setTotalCount(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            identityMap.put(key, getMainListStudentRsp$$2);
            return getMainListStudentRsp$$2;
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(getMainListStudentRsp$$0, parcel, i, new IdentityCollection());
    }

    public static void write(GetMainListStudentRsp getMainListStudentRsp$$2, Parcel parcel, int i, IdentityCollection identityMap) {
        int key = identityMap.getKey(getMainListStudentRsp$$2);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(getMainListStudentRsp$$2));
        // A null list writes -1 with no elements; otherwise the size comes first, e.g. 2 followed
        // by two element records.
        if (getMainListStudentRsp$$2.getSessions() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(getMainListStudentRsp$$2.getSessions().size());
            Iterator it = getMainListStudentRsp$$2.getSessions().iterator();
            while (it.hasNext()) {
                MainObjectStudent$$Parcelable.write((MainObjectStudent) it.next(), parcel, i, identityMap);
            }
        }
        if (getMainListStudentRsp$$2.getTotalCount() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(getMainListStudentRsp$$2.getTotalCount().intValue());
    }

    public int describeContents() {
        return 0;
    }

    public GetMainListStudentRsp getParcel() {
        return getMainListStudentRsp$$0;
    }
}
