/*
 * Flattens a Category into a Parcel and rebuilds it in this order: id, guid, the Detail list from
 * the transactions models package through Detail$$Parcelable, tag, then the AdType list, which in
 * turn carries Ads, Detail_ entries and Media. The one IdentityCollection created by writeToParcel
 * or CREATOR is handed down through every nested write and read, so ids count across the whole
 * tree and an object met twice is written once. read must consume the fields in exactly the order
 * write emits them.
 */
package net.selnenia.myteacher.banner.mockObjects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

/**
 * Parcelable wrapper for Category. Its IdentityCollection is passed to the Detail and AdType readers and
 * writers, so instances shared anywhere below one Category are restored as shared.
 */
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.banner.mockObjects.Category>
{

    private net.selnenia.myteacher.banner.mockObjects.Category category$$0;
    public static final android.os.Parcelable.Creator<Category$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Category$$Parcelable>() {


        public Category$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Category$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size] ;
        }

    };

    public Category$$Parcelable(net.selnenia.myteacher.banner.mockObjects.Category category$$2) {
        category$$0 = category$$2;
    }

    public net.selnenia.myteacher.banner.mockObjects.Category getParcel() {
        return category$$0;
    }

    /**
     * The fresh map makes this Category the first object given an id in this parcel.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(category$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The leading int is the instance id. A repeated id returns the earlier object; an id whose
     * object is still being built throws ParcelerRuntimeException.
     */
    public static net.selnenia.myteacher.banner.mockObjects.Category read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int int$$1 = parcel$$2 .readInt();
        int int$$2 = int$$1;
        if (identityMap$$1 .containsKey(int$$2)) {
            if (identityMap$$1 .isReserved(int$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Category) identityMap$$1 .get(int$$2));
            }
        }
        // Registering the empty Category before reading its lists keeps this reader's ids in step
        // with write, which assigned the Category's id before writing its Details and AdTypes.
        int int$$7 = identityMap$$1 .reserve();
        net.selnenia.myteacher.banner.mockObjects.Category category$$4 = new net.selnenia.myteacher.banner.mockObjects.Category();
        identityMap$$1 .put(int$$7, category$$4);
        category$$4 .setGuid(parcel$$2 .readString());
        // Detail count, or -1 for null; 0 yields an empty list. Each Detail is read with the
        // shared map, so one seen earlier returns as the same object.
        int int$$8 = (parcel$$2 .readInt());
        java.util.ArrayList<Detail> arrayList$$1 = (((java.util.ArrayList<Detail>) null));
        if (int$$8 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = (new ArrayList<Detail>(int$$8));
            for (int i$$2 = 0; (i$$2 <int$$8); i$$2 ++) {
                Detail detail$$1 = Detail$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$1 .add(detail$$1);
            }
        }
        category$$4 .setDetails(arrayList$$1);
        category$$4 .setTag(parcel$$2 .readString());
        // The AdType count works the same way. For a category with two ad types, this reads 2 and
        // then two AdType records, each carrying its own Ad list.
        int int$$10 = (parcel$$2 .readInt());
        java.util.ArrayList<AdType> arrayList$$3 = (((java.util.ArrayList<AdType>) null));
        if (int$$10 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = (new ArrayList<AdType>(int$$10));
            for (int i$$4 = 0; (i$$4 <int$$10); i$$4 ++) {
                AdType adType$$1 = AdType$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$3 .add(adType$$1);
            }
        }
        category$$4 .setAdTypes(arrayList$$3);
        // Also stored under the parcel's id, so a repeat of that id later in the stream returns
        // this instance.
        identityMap$$1 .put(int$$2, category$$4);
        return category$$4;
    }

    /**
     * On first sight, writes the id, then guid, details, tag and adTypes. A getKey result other
     * than -1 means the Category is already in this parcel, so only its id is written.
     */
    public static void write(net.selnenia.myteacher.banner.mockObjects.Category category$$5, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$3) {
        int int$$13 = identityMap$$3 .getKey(category$$5);
        int int$$14 = int$$13;
        if (int$$14 != (-1)) {
            parcel$$4 .writeInt(int$$14);
        } else {
            int$$14 = identityMap$$3 .put(category$$5);
            parcel$$4 .writeInt(int$$14);
            parcel$$4 .writeString(category$$5 .getGuid());
            if (category$$5 .getDetails() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((category$$5 .getDetails().size()));
                for (Detail detail$$3 : category$$5 .getDetails()) {
                    Detail$$Parcelable.write(detail$$3, parcel$$4, flags$$1, identityMap$$3);
                }
            }
            parcel$$4 .writeString(category$$5 .getTag());
            if (category$$5 .getAdTypes() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((category$$5 .getAdTypes().size()));
                for (AdType adType$$3 : category$$5 .getAdTypes()) {
                    AdType$$Parcelable.write(adType$$3, parcel$$4, flags$$1, identityMap$$3);
                }
            }
        }
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

}
