/*
 * Carries a RoomObject through an Android Parcel as an identity key followed by its two strings,
 * written PWD first and RoomID second. writeToParcel and CREATOR.createFromParcel each start an
 * empty IdentityCollection for the static write and read methods. That collection lets a repeated
 * instance be written as its key alone and read back as the same object. read must take the
 * strings in write's order, which is the reverse of the field order in RoomObject.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoomObject$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject> {

	private net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject roomObject$$0;

	public RoomObject$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject roomObject$$2) {
		roomObject$$0 = roomObject$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		// Each top-level write starts a new collection, so keys restart per parcel.
		write(roomObject$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject roomObject$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
		// A result other than -1 means this instance was already written here, and only its key is
		// repeated.
		int identity$$4 = identityMap$$1.getKey(roomObject$$2);
		if ((identity$$4 != -1)) {
			parcel$$3.writeInt(identity$$4);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(roomObject$$2));
			// writeString carries null by itself, so either string may be null without a marker.
			parcel$$3.writeString(roomObject$$2.getPWD());
			parcel$$3.writeString(roomObject$$2.getRoomID());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject getParcel() {
		return roomObject$$0;
	}

	public static final Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject$$Parcelable> CREATOR = new Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject$$Parcelable>() {
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject$$Parcelable createFromParcel(Parcel parcel$$6) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject$$Parcelable[] newArray(int size) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject$$Parcelable[size];
		}
		
	};

	public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
		int identity$$9 = parcel$$7.readInt();
		if (identityMap$$8.containsKey(identity$$9)) {
			if (identityMap$$8.isReserved(identity$$9)) {
				// A reserved key belongs to an instance still being filled, so reaching it again
				// throws rather than loops.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject)identityMap$$8.get(identity$$9));
			}
		} else {
			// The instance is reserved and stored before its strings are read, so its key is
			// present during filling.
			int reservedId$$12 = identityMap$$8.reserve();
			net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject roomObject$$10 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.RoomObject();
			identityMap$$8.put(reservedId$$12, roomObject$$10);
			// PWD is read before RoomID to match the order write used.
			roomObject$$10.setPWD(parcel$$7.readString());
			roomObject$$10.setRoomID(parcel$$7.readString());
			// Maps the parcel's key to the finished instance for any later repeat.
			identityMap$$8.put(identity$$9, roomObject$$10);
			return roomObject$$10;
		}
	}

}
