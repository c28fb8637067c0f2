/*
 * Writes a TutorApproveSession, a list of MainPageSession plus a total count, into an Android
 * Parcel and reads it back. writeToParcel and CREATOR each start a fresh IdentityCollection. The
 * static write and read use it for this object and pass it into MainPageSession$$Parcelable for
 * every element. The list is written as a count followed by its elements, and read rebuilds it in
 * the same order.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TutorApproveSession$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession>
{

    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession tutorApproveSession$$0;

    public TutorApproveSession$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession tutorApproveSession$$2) {
        tutorApproveSession$$0 = tutorApproveSession$$2;
    }

    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession getParcel() {
        return tutorApproveSession$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(tutorApproveSession$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A wrapper already in this IdentityCollection is written as its key only.
     */
    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession tutorApproveSession$$2, android.os.Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
        // A return of -1 from getKey means the object is new to this collection.
        int identity = identityMap$$2 .getKey(tutorApproveSession$$2);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identityMap$$2 .put(tutorApproveSession$$2));
            // For the list, the int is not a 1 flag but the size: -1 for a null list, 0 for an
            // empty one, otherwise the count. A list of three sessions writes 3 followed by three
            // element records.
            if (tutorApproveSession$$2 .getSessions() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(tutorApproveSession$$2 .getSessions().size());
                for (net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.MainPageSession mainPageSession : tutorApproveSession$$2 .getSessions()) {
                    // Elements share this IdentityCollection, so a MainPageSession appearing twice is
                    // written once and its second occurrence is written as its key.
                    MainPageSession$$Parcelable.write(mainPageSession, parcel$$2, flags$$1, identityMap$$2);
                }
            }
            // TotalCount uses the usual flag: -1 for null, or 1 followed by the int.
            if (tutorApproveSession$$2 .getTotalCount() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(tutorApproveSession$$2 .getTotalCount());
            }
        }
    }

    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$3) {
        net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession tutorApproveSession$$7;
        int identity$$1 = parcel$$3 .readInt();
        // A known key returns the earlier instance. If the key is only reserved, its read is still
        // under way, and ParcelerRuntimeException stops the read.
        if (identityMap$$3 .containsKey(identity$$1)) {
            if (identityMap$$3 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession) identityMap$$3 .get(identity$$1));
        } else {
            // The empty object is stored under a reserved key before the list is read, so it is
            // already registered while the elements are read.
            int reservation$$0 = identityMap$$3 .reserve();
            tutorApproveSession$$7 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession();
            identityMap$$3 .put(reservation$$0, tutorApproveSession$$7);
            // sessions stays null when the size read is negative. So a null list comes back null,
            // and an empty list comes back as an empty ArrayList.
            ArrayList<MainPageSession> sessions = null;
            int sessions$$1$$ = parcel$$3 .readInt();
            if (sessions$$1$$ >= 0) {
                // The ArrayList is created with the read size as its capacity, and the loop reads
                // that many elements in the order written.
                sessions = new ArrayList<MainPageSession> (sessions$$1$$);
                for (int i$$2$$ = 0; i$$2$$ < sessions$$1$$; i$$2$$ ++) {
                    MainPageSession mainPageSession$$2;
                    mainPageSession$$2 = MainPageSession$$Parcelable.read(parcel$$3, identityMap$$3);
                    sessions .add(mainPageSession$$2);
                }
            }
            tutorApproveSession$$7 .setSessions(sessions);
            // The first readInt takes the flag. Only for a non-negative flag is the count itself
            // read.
            tutorApproveSession$$7 .setTotalCount(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readInt());
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.TutorApproveSession tutorApproveSession$$6 = tutorApproveSession$$7;
            // Filing the object under the key from the parcel lets later uses of that key return
            // this instance.
            identityMap$$3 .put(identity$$1, tutorApproveSession$$6);
            return tutorApproveSession$$6;
        }
    }

    public static final Parcelable.Creator<TutorApproveSession$$Parcelable> CREATOR = new Parcelable.Creator<TutorApproveSession$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public TutorApproveSession$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new TutorApproveSession$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public TutorApproveSession$$Parcelable[] newArray(int size) {
            return new TutorApproveSession$$Parcelable[size] ;
        }

    }
    ;

}
