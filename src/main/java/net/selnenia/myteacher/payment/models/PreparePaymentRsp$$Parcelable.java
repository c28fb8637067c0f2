/*
 * Parcels a PreparePaymentRsp through Parceler's IdentityCollection. write emits an identity int,
 * then redirectURL, ListenerURL and URL in that order, and read rebuilds a new instance from them
 * in the same order. This order differs from the field declaration order in PreparePaymentRsp, and
 * only the match between write and read matters: Parcel reads are positional, so changing one side
 * alone would swap the URLs.
 */
package net.selnenia.myteacher.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreparePaymentRsp$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.payment.models.PreparePaymentRsp>
{

    private net.selnenia.myteacher.payment.models.PreparePaymentRsp preparePaymentRsp;
    public final static Creator<PreparePaymentRsp$$Parcelable> CREATOR = new Creator<PreparePaymentRsp$$Parcelable>() {


        @Override
        public net.selnenia.myteacher.payment.models.PreparePaymentRsp$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read keeps ids local to one parcel.
            return new net.selnenia.myteacher.payment.models.PreparePaymentRsp$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public net.selnenia.myteacher.payment.models.PreparePaymentRsp$$Parcelable[] newArray(int size) {
            return new net.selnenia.myteacher.payment.models.PreparePaymentRsp$$Parcelable[size] ;
        }

    }
    ;

    public PreparePaymentRsp$$Parcelable(net.selnenia.myteacher.payment.models.PreparePaymentRsp preparePaymentRsp) {
        this.preparePaymentRsp = preparePaymentRsp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(preparePaymentRsp, parcel, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.payment.models.PreparePaymentRsp preparePaymentRsp, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the object has not appeared yet in this write pass; otherwise only its id is
        // written.
        int identity = identityMap .getKey(preparePaymentRsp);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put assigns and returns a new id, written ahead of the three strings so read can key
            // the rebuilt object.
            parcel .writeInt(identityMap .put(preparePaymentRsp));
            parcel .writeString(preparePaymentRsp .getRedirectURL());
            parcel .writeString(preparePaymentRsp .getListenerURL());
            parcel .writeString(preparePaymentRsp .getURL());
        }
    }

    public static net.selnenia.myteacher.payment.models.PreparePaymentRsp read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // The id is reserved but still being filled, so this is a reference back to an object
            // under construction, and reading stops.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.payment.models.PreparePaymentRsp) identityMap .get(identity));
        }
        // The slot is reserved before the setters run so a loop back to this id is detected.
        int reservation = identityMap .reserve();
        net.selnenia.myteacher.payment.models.PreparePaymentRsp preparePaymentRsp = new net.selnenia.myteacher.payment.models.PreparePaymentRsp();
        identityMap .put(reservation, preparePaymentRsp);
        preparePaymentRsp .setRedirectURL(parcel .readString());
        preparePaymentRsp .setListenerURL(parcel .readString());
        // Null strings round-trip as null, so a response with no URL parcels without error.
        preparePaymentRsp .setURL(parcel .readString());
        // Mapping the written id to the instance lets later references resolve to it.
        identityMap .put(identity, preparePaymentRsp);
        return preparePaymentRsp;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public net.selnenia.myteacher.payment.models.PreparePaymentRsp getParcel() {
        return preparePaymentRsp;
    }

}
