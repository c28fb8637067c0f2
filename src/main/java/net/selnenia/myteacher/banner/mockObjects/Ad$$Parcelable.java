/*
 * Flattens an Ad, with its Detail_ list and each detail's Media, into ints and strings in an
 * Android Parcel and builds it back. write and read walk the fields in one fixed order, and read
 * takes values purely by position, so a field added to one must go into the other at the same
 * place. Each object starts with an id from the shared IdentityCollection: a first visit writes
 * the id and then the fields, and a repeat writes only the id. A null Integer or list is written
 * as -1.
 */
package net.selnenia.myteacher.banner.mockObjects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Ad built on Parceler's IdentityCollection. One Ad instance reached twice within
 * a single write comes back as one instance, not two copies.
 */
public class Ad$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.banner.mockObjects.Ad>
{

    /**
     * The wrapped Ad, returned as is by getParcel and written by writeToParcel.
     */
    private net.selnenia.myteacher.banner.mockObjects.Ad ad$$0;
    /**
     * Android finds this public static field by the name CREATOR. Each call starts a fresh
     * IdentityCollection, so shared instances are kept only within one parcel.
     */
    public static final android.os.Parcelable.Creator<Ad$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Ad$$Parcelable>() {


        public Ad$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Ad$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Ad$$Parcelable[] newArray(int size) {
            return new Ad$$Parcelable[size] ;
        }

    };

    public Ad$$Parcelable(net.selnenia.myteacher.banner.mockObjects.Ad ad$$2) {
        ad$$0 = ad$$2;
    }

    public net.selnenia.myteacher.banner.mockObjects.Ad getParcel() {
        return ad$$0;
    }

    /**
     * A fresh map per call, so ids are numbered from this Ad down and repeats are found only
     * inside this one write.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(ad$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Reads one Ad in the layout write produces. If the leading id already maps to a finished
     * object, that object is returned and nothing more is read, matching the id-only record that
     * write leaves for a repeat.
     */
    public static net.selnenia.myteacher.banner.mockObjects.Ad read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int int$$1 = parcel$$2 .readInt();
        int int$$2 = int$$1;
        if (identityMap$$1 .containsKey(int$$2)) {
            if (identityMap$$1 .isReserved(int$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Ad) identityMap$$1 .get(int$$2));
            }
        }
        // Reserving a slot and storing the empty Ad before reading fields keeps this reader's ids
        // in step with write, which assigned the Ad's id before writing its details.
        int int$$7 = identityMap$$1 .reserve();
        net.selnenia.myteacher.banner.mockObjects.Ad ad$$4 = new net.selnenia.myteacher.banner.mockObjects.Ad();
        identityMap$$1 .put(int$$7, ad$$4);
        // Nullable int: a negative flag means null, otherwise the value follows. A clickCount of 7
        // was written as 1 then 7, so 1 is read here and 7 next; a null was written as a lone -1.
        Integer integer$$1 = (((Integer) null));
        integer$$1 = parcel$$2 .readInt();
        int int$$9 = integer$$1;
        Integer integer$$3 = (((Integer) null));
        if (int$$9 < 0) {
            integer$$3 = null;
        } else {
            int$$9 = parcel$$2 .readInt();
            integer$$3 = int$$9;
        }
        ad$$4 .setClickCount(integer$$3);
        ad$$4 .setExternalLink(parcel$$2 .readString());
        ad$$4 .setShortURL(parcel$$2 .readString());
        ad$$4 .setResourceGuid(parcel$$2 .readString());
        ad$$4 .setGuid(parcel$$2 .readString());
        // List length, or -1 for a null list; 0 gives an empty list, not null. Each Detail_ is
        // read with the same map, so one seen earlier in this parcel comes back as the same
        // instance.
        int int$$10 = (parcel$$2 .readInt());
        java.util.ArrayList<Detail_> arrayList$$1 = (((java.util.ArrayList<Detail_>) null));
        if (int$$10 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = (new ArrayList<Detail_>(int$$10));
            for (int i$$4 = 0; (i$$4 <int$$10); i$$4 ++) {
                Detail_ detail_$$1 = Detail_$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$1 .add(detail_$$1);
            }
        }
        ad$$4 .setDetails(arrayList$$1);
        Integer integer$$5 = (((Integer) null));
        integer$$5 = parcel$$2 .readInt();
        int int$$11 = integer$$5;
        Integer integer$$7 = (((Integer) null));
        if (int$$11 < 0) {
            integer$$7 = null;
        } else {
            int$$11 = parcel$$2 .readInt();
            integer$$7 = int$$11;
        }
        ad$$4 .setViewCount(integer$$7);
        Integer integer$$9 = (((Integer) null));
        integer$$9 = parcel$$2 .readInt();
        int int$$13 = integer$$9;
        Integer integer$$11 = (((Integer) null));
        if (int$$13 < 0) {
            integer$$11 = null;
        } else {
            int$$13 = parcel$$2 .readInt();
            integer$$11 = int$$13;
        }
        ad$$4 .setResourceType(integer$$11);
        ad$$4 .setResourceListTag(parcel$$2 .readString());
        ad$$4 .setAdvertiserID(parcel$$2 .readString());
        // Also stored under the id read from the parcel, which is the key containsKey checks when
        // a later repeat arrives.
        identityMap$$1 .put(int$$2, ad$$4);
        return ad$$4;
    }

    /**
     * getKey returns -1 for an Ad not yet in the map; any other value means it was already written
     * into this parcel, so only that id goes out.
     */
    public static void write(net.selnenia.myteacher.banner.mockObjects.Ad ad$$5, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$3) {
        int int$$14 = identityMap$$3 .getKey(ad$$5);
        int int$$15 = int$$14;
        if (int$$15 != (-1)) {
            parcel$$4 .writeInt(int$$15);
        } else {
            int$$15 = identityMap$$3 .put(ad$$5);
            parcel$$4 .writeInt(int$$15);
            if (ad$$5 .getClickCount() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((1));
                parcel$$4 .writeInt(ad$$5 .getClickCount());
            }
            parcel$$4 .writeString(ad$$5 .getExternalLink());
            parcel$$4 .writeString(ad$$5 .getShortURL());
            parcel$$4 .writeString(ad$$5 .getResourceGuid());
            parcel$$4 .writeString(ad$$5 .getGuid());
            if (ad$$5 .getDetails() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((ad$$5 .getDetails().size()));
                for (Detail_ detail_$$3 : ad$$5 .getDetails()) {
                    Detail_$$Parcelable.write(detail_$$3, parcel$$4, flags$$1, identityMap$$3);
                }
            }
            if (ad$$5 .getViewCount() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((1));
                parcel$$4 .writeInt(ad$$5 .getViewCount());
            }
            if (ad$$5 .getResourceType() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((1));
                parcel$$4 .writeInt(ad$$5 .getResourceType());
            }
            parcel$$4 .writeString(ad$$5 .getResourceListTag());
            parcel$$4 .writeString(ad$$5 .getAdvertiserID());
        }
    }

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    public int describeContents() {
        return  0;
    }

}
