/*
 * Carries a Currency across an Android Parcel through a static read and write pair that the
 * Parcelable hooks and other wrappers call. write emits an identity int, then the details list
 * (its size, or -1 for null, followed by one Detail$$Parcelable record per entry), then a marker
 * plus a double for conversionRate, then the tag string. read consumes the same fields in the same
 * order, so the two methods must change together. A shared IdentityCollection lets an instance met
 * twice in one parcel be written once and read back as the same object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.summaryTutor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Currency$$Parcelable
        implements Parcelable, ParcelWrapper<Currency> {
    /**
     * The wrapped Currency, set by the constructor and handed back unchanged by getParcel.
     */
    private Currency currency$$0;
    public static final Parcelable.Creator<Currency$$Parcelable> CREATOR = new Parcelable.Creator<Currency$$Parcelable>() {
        @Override
        public Currency$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection is made for each top-level read, so no state carries over between parcels.
            return new Currency$$Parcelable(Currency$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Currency$$Parcelable[] newArray(int size) {
            return new Currency$$Parcelable[size];
        }
    };

    public Currency$$Parcelable(Currency currency) {
        this.currency$$0 = currency;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags pass through unchanged to the nested Detail writes.
        Currency$$Parcelable.write(this.currency$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads one Currency from the parcel's current position; the first int is either an identity
     * already in identityCollection or a new one whose fields follow.
     */
    public static Currency read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<Detail> arrayList;
        int identity = parcel.readInt();
        // a known identity refers to an instance that was already read
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Currency) identityCollection.get(identity);
        } else {
            // The new Currency is registered under a reserved key before its fields are read, so a
            // lookup made during the nested Detail reads can find it.
            int reservation = identityCollection.reserve();
            Currency currency = new Currency();
            identityCollection.put(reservation, currency);
            int size = parcel.readInt();
            Double conversionRate = null;
            // A negative size means the list was null when written; 0 gives an empty list, not
            // null. For a size of 2, two Detail records follow.
            if (size < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    arrayList.add(Detail$$Parcelable.read(parcel, identityCollection));
                }
            }
            currency.setDetails(arrayList);
            // write puts -1 here for null and 1 otherwise; only a non-negative marker is followed
            // by a double.
            if (parcel.readInt() >= 0) {
                conversionRate = parcel.readDouble();
            }
            currency.setConversionRate(conversionRate);
            currency.setCurrencyTag(parcel.readString());
            // Files the finished instance under the identity read from the parcel, so later
            // references to that identity return it.
            identityCollection.put(identity, currency);
            return currency;
        }
    }

    /**
     * Writes currency at the parcel's current position; the field order here must match read
     * exactly.
     */
    public static void write(Currency currency, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(currency);
        // an instance written before is stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the instance a new identity, which is written first so that read can
        // register it; getKey returned -1 above because the instance had not been put yet.
        parcel.writeInt(identityCollection.put(currency));
        if (currency.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(currency.getDetails().size());
            // The same identityCollection is passed down, so the nested writes share one identity
            // numbering with this one.
            for (Detail detail : currency.getDetails()) {
                Detail$$Parcelable.write(detail, parcel, flags, identityCollection);
            }
        }
        if (currency.getConversionRate() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(currency.getConversionRate());
        }
        parcel.writeString(currency.getCurrencyTag());
    }

    @Override
    public Currency getParcel() {
        return this.currency$$0;
    }
}
