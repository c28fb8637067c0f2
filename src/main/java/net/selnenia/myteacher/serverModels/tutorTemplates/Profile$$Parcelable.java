/*
 * Converts a Profile to and from an Android Parcel. write emits an identity number and then each
 * field in a fixed order. read consumes that exact sequence and rebuilds the object through its
 * setters, so the two orders must stay in step. A shared IdentityCollection lets an instance that
 * appears twice be written as its identity alone and read back as the same object. Android
 * rebuilds the wrapper through CREATOR, and getParcel returns the Profile inside.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.tutorTemplates.Profile> {

	public static final Profile$$Parcelable.Creator<Profile$$Parcelable> CREATOR
			= new Profile$$Parcelable.Creator<Profile$$Parcelable>() {

		@Override
		public Profile$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a fresh IdentityCollection, so identities are resolved
			// only within this one parcel payload.
			return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public Profile$$Parcelable[] newArray(int size) {
			return new Profile$$Parcelable[size];
		}

	};
	private net.selnenia.myteacher.serverModels.tutorTemplates.Profile wrapped;

	public Profile$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.Profile profile) {
		wrapped = profile;
	}

	public static net.selnenia.myteacher.serverModels.tutorTemplates.Profile read(Parcel parcel, IdentityCollection context) {
		int identity = parcel.readInt();

		// The identity comes first. If the context already holds it, write sent only this number
		// for an object it had already emitted, so the earlier instance is returned and nothing
		// else is read for it. The reserved case stops with an exception instead.
		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.selnenia.myteacher.serverModels.tutorTemplates.Profile) context.get(identity);
		}

		// reserve a slot so nested references can detect loops while building
		int reservation = context.reserve();

		net.selnenia.myteacher.serverModels.tutorTemplates.Profile profile$$0 =
				new net.selnenia.myteacher.serverModels.tutorTemplates.Profile();

		// The empty instance goes into the reserved slot before any field is read, which keeps
		// slot numbers in the same pre-order in which write handed out identities.
		context.put(reservation, profile$$0);

		// Nullable fields use a marker int. A negative marker means null and no value follows;
		// otherwise a second int holds the value. For example, isRequired false arrives as 1 then
		// 0, and 0 == 1 gives Boolean.FALSE, while null arrives as -1 alone.
		Boolean tIsRequiredIsNull = parcel.readInt() < 0;
		Boolean tIsRequired = null;

		if ( !tIsRequiredIsNull ) {
			tIsRequired = parcel.readInt() == 1;
		}

		String tDefault = parcel.readString();

		String tTag = parcel.readString();

		Boolean tIsPrivate = null;

		if ( parcel.readInt() >= 0 ) {
			tIsPrivate = parcel.readInt() == 1;
		}

		Integer tType = null;

		if ( parcel.readInt() >= 0 ) {
			tType = parcel.readInt();
		}

		String tValue = parcel.readString();

		Boolean tEnablePrivacyIsNull = parcel.readInt() < 0;
		Boolean tEnablePrivacy = null;

		if ( !tEnablePrivacyIsNull ) {
			tEnablePrivacy = parcel.readInt() == 1;
		}

		Integer tOrder = null;

		if ( parcel.readInt() >= 0 ) {
			tOrder = parcel.readInt();
		}

		profile$$0.setIsRequired(tIsRequired);
		profile$$0.setDefault(tDefault);
		profile$$0.setTag(tTag);
		profile$$0.setIsPrivate(tIsPrivate);
		profile$$0.setType(tType);
		profile$$0.setValue(tValue);
		profile$$0.setEnablePrivacy(tEnablePrivacy);
		profile$$0.setOrder(tOrder);

		// Registers the finished object under the identity read from the parcel, so later
		// references to that number resolve to it.
		context.put(identity, profile$$0);
		return profile$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(wrapped, parcel, flags,
				new org.parceler.IdentityCollection());
	}

	public static void write(
			net.selnenia.myteacher.serverModels.tutorTemplates.Profile profile, Parcel parcel,
			int flags, org.parceler.IdentityCollection context) {
		int identity = context.getKey(profile);

		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put assigns the next identity and records the object before its fields are written,
			// so the identity is the first int that read consumes.
			parcel.writeInt(context.put(profile));

			// Writes 1 as the not-null marker and then the boolean as 1 or 0. Every field from
			// here on must be written in exactly the order read reads them.
			if (profile.getIsRequired() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(profile.getIsRequired() ? 1 : 0);
			}

			parcel.writeString(profile.getDefault());
			parcel.writeString(profile.getTag());

			if (profile.getIsPrivate() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(profile.getIsPrivate() ? 1 : 0);
			}

			if (profile.getType() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(profile.getType());
			}

			parcel.writeString(profile.getValue());

			if (profile.getEnablePrivacy() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(profile.getEnablePrivacy() ? 1 : 0);
			}

			if (profile.getOrder() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(profile.getOrder());
			}
		}
	}

	@Override
	public net.selnenia.myteacher.serverModels.tutorTemplates.Profile getParcel() {
		return wrapped;
	}

}
