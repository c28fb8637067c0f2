/*
 * Carries a ProcessQRCode through an Android Parcel as an identity key followed by its one string.
 * writeToParcel and CREATOR.createFromParcel each start an empty IdentityCollection and pass it to
 * the static write and read methods. write emits a key per instance and skips the string when the
 * instance was already written. read either returns the instance registered under that key or
 * builds a new one and reads the string.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProcessQRCode$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode> {

	private net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode processQRCode$$0;

	public ProcessQRCode$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode processQRCode$$2) {
		processQRCode$$0 = processQRCode$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		// A fresh IdentityCollection per call keeps keys local to this parcel.
		write(processQRCode$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode processQRCode$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
		// -1 from getKey means the instance is new here; any other key means it was already
		// written, so only that key goes out.
		int identity$$4 = identityMap$$1.getKey(processQRCode$$2);
		if ((identity$$4 != -1)) {
			parcel$$3.writeInt(identity$$4);
		} else {
			parcel$$3.writeInt(identityMap$$1.put(processQRCode$$2));
			// writeString handles a null code itself, so no marker precedes it.
			parcel$$3.writeString(processQRCode$$2.getQRCode());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode getParcel() {
		return processQRCode$$0;
	}

	public static final Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode$$Parcelable> CREATOR = new Parcelable.Creator<net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode$$Parcelable>() {
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode$$Parcelable createFromParcel(Parcel parcel$$6) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode$$Parcelable(read(parcel$$6, new IdentityCollection()));
		}
		
		@Override
		public net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode$$Parcelable[] newArray(int size) {
			return new net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode$$Parcelable[size];
		}
		
	};

	public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode read(Parcel parcel$$7, IdentityCollection identityMap$$8) {
		int identity$$9 = parcel$$7.readInt();
		if (identityMap$$8.containsKey(identity$$9)) {
			// The key is known but still reserved, meaning its instance is unfinished. Reading it
			// again would loop, so read throws.
			if (identityMap$$8.isReserved(identity$$9)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode)identityMap$$8.get(identity$$9));
			}
		} else {
			// Reserve and store before reading the string, so the instance's key exists while it
			// is filled.
			int reservedId$$12 = identityMap$$8.reserve();
			net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode processQRCode$$10 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.ProcessQRCode();
			identityMap$$8.put(reservedId$$12, processQRCode$$10);
			processQRCode$$10.setQRCode(parcel$$7.readString());
			// Registers the instance under the parcel's key so later repeats of that key resolve
			// to it.
			identityMap$$8.put(identity$$9, processQRCode$$10);
			return processQRCode$$10;
		}
	}

}
