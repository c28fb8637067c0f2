/*
 * Moves a TutorTemplate, including its nested Profile list and Choices object, through an Android
 * Parcel. write emits the template's identity, totalExperience, the Profile list and then the
 * Choices, passing one IdentityCollection to Profile$$Parcelable and Choices$$Parcelable. read
 * consumes the same sequence with the same shared context, so nested objects seen twice come back
 * as one instance. The field order in read and write must stay identical.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TutorTemplate$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate> {

	public static final TutorTemplate$$Parcelable.Creator<TutorTemplate$$Parcelable> CREATOR
			= new TutorTemplate$$Parcelable.Creator<TutorTemplate$$Parcelable>() {

		@Override
		public TutorTemplate$$Parcelable createFromParcel(Parcel parcel) {
			// Android calls this through CREATOR. The fresh IdentityCollection makes the whole
			// nested graph resolve identities against this payload only.
			return new TutorTemplate$$Parcelable(TutorTemplate$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public TutorTemplate$$Parcelable[] newArray(int size) {
			return new TutorTemplate$$Parcelable[size];
		}

	};
	private net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate wrapped;

	public TutorTemplate$$Parcelable(net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate template) {
		wrapped = template;
	}

	public static net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate read(Parcel parcel, IdentityCollection context) {
		int identity = parcel.readInt();

		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate) context.get(identity);
		}

		// reserve a slot so nested references can detect loops while building
		int reservation = context.reserve();

		net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate tutorTemplate$$0 =
				new net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate();

		// Registering the template before the nested reads keeps its slot ahead of the Profile and
		// Choices slots, mirroring the pre-order in which write assigned identities.
		context.put(reservation, tutorTemplate$$0);

		// totalExperience uses the marker scheme: -1 for null, otherwise 1 followed by the value,
		// so a value of 12 arrives as 1 then 12.
		Boolean tTotalExperienceIsNull = parcel.readInt() < 0;
		Integer tTotalExperience = null;

		if ( !tTotalExperienceIsNull ) {
			tTotalExperience = parcel.readInt();
		}

		tutorTemplate$$0.setTotalExperience(tTotalExperience);

		ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Profile> tProfile = null;

		// -1 restores a null list and 0 an empty one. Each element is either a full Profile record
		// or, if it was already read, just its identity.
		int profileSize = parcel.readInt();
		if ( profileSize >= 0 ) {
			tProfile = new ArrayList<net.selnenia.myteacher.serverModels.tutorTemplates.Profile>(profileSize);

			for (int i = 0; i < profileSize; i++) {
				tProfile.add(Profile$$Parcelable.read(parcel, context));
			}
		}

		tutorTemplate$$0.setProfile(tProfile);

		// Choices is read last, directly after the Profile elements, because write emits it last
		// with the same context.
		net.selnenia.myteacher.serverModels.tutorTemplates.Choices tChoices =
				Choices$$Parcelable.read(parcel, context);

		tutorTemplate$$0.setChoices(tChoices);

		context.put(identity, tutorTemplate$$0);
		return tutorTemplate$$0;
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
			net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate tutorTemplate, Parcel parcel, int flags,
			org.parceler.IdentityCollection context) {
		int identity = context.getKey(tutorTemplate);

		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(context.put(tutorTemplate));

			if (tutorTemplate.getTotalExperience() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(tutorTemplate.getTotalExperience());
			}

			if (tutorTemplate.getProfile() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(tutorTemplate.getProfile().size());
				for (Profile profile : tutorTemplate.getProfile()) {
					Profile$$Parcelable.write(profile, parcel, flags, context);
				}
			}

			// Written after the Profile list with the shared context, so a Choices object already
			// written in this payload becomes a bare identity.
			Choices$$Parcelable.write(tutorTemplate.getChoices(), parcel, flags, context);
		}
	}

	@Override
	public net.selnenia.myteacher.serverModels.tutorTemplates.TutorTemplate getParcel() {
		return wrapped;
	}

}
