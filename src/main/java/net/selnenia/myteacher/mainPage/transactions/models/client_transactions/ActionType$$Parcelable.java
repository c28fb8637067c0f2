/*
 * Converts an ActionType to and from an Android Parcel through the Parceler runtime. write emits
 * an identity int, then the details list (a count or -1, then each Detail through
 * Detail$$Parcelable), then the tag string. read consumes the same values in the same order, so
 * the two methods must always change together. Both pass one IdentityCollection through the nested
 * Detail calls, so an instance met twice in one pass is written in full once and afterwards only
 * as its id. CREATOR and writeToParcel are the entry points Android calls, and each starts with a
 * fresh IdentityCollection.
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

public class ActionType$$Parcelable
    implements Parcelable, ParcelWrapper<ActionType>
{

    /**
     * Android calls this to rebuild the wrapper when unparcelling; each call starts with an empty
     * identity table, so references are shared only inside one parcel.
     */
    public static final Creator<ActionType$$Parcelable> CREATOR = new Creator<ActionType$$Parcelable>() {


            public ActionType$$Parcelable createFromParcel(Parcel parcel) {
                return new ActionType$$Parcelable(ActionType$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public ActionType$$Parcelable[] newArray(int size) {
                return new ActionType$$Parcelable[size];
            }

    };
    private ActionType actionType$$0;

    public ActionType$$Parcelable(ActionType actionType$$2) {
        actionType$$0 = actionType$$2;
    }

    public static ActionType read(Parcel parcel, IdentityCollection parcelidentity) {
        int identity = parcel.readInt();
        if (parcelidentity.containsKey(identity)) {
            // The id is known but its object is still only a reservation, meaning the stream
            // refers back to an instance whose read has not finished.
            if (parcelidentity.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ActionType) parcelidentity.get(identity);
            }
        }
        int reservation = parcelidentity.reserve();
        ActionType actiontype = new ActionType();
        // The bare instance is stored before its fields are read, so the nested Detail reads work
        // against a table that already holds it.
        parcelidentity.put(reservation, actiontype);
        int size = parcel.readInt();
        ArrayList<Detail> details;
        // a negative size marks a null list
        if (size < 0) {
            details = null;
        } else {
            details = new ArrayList<>(size);
            for (int j = 0; j < size; j++) {
                details.add(Detail$$Parcelable.read(parcel, parcelidentity));
            }

        }
        actiontype.setDetails(details);
        // The tag comes after the details here to match write, even though the model declares it
        // first.
        actiontype.setActionTypeTag(parcel.readString());
        parcelidentity.put(identity, actiontype);
        return actiontype;
    }

    public static void write(ActionType actionType, Parcel parcel, int i, IdentityCollection parcelidentity) {
        int existingId = parcelidentity.getKey(actionType);
        // an instance already written is stored by its identity only
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelidentity.put(actionType));
        if (actionType.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(actionType.getDetails().size());
            for (Detail detail : actionType.getDetails()) {
                Detail$$Parcelable.write(detail, parcel, i, parcelidentity);
            }
        }
        parcel.writeString(actionType.getActionTypeTag());
    }

    public int describeContents() {
        return 0;
    }

    public ActionType getParcel() {
        return actionType$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(actionType$$0, parcel, i, new IdentityCollection());
    }


}
