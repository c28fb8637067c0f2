/*
 * Parcels a whole SubscriptionDetailsRsp, writing its date and strings directly and handing
 * Schedule, Item, Profile, Periodicity and Pricing to those wrappers' static write and read. One
 * IdentityCollection is created per top-level writeToParcel or createFromParcel and passed through
 * every nested call, so an object reachable twice in the graph is stored once and afterwards
 * referenced by id. read must consume values in the order write emits them, including Pricing
 * coming after the three strings and before status.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp.Periodicity$$Parcelable;

public class SubscriptionDetailsRsp$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp> {

    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp subscriptionDetailsRsp$$5;

    public SubscriptionDetailsRsp$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp subscriptionDetailsRsp$$4) {
        subscriptionDetailsRsp$$5 = subscriptionDetailsRsp$$4;
    }

    /**
     * Builds the wrapper from a parcel with a new identity collection, so ids only resolve within
     * this one parcel.
     */
    public static final Parcelable.Creator<SubscriptionDetailsRsp$$Parcelable> CREATOR = new Creator<SubscriptionDetailsRsp$$Parcelable>() {


        @Override
        public SubscriptionDetailsRsp$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new SubscriptionDetailsRsp$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public SubscriptionDetailsRsp$$Parcelable[] newArray(int size) {
            return new SubscriptionDetailsRsp$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(subscriptionDetailsRsp$$5, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp subscriptionDetailsRsp$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
        // If this response was already written in the same pass, only its id goes out.
        int id$$0 = identityMap$$0.getKey(subscriptionDetailsRsp$$1);
        if (id$$0 != -1) {
            parcel$$3.writeInt(id$$0);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(subscriptionDetailsRsp$$1));
            // date is a nullable Long, so it is preceded by -1 for null or by 1 before the long
            // value.
            if (subscriptionDetailsRsp$$1.getDate() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(subscriptionDetailsRsp$$1.getDate());
            }
            // Nested objects are written inline in this fixed order with the shared identity map;
            // reordering here without matching read shifts every later value.
            Schedule$$Parcelable.write(subscriptionDetailsRsp$$1.getSchedule(), parcel$$3, flags$$0, identityMap$$0);
            Item$$Parcelable.write(subscriptionDetailsRsp$$1.getItem(), parcel$$3, flags$$0, identityMap$$0);
            Profile$$Parcelable.write(subscriptionDetailsRsp$$1.getProfile(), parcel$$3, flags$$0, identityMap$$0);
            Periodicity$$Parcelable.write(subscriptionDetailsRsp$$1.getPeriodicity(), parcel$$3, flags$$0, identityMap$$0);
            parcel$$3.writeString(subscriptionDetailsRsp$$1.getSubscriptionGuid());
            parcel$$3.writeString(subscriptionDetailsRsp$$1.getType());
            parcel$$3.writeString(subscriptionDetailsRsp$$1.getUserGuid());
            Pricing$$Parcelable.write(subscriptionDetailsRsp$$1.getPricing(), parcel$$3, flags$$0, identityMap$$0);
            parcel$$3.writeString(subscriptionDetailsRsp$$1.getStatus());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp getParcel() {
        return subscriptionDetailsRsp$$5;
    }

    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$4.readInt();
        // A reserved id means the response is still being built up the call chain and is reported
        // as a loop; otherwise the instance built earlier is returned.
        if (identityMap$$1.containsKey(id$$1)) {
            if (identityMap$$1.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp) identityMap$$1.get(id$$1);
            }
        } else {
            // The empty response is registered under a reserved slot before its nested objects are
            // read, so a nested read that refers back to it is caught by the reserved check.
            int cachedId$$0 = identityMap$$1.reserve();
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp subscriptionDetailsRsp$$0 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.SubscriptionDetailsRsp();
            identityMap$$1.put(cachedId$$0, subscriptionDetailsRsp$$0);
            // Reads mirror write: the marker-guarded date, then schedule, item, profile and
            // periodicity, three strings, pricing and finally status.
            subscriptionDetailsRsp$$0.setDate((parcel$$4.readInt() < 0) ? null : parcel$$4.readLong());
            subscriptionDetailsRsp$$0.setSchedule(Schedule$$Parcelable.read(parcel$$4, identityMap$$1));
            subscriptionDetailsRsp$$0.setItem(Item$$Parcelable.read(parcel$$4, identityMap$$1));
            subscriptionDetailsRsp$$0.setProfile(Profile$$Parcelable.read(parcel$$4, identityMap$$1));
            subscriptionDetailsRsp$$0.setPeriodicity(Periodicity$$Parcelable.read(parcel$$4, identityMap$$1));
            subscriptionDetailsRsp$$0.setSubscriptionGuid(parcel$$4.readString());
            subscriptionDetailsRsp$$0.setType(parcel$$4.readString());
            subscriptionDetailsRsp$$0.setUserGuid(parcel$$4.readString());
            subscriptionDetailsRsp$$0.setPricing(Pricing$$Parcelable.read(parcel$$4, identityMap$$1));
            subscriptionDetailsRsp$$0.setStatus(parcel$$4.readString());
            // Registers the finished response under the id from the parcel for later
            // back-references.
            identityMap$$1.put(id$$1, subscriptionDetailsRsp$$0);
            return subscriptionDetailsRsp$$0;
        }
    }
}
