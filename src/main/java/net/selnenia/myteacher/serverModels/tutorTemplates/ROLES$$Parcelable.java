/*
 * Converts a ROLES object to and from an Android Parcel. write emits an identity number, the
 * selected-values string and the values list, and read consumes them in that same order. List
 * elements are handed to Value$$Parcelable with the same IdentityCollection, so a Value shared
 * within one payload is written once and rebuilt as one instance.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ROLES$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.tutorTemplates.ROLES> {

	public static final ROLES$$Parcelable.Creator<ROLES$$Parcelable> CREATOR
			= new ROLES$$Parcelable.Creator<ROLES$$Parcelable>() {

		@Override
		public ROLES$$Parcelable createFromParcel(Parcel parcel) {
			return new ROLES$$Parcelable(ROLES$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public ROLES$$Parcelable[] newArray(int size) {
			return new ROLES$$Parcelable[size];
		}

	};
	private net.selnenia.myteacher.serverModels.tutorTemplates.ROLES wrapped;

	public ROLES$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.ROLES roles) {
		wrapped = roles;
	}

	public static net.selnenia.myteacher.serverModels.tutorTemplates.ROLES read(Parcel parcel, IdentityCollection context) {
		int identity = parcel.readInt();

		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.selnenia.myteacher.serverModels.tutorTemplates.ROLES) context.get(identity);
		}

		// reserve a slot so nested references can detect loops while building
		int reservation = context.reserve();

		net.selnenia.myteacher.serverModels.tutorTemplates.ROLES rOLES$$0 =
				new net.selnenia.myteacher.serverModels.tutorTemplates.ROLES();

		// Storing the instance in the reserved slot before the list is read keeps slot numbers in
		// step with the identities write assigned, since nested Value reads reserve their own
		// slots after this one.
		context.put(reservation, rOLES$$0);

		String tSelectedValues = parcel.readString();

		ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> tValues = null;

		// The list is preceded by its size, or by -1 for null. A size of 0 yields an empty list
		// rather than null, and with size 2 two Value records follow in order.
		int valuesSize = parcel.readInt();
		if ( valuesSize >= 0 ) {
			tValues = new ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value>(valuesSize);

			for (int i = 0; i < valuesSize; i++) {
				tValues.add(Value$$Parcelable.read(parcel, context));
			}
		}

		rOLES$$0.setSelectedValues(tSelectedValues);
		rOLES$$0.setValues(tValues);

		context.put(identity, rOLES$$0);
		return rOLES$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(wrapped, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(
			net.selnenia.myteacher.serverModels.tutorTemplates.ROLES rOLES, Parcel parcel, int flags,
			org.parceler.IdentityCollection context) {
		int identity = context.getKey(rOLES);

		// An object already in the context is written as its identity only. read recognises it
		// through containsKey and returns it without reading more.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(context.put(rOLES));

			parcel.writeString(rOLES.getSelectedValues());

			if (rOLES.getValues() == null) {
				parcel.writeInt(-1);
			} else {
				// The size is written before the elements so read can preallocate the list and
				// loop exactly that many times.
				parcel.writeInt(rOLES.getValues().size());
				for (Value value : rOLES.getValues()) {
					Value$$Parcelable.write(value, parcel, flags, context);
				}
			}
		}
	}

	@Override
	public net.selnenia.myteacher.serverModels.tutorTemplates.ROLES getParcel() {
		return wrapped;
	}

}
