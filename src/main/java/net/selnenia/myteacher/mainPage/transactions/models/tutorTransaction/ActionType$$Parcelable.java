/*
 * Copies an ActionType to and from an Android Parcel. write puts down an identity int, then the
 * details list as a size (-1 for null) followed by each entry through Detail$$Parcelable, then the
 * action type tag string. read consumes exactly that sequence, so both methods must be edited
 * together. The Parcelable hooks create a fresh IdentityCollection for each top-level call and
 * hand it down to the nested Detail entries.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class ActionType$$Parcelable
        implements Parcelable, ParcelWrapper<ActionType> {
    /**
     * The wrapped instance, given to the constructor and returned unchanged by getParcel.
     */
    private ActionType actionType$$3;
    public static final Parcelable.Creator<ActionType$$Parcelable> CREATOR = new Parcelable.Creator<ActionType$$Parcelable>() {
        @Override
        public ActionType$$Parcelable createFromParcel(Parcel parcel) {
            return new ActionType$$Parcelable(ActionType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ActionType$$Parcelable[] newArray(int size) {
            return new ActionType$$Parcelable[size];
        }
    };

    public ActionType$$Parcelable(ActionType actionType) {
        this.actionType$$3 = actionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection on each call means identities are numbered from scratch for
        // every parcel written.
        ActionType$$Parcelable.write(this.actionType$$3, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns the instance already restored when the leading int names a known identity; otherwise
     * builds a new ActionType from the fields that follow.
     */
    public static ActionType read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<Detail> arrayList;
        int identity = parcel.readInt();
        // a known identity refers to an instance that was already read
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ActionType) identityCollection.get(identity);
        } else {
            // The object is filed under a reserved key before its details are read, so nested
            // lookups can reach it while it is still being filled.
            int reservation = identityCollection.reserve();
            ActionType actionType = new ActionType();
            identityCollection.put(reservation, actionType);
            int size = parcel.readInt();
            // A size of -1 restores a null list and a size of 0 restores an empty one. For a size
            // of 3, the loop reads three Detail records in order.
            if (size < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    arrayList.add(Detail$$Parcelable.read(parcel, identityCollection));
                }
            }
            actionType.setDetails(arrayList);
            // The tag comes after every Detail record, matching the order in write.
            actionType.setActionTypeTag(parcel.readString());
            identityCollection.put(identity, actionType);
            return actionType;
        }
    }

    public static void write(ActionType actionType, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(actionType);
        // an instance written before is stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity returned by put comes before the fields, so read can recognise later
        // references to this same object.
        parcel.writeInt(identityCollection.put(actionType));
        if (actionType.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(actionType.getDetails().size());
            for (Detail detail : actionType.getDetails()) {
                Detail$$Parcelable.write(detail, parcel, flags, identityCollection);
            }
        }
        parcel.writeString(actionType.getActionTypeTag());
    }

    @Override
    public ActionType getParcel() {
        return this.actionType$$3;
    }
}
