/*
 * Parcels a PaymentMethod via Parceler. write emits the identity int, hands the payment method
 * type to PaymentMethodType$$Parcelable with the same IdentityCollection, then writes the card
 * number. read mirrors that order, reading the nested type before the card string. Sharing the
 * table lets one PaymentMethodType referenced by several methods in a single pass be written once
 * and rebuilt as one object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class PaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentMethod>
{

    public static final Creator<PaymentMethod$$Parcelable> CREATOR = new Creator<PaymentMethod$$Parcelable>() {


            public PaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
                return new PaymentMethod$$Parcelable(PaymentMethod$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public PaymentMethod$$Parcelable[] newArray(int size) {
                return new PaymentMethod$$Parcelable[size];
            }

    };
    private PaymentMethod paymentMethod$$0;

    public PaymentMethod$$Parcelable(PaymentMethod paymentMethod$$2) {
        paymentMethod$$0 = paymentMethod$$2;
    }

    public static PaymentMethod read(Parcel parcel, IdentityCollection parcelidentity) {
        int identity = parcel.readInt();
        if (parcelidentity.containsKey(identity)) {
            if (parcelidentity.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PaymentMethod) parcelidentity.get(identity);
            }
        }
        int reservation = parcelidentity.reserve();
        PaymentMethod paymentmethod = new PaymentMethod();
        parcelidentity.put(reservation, paymentmethod);
        // The nested type must be read before the card number because write puts its whole record
        // ahead of the string; reading the string first would misread the type's values.
        paymentmethod.setPaymentMethodType(PaymentMethodType$$Parcelable.read(parcel, parcelidentity));
        paymentmethod.setCardNumber(parcel.readString());
        parcelidentity.put(identity, paymentmethod);
        return paymentmethod;
    }

    public static void write(PaymentMethod paymentmethod, Parcel parcel, int i, IdentityCollection parcelidentity) {
        int existingId = parcelidentity.getKey(paymentmethod);
        // When the method was already seen in this pass, only its id is written and the nested
        // type is skipped.
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelidentity.put(paymentmethod));
        PaymentMethodType$$Parcelable.write(paymentmethod.getPaymentMethodType(), parcel, i, parcelidentity);
        parcel.writeString(paymentmethod.getCardNumber());
    }


    public int describeContents() {
        return 0;
    }

    public PaymentMethod getParcel() {
        return paymentMethod$$0;
    }

    /**
     * Starts a fresh table, so sharing holds only within this single write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(paymentMethod$$0, parcel, i, new IdentityCollection());
    }

}
