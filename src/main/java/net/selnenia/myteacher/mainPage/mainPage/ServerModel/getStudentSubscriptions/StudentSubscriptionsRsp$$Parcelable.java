/*
 * Moves a StudentSubscriptionsRsp through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a fresh IdentityCollection and call the static write and
 * read, which pass that table to Subscription$$Parcelable for every element of the subscription
 * list. A record is the identity int, then the list as -1 for null or its size followed by each
 * Subscription, then totalCount as a -1/1 marker and its int. Each Subscription record sits
 * inline, so read must consume every one of them before the totalCount marker is in position.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StudentSubscriptionsRsp$$Parcelable
    implements Parcelable, ParcelWrapper<StudentSubscriptionsRsp>
{

    private StudentSubscriptionsRsp studentSubscriptionsRsp$$0;
    public static final android.os.Parcelable.Creator<StudentSubscriptionsRsp$$Parcelable> CREATOR = new android.os.Parcelable.Creator<StudentSubscriptionsRsp$$Parcelable>() {


        public StudentSubscriptionsRsp$$Parcelable createFromParcel(Parcel parcel) {
            return new StudentSubscriptionsRsp$$Parcelable(StudentSubscriptionsRsp$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public StudentSubscriptionsRsp$$Parcelable[] newArray(int i) {
            return new StudentSubscriptionsRsp$$Parcelable[i];
        }

    }
;

    public StudentSubscriptionsRsp$$Parcelable(StudentSubscriptionsRsp studentsubscriptionsrsp) {
        studentSubscriptionsRsp$$0 = studentsubscriptionsrsp;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(studentSubscriptionsRsp$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Example: two subscriptions and totalCount 5 write id, 2, the two Subscription records, 1, 5.
     * A null list and a null count write id, -1, -1. An object already known to identityMap is
     * written as its id alone.
     */
    public static void write(StudentSubscriptionsRsp studentsubscriptionsrsp, Parcel parcel, int i, IdentityCollection identityMap) {

        int identity = identityMap.getKey(studentsubscriptionsrsp);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(studentsubscriptionsrsp));
            if(studentsubscriptionsrsp.getSubscriptions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(studentsubscriptionsrsp.getSubscriptions().size());
                for(Iterator iterator = studentsubscriptionsrsp.getSubscriptions().iterator(); iterator.hasNext(); Subscription$$Parcelable.write((Subscription)iterator.next(), parcel, i, identityMap));
            }
            if(studentsubscriptionsrsp.getTotalCount() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(studentsubscriptionsrsp.getTotalCount().intValue());
            }
        }
    }

    /**
     * An id already in the table returns the stored instance, or throws ParcelerRuntimeException
     * while that id is still reserved. Otherwise a new instance is held under a reserved key,
     * filled, and registered under the parcel's id at the end.
     */
    public static StudentSubscriptionsRsp read(Parcel parcel, IdentityCollection identityMap) {

        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (StudentSubscriptionsRsp)identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            StudentSubscriptionsRsp studentsubscriptionsrsp = new StudentSubscriptionsRsp();
            identityMap.put(reservation, studentsubscriptionsrsp);
            ArrayList subscriptions;
            Integer totalCount;
            ArrayList subscriptionList;
            int count;
            // A negative count restores null. Otherwise an ArrayList sized to the count receives
            // that many Subscription records, read in sequence.
            count = parcel.readInt();
            if(count < 0)
                subscriptions = null;
            else {
                subscriptionList = new ArrayList(count);
                for (int j = 0; j < count; j++) {
                    subscriptionList.add(Subscription$$Parcelable.read(parcel, identityMap));
                }
                subscriptions = subscriptionList;
            }
            studentsubscriptionsrsp.setSubscriptions(subscriptions);

            // Only the sign of the marker matters, and the value int is read only when it is
            // non-negative.
            if(parcel.readInt() < 0)
                totalCount = null;
            else
                totalCount = Integer.valueOf(parcel.readInt());
            studentsubscriptionsrsp.setTotalCount(totalCount);
            identityMap.put(identity, studentsubscriptionsrsp);
            return studentsubscriptionsrsp;
        }
    }

    /**
     * Returns the response given to the constructor, or the one rebuilt by createFromParcel.
     */
    public StudentSubscriptionsRsp getParcel() {
        return studentSubscriptionsRsp$$0;
    }

}
