/*
 * Moves a SCHOOL object through an Android Parcel with the same layout as ROLES: an identity
 * number, the selected-values string, then a size-prefixed list of Value records. write and read
 * must walk the fields in the same order. Both pass their IdentityCollection down to
 * Value$$Parcelable, so shared Value instances are emitted once and restored as one object.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SCHOOL$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL> {

	public static final SCHOOL$$Parcelable.Creator<SCHOOL$$Parcelable> CREATOR
			= new SCHOOL$$Parcelable.Creator<SCHOOL$$Parcelable>() {

		@Override
		public SCHOOL$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection for each top-level read confines identity lookups to this
			// one payload.
			return new SCHOOL$$Parcelable(SCHOOL$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public SCHOOL$$Parcelable[] newArray(int size) {
			return new SCHOOL$$Parcelable[size];
		}

	};
	private net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL wrapped;

	public SCHOOL$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL school) {
		wrapped = school;
	}

	public static net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL read(Parcel parcel, IdentityCollection context) {
		int identity = parcel.readInt();

		// A known identity means write emitted only this number for an object it had already sent,
		// so the earlier instance is returned. The reserved case raises an exception instead.
		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL) context.get(identity);
		}

		// reserve a slot so nested references can detect loops while building
		int reservation = context.reserve();

		net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL sCHOOL$$0 =
				new net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL();

		context.put(reservation, sCHOOL$$0);

		String tSelectedValues = parcel.readString();

		ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value> tValues = null;

		// -1 restores a null list and 0 an empty one. For a size of 3 the loop reads three Value
		// records, and each one may itself be only a back-reference identity.
		int valuesSize = parcel.readInt();
		if ( valuesSize >= 0 ) {
			tValues = new ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Value>(valuesSize);

			for (int i = 0; i < valuesSize; i++) {
				tValues.add(Value$$Parcelable.read(parcel, context));
			}
		}

		sCHOOL$$0.setSelectedValues(tSelectedValues);
		sCHOOL$$0.setValues(tValues);

		context.put(identity, sCHOOL$$0);
		return sCHOOL$$0;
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
			net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL sCHOOL, Parcel parcel, int flags,
			org.parceler.IdentityCollection context) {
		int identity = context.getKey(sCHOOL);

		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The identity is assigned before the list is written, so it comes ahead of every
			// nested Value identity, which matches the order in which read reserves slots.
			parcel.writeInt(context.put(sCHOOL));

			parcel.writeString(sCHOOL.getSelectedValues());

			if (sCHOOL.getValues() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(sCHOOL.getValues().size());
				for (Value value : sCHOOL.getValues()) {
					Value$$Parcelable.write(value, parcel, flags, context);
				}
			}
		}
	}

	@Override
	public net.selnenia.myteacher.serverModels.tutorTemplates.SCHOOL getParcel() {
		return wrapped;
	}

}
