/*
 * Carries a Media through an Android Parcel by writing an identity key and then its six fields, so
 * read can rebuild an equal instance. writeToParcel and CREATOR.createFromParcel each start an
 * empty IdentityCollection for the static write and read, which emit only the key when an instance
 * repeats. The two Integer fields are preceded by a -1 or 1 marker, while the four strings go
 * straight through writeString and readString. The parcel order is duration, thumbnail, guid,
 * typeValue, type, url, which differs from the field order in Media, and read must follow it.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media> {

	private net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media media$$0;

	public Media$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media media$$2) {
		media$$0 = media$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		write(media$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media media$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
		// getKey returns -1 for an instance not yet in this collection. Any other value is a
		// repeat, so only its key is written.
		int identity$$4 = identityMap$$1.getKey(media$$2);
		if ((identity$$4 != -1)) {
			parcel$$3.writeInt(identity$$4);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(media$$2));
			// A duration of 90 is written as 1 then 90; a null duration is written as -1 alone.
			if ((media$$2.getDuration() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(media$$2.getDuration().intValue());
			}
			// Strings need no marker because writeString records null itself and readString gives
			// it back.
			parcel$$3.writeString(media$$2.getThumbnail());
			parcel$$3.writeString(media$$2.getGuid());
			if ((media$$2.getTypeValue() == null)) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(media$$2.getTypeValue().intValue());
			}
			parcel$$3.writeString(media$$2.getType());
			parcel$$3.writeString(media$$2.getUrl());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media getParcel() {
		return media$$0;
	}

	public static final Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media$$Parcelable> CREATOR = new Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media$$Parcelable>() {
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media$$Parcelable createFromParcel(Parcel parcel$$6) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media$$Parcelable[] newArray(int size) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media$$Parcelable[size];
		}
		
	};

	public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
		int identity$$9 = parcel$$7.readInt();
		if (identityMap$$8.containsKey(identity$$9)) {
			// A reserved key is one whose instance is still being filled, so meeting it again is a
			// loop and read throws.
			if (identityMap$$8.isReserved(identity$$9)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media)identityMap$$8.get(identity$$9));
			}
		} else {
			// Reserving and storing the new instance before reading fields puts its key in the
			// collection while it is being filled.
			int reservedId$$12 = identityMap$$8.reserve();
			net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media media$$10 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.Media();
			identityMap$$8.put(reservedId$$12, media$$10);
			// The marker is read first. A negative value leaves duration null without reading a
			// second int.
			media$$10.setDuration(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readInt());
			media$$10.setThumbnail(parcel$$7.readString());
			media$$10.setGuid(parcel$$7.readString());
			media$$10.setTypeValue(((parcel$$7.readInt()) < 0)
						? null
						: parcel$$7.readInt());
			media$$10.setType(parcel$$7.readString());
			media$$10.setUrl(parcel$$7.readString());
			// Registers the finished instance under the parcel's key so a later repeat of that key
			// returns it.
			identityMap$$8.put(identity$$9, media$$10);
			return media$$10;
		}
	}

}
