/*
 * Lets an AddPaymentMethod travel as a Parcelable by writing its fields to a Parcel and rebuilding
 * a new object from one, using Parceler's IdentityCollection. Both directions begin with an int
 * identity. write records each object once and emits only its id for repeats. read looks that id
 * up before building anything. The field orders in write and read must stay identical, because
 * Parcel reads are positional: swapping two writeString calls would silently swap those values on
 * the other side.
 */
package net.selnenia.myteacher.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddPaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.payment.models.AddPaymentMethod>
{

    /**
     * The wrapped model; getParcel returns this same reference and writeToParcel serialises it.
     */
    private net.selnenia.myteacher.payment.models.AddPaymentMethod addPaymentMethod;
    public final static Creator<AddPaymentMethod$$Parcelable> CREATOR = new Creator<AddPaymentMethod$$Parcelable>() {


        @Override
        public net.selnenia.myteacher.payment.models.AddPaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so ids from one parcel never
            // carry over into another.
            return new net.selnenia.myteacher.payment.models.AddPaymentMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public net.selnenia.myteacher.payment.models.AddPaymentMethod$$Parcelable[] newArray(int size) {
            return new net.selnenia.myteacher.payment.models.AddPaymentMethod$$Parcelable[size] ;
        }

    }
    ;

    public AddPaymentMethod$$Parcelable(net.selnenia.myteacher.payment.models.AddPaymentMethod addPaymentMethod) {
        this.addPaymentMethod = addPaymentMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(addPaymentMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(net.selnenia.myteacher.payment.models.AddPaymentMethod addPaymentMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet seen in this write pass.
        int identity = identityMap .getKey(addPaymentMethod);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put assigns the next id and records the object; the id goes out before the fields so
            // read can register the rebuilt instance under the same key.
            parcel .writeInt(identityMap .put(addPaymentMethod));
            parcel .writeString(addPaymentMethod .getExpiryDate());
            parcel .writeString(addPaymentMethod .getPaymentToken());
            parcel .writeString(addPaymentMethod .getRequest());
            parcel .writeString(addPaymentMethod .getCardHolderName());
            parcel .writeString(addPaymentMethod .getPaymentMethodGuid());
            parcel .writeString(addPaymentMethod .getResponse());
            // isValid is stored as int 1 or 0; read maps only 1 back to true, so any other int
            // would come back false.
            parcel .writeInt(addPaymentMethod .isIsValid() ? 1 : 0);
            parcel .writeString(addPaymentMethod .getDescription());
            parcel .writeString(addPaymentMethod .getResponseMessage());
            parcel .writeString(addPaymentMethod .getTokenIdentifier());
            parcel .writeString(addPaymentMethod .getCardNumber());
            parcel .writeString(addPaymentMethod .getResponseCode());
        }
    }

    public static net.selnenia.myteacher.payment.models.AddPaymentMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved but still unfilled slot means this id is being read further up the stack,
            // so the self-reference cannot be resolved and reading stops.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Already built earlier in this read, so the same instance is returned and shared
            // references stay shared.
            return ((net.selnenia.myteacher.payment.models.AddPaymentMethod) identityMap .get(identity));
        }
        // The slot is reserved before the fields are filled, so a nested read of the same id hits
        // the reserved check instead of recursing.
        int reservation = identityMap .reserve();
        net.selnenia.myteacher.payment.models.AddPaymentMethod addPaymentMethod = new net.selnenia.myteacher.payment.models.AddPaymentMethod();
        identityMap .put(reservation, addPaymentMethod);
        addPaymentMethod .setExpiryDate(parcel .readString());
        addPaymentMethod .setPaymentToken(parcel .readString());
        addPaymentMethod .setRequest(parcel .readString());
        addPaymentMethod .setCardHolderName(parcel .readString());
        addPaymentMethod .setPaymentMethodGuid(parcel .readString());
        addPaymentMethod .setResponse(parcel .readString());
        addPaymentMethod .setIsValid(parcel .readInt()==1);
        addPaymentMethod .setDescription(parcel .readString());
        addPaymentMethod .setResponseMessage(parcel .readString());
        addPaymentMethod .setTokenIdentifier(parcel .readString());
        addPaymentMethod .setCardNumber(parcel .readString());
        addPaymentMethod .setResponseCode(parcel .readString());
        // Registering under the written id lets later references to it return this instance.
        identityMap .put(identity, addPaymentMethod);
        return addPaymentMethod;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return  0;
    }

    @Override
    public net.selnenia.myteacher.payment.models.AddPaymentMethod getParcel() {
        return addPaymentMethod;
    }

}
