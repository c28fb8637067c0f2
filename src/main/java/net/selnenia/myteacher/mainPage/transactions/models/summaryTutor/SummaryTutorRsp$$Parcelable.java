/*
 * Moves a SummaryTutorRsp through an Android Parcel using a static read and write pair that the
 * Parcelable hooks call. Each of the four nullable Double totals is written as a marker int (-1
 * for null, 1 otherwise) followed, when present, by a double. The nested Currency goes between
 * them through Currency$$Parcelable. read must consume the values in the exact order write
 * produced them: settled amount, pending hours, pending amount, currency, settled hours. One
 * IdentityCollection per top-level call is shared with the nested Currency, so repeated instances
 * are written once and restored as one object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.summaryTutor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SummaryTutorRsp$$Parcelable
        implements Parcelable, ParcelWrapper<SummaryTutorRsp> {
    private SummaryTutorRsp summaryTutorRsp$$0;
    public static final Parcelable.Creator<SummaryTutorRsp$$Parcelable> CREATOR = new Parcelable.Creator<SummaryTutorRsp$$Parcelable>() {
        @Override
        public SummaryTutorRsp$$Parcelable createFromParcel(Parcel parcel) {
            return new SummaryTutorRsp$$Parcelable(SummaryTutorRsp$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SummaryTutorRsp$$Parcelable[] newArray(int size) {
            return new SummaryTutorRsp$$Parcelable[size];
        }
    };

    public SummaryTutorRsp$$Parcelable(SummaryTutorRsp summaryTutorRsp) {
        this.summaryTutorRsp$$0 = summaryTutorRsp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SummaryTutorRsp$$Parcelable.write(this.summaryTutorRsp$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads one SummaryTutorRsp, or returns the instance already built when the leading identity
     * repeats.
     */
    public static SummaryTutorRsp read(Parcel parcel, IdentityCollection identityCollection) {
        Double totalPendingPaymentHours;
        Double totalPendingPaymentAmount;
        Double totalSettledHours;
        int identity = parcel.readInt();
        // a known identity refers to an instance that was already read
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SummaryTutorRsp) identityCollection.get(identity);
        } else {
            // Registering the empty object before reading its fields lets nested reads that look
            // up this identity find it.
            int reservation = identityCollection.reserve();
            SummaryTutorRsp summaryTutorRsp = new SummaryTutorRsp();
            identityCollection.put(reservation, summaryTutorRsp);
            // Marker and value are read in one expression: a negative marker yields null and no
            // double is consumed. For a null total the parcel holds only -1, so the next readInt
            // is already the pending-hours marker.
            summaryTutorRsp.setTotalSettledAmount(parcel.readInt() < 0 ? null : parcel.readDouble());
            if (parcel.readInt() < 0) {
                totalPendingPaymentHours = null;
            } else {
                totalPendingPaymentHours = parcel.readDouble();
            }
            summaryTutorRsp.setTotalPendingPaymentHours(totalPendingPaymentHours);
            if (parcel.readInt() < 0) {
                totalPendingPaymentAmount = null;
            } else {
                totalPendingPaymentAmount = parcel.readDouble();
            }
            summaryTutorRsp.setTotalPendingPaymentAmount(totalPendingPaymentAmount);
            // The currency sits between the pending amount and the settled hours in the stream;
            // its reader consumes its own identity, details, rate and tag before control returns
            // here.
            summaryTutorRsp.setCurrency(Currency$$Parcelable.read(parcel, identityCollection));
            if (parcel.readInt() < 0) {
                totalSettledHours = null;
            } else {
                totalSettledHours = parcel.readDouble();
            }
            summaryTutorRsp.setTotalSettledHours(totalSettledHours);
            // The object is filed under the parcel's identity only after every field is in place.
            identityCollection.put(identity, summaryTutorRsp);
            return summaryTutorRsp;
        }
    }

    /**
     * Writes the response; each null check here pairs with a negative-marker check in read.
     */
    public static void write(SummaryTutorRsp summaryTutorRsp, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(summaryTutorRsp);
        // an instance written before is stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns its new identity, which read uses as the key for
        // later references.
        parcel.writeInt(identityCollection.put(summaryTutorRsp));
        if (summaryTutorRsp.getTotalSettledAmount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(summaryTutorRsp.getTotalSettledAmount());
        }
        if (summaryTutorRsp.getTotalPendingPaymentHours() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(summaryTutorRsp.getTotalPendingPaymentHours());
        }
        if (summaryTutorRsp.getTotalPendingPaymentAmount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(summaryTutorRsp.getTotalPendingPaymentAmount());
        }
        // The currency is written with the shared identityCollection, so a Currency referenced
        // twice in the same parcel is written in full once and as a bare identity after that.
        Currency$$Parcelable.write(summaryTutorRsp.getCurrency(), parcel, flags, identityCollection);
        if (summaryTutorRsp.getTotalSettledHours() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(summaryTutorRsp.getTotalSettledHours());
        }
    }

    @Override
    public SummaryTutorRsp getParcel() {
        return this.summaryTutorRsp$$0;
    }
}
