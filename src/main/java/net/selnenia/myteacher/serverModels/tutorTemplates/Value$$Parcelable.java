/*
 * Converts a Value to and from an Android Parcel using Parceler's IdentityCollection, so a Value
 * can travel in Intents or Bundles. write and read must handle the fields in the same order: an
 * identity key, the checked flag as 1 or 0, the Detail list led by its size or -1 for null, then
 * tag and then Guid. Nested Detail objects go through Detail$$Parcelable with the same context. An
 * instance already written is then stored as its key alone and read back as the same object.
 * CREATOR and writeToParcel each start a fresh collection, so this sharing holds only within one
 * parcel.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail$$Parcelable;

public class Value$$Parcelable
        implements Parcelable, ParcelWrapper<Value> {

    /**
     * The Android framework calls this to rebuild the wrapper from a parcel, and getParcel() then
     * hands back the Value inside it.
     */
    public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Parcelable.Creator<Value$$Parcelable>() {
        public Value$$Parcelable createFromParcel(Parcel parcel) {
            return new Value$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Value$$Parcelable[] newArray(int size) {
            return new Value$$Parcelable[size];
        }
    };
    private Value value;

    public Value$$Parcelable(Value value) {
        this.value = value;
    }

    public static Value read(Parcel parcel, IdentityCollection context) {
        int position = parcel.readInt();
        // A key already in the context means this Value was read earlier in the same parcel, so
        // the existing instance is returned instead of a copy. A key that is only reserved means
        // that object is still being built, so reading stops.
        if (context.containsKey(position)) {
            if (context.isReserved(position)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Value) context.get(position);
        } else {
            // The new instance is registered before the nested Detail objects are read. It is
            // registered again under the parcel's own key once all fields are set.
            int id = context.reserve();
            Value value = new Value();
            context.put(id, value);
            value.ischecked = (parcel.readInt() == 1);
            int count = parcel.readInt();
            ArrayList<Detail> list;
            // A count below zero is the -1 marker that write uses for null, while 0 gives an empty
            // list, so null and empty stay distinct after a round trip.
            if (count < 0) {
                list = null;
            } else {
                list = new ArrayList<Detail>(count);
                for (int i = 0; i < count; i++) {
                    list.add(Detail$$Parcelable.read(parcel, context));
                }
            }
            value.details = list;
            value.tag = parcel.readString();
            value.Guid = parcel.readString();
            context.put(position, value);
            return value;
        }
    }

    public static void write(Value value, Parcel parcel, int parcelableFlags, IdentityCollection context) {
        int identity = context.getKey(value);
        // getKey returns -1 for an object not yet written in this context. Otherwise only the key
        // goes into the parcel, and read resolves it to the instance built earlier.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(context.put(value));
            parcel.writeInt(value.ischecked ? 1 : 0);
            if (value.details == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.details.size());
                for (Detail detail : value.details) {
                    Detail$$Parcelable.write(detail, parcel, parcelableFlags, context);
                }
            }
            parcel.writeString(value.tag);
            parcel.writeString(value.Guid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Value$$Parcelable.write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public Value getParcel() {
        return value;
    }
}
