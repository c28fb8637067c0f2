/*
 * Parcels a Currency for Android through Parceler. The layout is an identity int, the details list
 * (size or -1, then each Detail via Detail$$Parcelable), a conversion-rate flag and double, then
 * the currency tag. read consumes exactly that sequence, so a field added to one method must be
 * added to the other at the same position. One IdentityCollection is threaded through the nested
 * Detail calls, so repeated instances are written once.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Currency$$Parcelable
    implements Parcelable, ParcelWrapper<Currency>
{

    public static final Creator<Currency$$Parcelable> CREATOR = new Creator<Currency$$Parcelable>() {


            public Currency$$Parcelable createFromParcel(Parcel parcel) {
                return new Currency$$Parcelable(Currency$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public Currency$$Parcelable[] newArray(int size) {
                return new Currency$$Parcelable[size];
            }

    };
    private Currency currency$$0;

    public Currency$$Parcelable(Currency currency$$2) {
        currency$$0 = currency$$2;
    }

    public static Currency read(Parcel parcel, IdentityCollection parcelidentity) {
        int identity = parcel.readInt();
        if (parcelidentity.containsKey(identity)) {
            if (parcelidentity.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Currency) parcelidentity.get(identity);
            }
        }
        int reservation = parcelidentity.reserve();
        Currency currency = new Currency();
        // Registering the bare instance first means the reserved slot already holds it while the
        // nested Detail reads run.
        parcelidentity.put(reservation, currency);
        int size = parcel.readInt();
        ArrayList<Detail> details;
        if (size < 0) {
            details = null;
        } else {
            details = new ArrayList<>(size);
            for (int j = 0; j < size; j++) {
                details.add(Detail$$Parcelable.read(parcel, parcelidentity));
            }

        }
        currency.setDetails(details);
        Double conversionRate;
        // A null rate is a lone -1; a rate of 1.25 is the int 1 followed by the double 1.25.
        if (parcel.readInt() < 0) {
            conversionRate = null;
        } else {
            conversionRate = Double.valueOf(parcel.readDouble());
        }
        currency.setConversionRate(conversionRate);
        currency.setCurrencyTag(parcel.readString());
        parcelidentity.put(identity, currency);
        return currency;
    }

    /**
     * An instance already in the table is reduced to its id, so shared references survive and a
     * repeated object is not written twice.
     */
    public static void write(Currency currency, Parcel parcel, int i, IdentityCollection parcelidentity) {
        int existingId = parcelidentity.getKey(currency);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelidentity.put(currency));
        if (currency.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(currency.getDetails().size());
            for (Detail detail : currency.getDetails()) {
                Detail$$Parcelable.write(detail, parcel, i, parcelidentity);
            }
        }
        // The flag, not the double, carries nullness, so zero and negative rates are kept as
        // values rather than read back as null.
        if (currency.getConversionRate() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(currency.getConversionRate().doubleValue());
        }
        parcel.writeString(currency.getCurrencyTag());
    }

    public int describeContents() {
        return 0;
    }

    public Currency getParcel() {
        return currency$$0;
    }

    /**
     * A new table per call means identity sharing spans only this one parcel write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(currency$$0, parcel, i, new IdentityCollection());
    }

}
