/*
 * Moves a UNIVERSITY object through an Android Parcel. Unlike ROLES and SCHOOL, its selected
 * values are a list of strings, so the layout is an identity, a size-prefixed string list, then a
 * size-prefixed list of Value records. The Value records go through Value$$Parcelable with the
 * shared IdentityCollection. read and write must keep this order. The strings carry no identity,
 * so duplicates are written in full each time.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UNIVERSITY$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY> {

	public static final UNIVERSITY$$Parcelable.Creator<UNIVERSITY$$Parcelable> CREATOR
			= new UNIVERSITY$$Parcelable.Creator<UNIVERSITY$$Parcelable>() {

		@Override
		public UNIVERSITY$$Parcelable createFromParcel(Parcel parcel) {
			return new UNIVERSITY$$Parcelable(UNIVERSITY$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public UNIVERSITY$$Parcelable[] newArray(int size) {
			return new UNIVERSITY$$Parcelable[size];
		}

	};
	private net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY wrapped;

	public UNIVERSITY$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY university) {
		wrapped = university;
	}

	public static net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY read(Parcel parcel, IdentityCollection context) {
		int identity = parcel.readInt();

		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY) context.get(identity);
		}

		// reserve a slot so nested references can detect loops while building
		int reservation = context.reserve();

		net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY uNIVERSITY$$0 =
				new net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY();

		// The slot is filled before the nested Value reads reserve theirs, which keeps slot
		// numbers aligned with the identities write gave out.
		context.put(reservation, uNIVERSITY$$0);

		ArrayList<String> tSelectedValues = null;

		// The string list comes first: -1 means null, otherwise that many strings follow, and each
		// may be null because Parcel strings allow it. With a size of 2 the loop reads two strings
		// before the size of the Value list.
		int selectedValuesSize = parcel.readInt();
		if ( selectedValuesSize >= 0 ) {
			tSelectedValues = new ArrayList<String>(selectedValuesSize);

			for (int i = 0; i < selectedValuesSize; i++) {
				tSelectedValues.add(parcel.readString());
			}
		}

		uNIVERSITY$$0.setSelectedValues(tSelectedValues);

		ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> tValues = null;

		// Value elements share the context, so one that was already read earlier in this payload
		// comes back as the same instance from its identity alone.
		int valuesSize = parcel.readInt();
		if ( valuesSize >= 0 ) {
			tValues = new ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value>(valuesSize);

			for (int i = 0; i < valuesSize; i++) {
				tValues.add(Value$$Parcelable.read(parcel, context));
			}
		}

		uNIVERSITY$$0.setValues(tValues);

		context.put(identity, uNIVERSITY$$0);
		return uNIVERSITY$$0;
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
			net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY uNIVERSITY, Parcel parcel, int flags,
			org.parceler.IdentityCollection context) {
		int identity = context.getKey(uNIVERSITY);

		// A UNIVERSITY already in the context is written as its identity only, and read returns
		// the earlier instance for it.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(context.put(uNIVERSITY));

			if (uNIVERSITY.getSelectedValues() == null) {
				parcel.writeInt(-1);
			} else {
				// The size is written ahead of the strings so read knows how many to consume
				// before the Value list begins.
				parcel.writeInt(uNIVERSITY.getSelectedValues().size());
				for (String string : uNIVERSITY.getSelectedValues()) {
					parcel.writeString(string);
				}
			}

			if (uNIVERSITY.getValues() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(uNIVERSITY.getValues().size());
				for (Value value : uNIVERSITY.getValues()) {
					Value$$Parcelable.write(value, parcel, flags, context);
				}
			}
		}
	}

	@Override
	public net.selnenia.myteacher.serverModels.tutorTemplates.UNIVERSITY getParcel() {
		return wrapped;
	}

}
